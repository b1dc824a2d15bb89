/*
 * Serves notice lists and single notices as flows of CommonResult. The list methods try a valid
 * local cache first. On a miss they emit Loading, fetch from the remote source, save the result to
 * the cache and emit Success. If the fetch fails, they fall back to the cache, even an expired
 * one. The list methods share one cache, and cachedPage records which getNotices page it holds;
 * getActiveNotices sets it to null.
 */
package com.quaronor.data.repository.notice

import com.quaronor.data.datasource.local.notice.NoticeLocalDataSource
import com.quaronor.data.datasource.remote.notice.NoticeRemoteDataSource
import com.quaronor.data.entity.NoticeEntity
import com.quaronor.data.result.CommonResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Repository 实现类
 */
class NoticeRepositoryImpl @Inject constructor(
    private val remoteDataSource: NoticeRemoteDataSource,
    private val localDataSource: NoticeLocalDataSource
) : NoticeRepository {

    // The page and size that the cached list holds, when getNotices stored it; null otherwise.
    private var cachedPage: Pair<Int, Int>? = null

    /**
     * Any non-empty valid cache is served here, whatever the limit or cachedPage.
     */
    override fun getActiveNotices(limit: Int?): Flow<CommonResult<List<NoticeEntity>>> = flow {
        // 先检查缓存是否有效
        val cachedNotices = localDataSource.getNoticesIfCacheValid()
        // An empty cached list counts as a miss, so an empty remote result is fetched again on
        // every call.
        if (cachedNotices.isNotEmpty()) {
            emit(CommonResult.Success(cachedNotices))
            return@flow
        }

        // 缓存无效，从网络获取
        try {
            // Loading is emitted only on a cache miss; a cache hit yields a single Success.
            emit(CommonResult.Loading)

            val notices = remoteDataSource.getActiveNotices(limit)

            // 保存到缓存
            localDataSource.saveNoticesToCache(notices)
            // Null marks the cache as belonging to no page, so getNotices will not serve it.
            cachedPage = null

            emit(CommonResult.Success(notices))
        } catch (e: Exception) {
            // 网络请求失败，尝试从缓存获取（即使过期）
            val cachedNoticesFallback = localDataSource.getNoticesFromCache()
            if (cachedNoticesFallback.isNotEmpty()) {
                emit(CommonResult.Success(cachedNoticesFallback))
            } else {
                // Error is emitted only when the fallback cache is empty too.
                emit(CommonResult.Error(e.message ?: "获取通知失败"))
            }
        }
    }.catch { e ->
        emit(CommonResult.Error(e.message ?: "发生错误"))
    }

    override fun getNotices(
        page: Int,
        perPage: Int
    ): Flow<CommonResult<List<NoticeEntity>>> = flow {
        // 检查缓存
        val cachedNotices = localDataSource.getNoticesIfCacheValid()
        // A valid cache is returned only for the page and perPage that it holds.
        if (cachedNotices.isNotEmpty() && cachedPage == page to perPage) {
            // For example, after getNotices(2, 20) fills the cache, a call with (3, 20) skips this
            // and goes to the network.
            emit(CommonResult.Success(cachedNotices))
            return@flow
        }

        try {
            emit(CommonResult.Loading)

            val notices = remoteDataSource.getNotices(page, perPage, true)

            // 保存到缓存
            localDataSource.saveNoticesToCache(notices)
            // This is set only after saving succeeds, so a failed fetch leaves the previous pair
            // in place.
            cachedPage = page to perPage

            emit(CommonResult.Success(notices))
        } catch (e: Exception) {
            // 网络请求失败，尝试从缓存获取
            val cachedNoticesFallback = localDataSource.getNoticesFromCache()
            // The fallback also needs a matching page, so a cache saved by getActiveNotices is
            // never used here.
            if (cachedNoticesFallback.isNotEmpty() && cachedPage == page to perPage) {
                emit(CommonResult.Success(cachedNoticesFallback))
            } else {
                emit(CommonResult.Error(e.message ?: "获取通知列表失败"))
            }
        }
    }.catch { e ->
        emit(CommonResult.Error(e.message ?: "发生错误"))
    }

    /**
     * There is no cache, so every collection calls the remote source.
     */
    override fun getNoticeById(id: String): Flow<CommonResult<NoticeEntity>> = flow {
        try {
            emit(CommonResult.Loading)
            val notice = remoteDataSource.getNoticeById(id)
            emit(CommonResult.Success(notice))
        } catch (e: Exception) {
            emit(CommonResult.Error(e.message ?: "获取通知失败"))
        }
    }.catch { e ->
        emit(CommonResult.Error(e.message ?: "发生错误"))
    }
}
