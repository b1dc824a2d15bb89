/*
 * Wraps a remote charts service and a local charts cache, exposing each call as a cold Flow that
 * runs on Dispatchers.IO and emits CommonResult.Loading first, then exactly one Success or Error.
 * Remote results for create, update, findByTitle, findBestByUserAndTitle and leaderboard are
 * written to the local source before being emitted, so later offline reads can see them. For the
 * listing and best-score reads, an HttpException or IOException falls back to the cache and still
 * emits Success. The create, update and rank calls have no cache path and turn failures into
 * Error.
 */
package com.quaronor.data.repository.charts

import com.quaronor.data.datasource.local.charts.ChartsLocalDataSource
import com.quaronor.data.datasource.remote.charts.ChartsRemoteDataSource
import com.quaronor.data.entity.ChartsEntity
import com.quaronor.data.model.response.UserRankResult
import com.quaronor.data.result.CommonResult
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException

/**
 * Nothing runs until a returned flow is collected, and each collection repeats the remote call.
 */
class ChartsRepositoryImpl @Inject constructor(
    private val remote: ChartsRemoteDataSource,
    private val local: ChartsLocalDataSource
) : ChartsRepository {

    /**
     * The entity comes from the server, not from the arguments, so any server-assigned fields are
     * what gets cached and emitted.
     */
    override fun create(title: String, achievement: Double, userId: String): Flow<CommonResult<ChartsEntity>> = flow {
        emit(CommonResult.Loading)
        try {
            val e = remote.create(title, achievement, userId)
            local.upsert(e)
            emit(CommonResult.Success(e))
        } catch (ex: HttpException) {
            emit(CommonResult.Error(ex.message ?: "服务端错误", ex.code()))
        } catch (ex: IOException) {
            emit(CommonResult.Error("网络连接失败"))
        } catch (ex: Exception) {
            emit(CommonResult.Error(ex.message ?: "未知错误"))
        }
    }.flowOn(Dispatchers.IO)

    override fun update(objectId: String, title: String, achievement: Double?): Flow<CommonResult<ChartsEntity>> = flow {
        emit(CommonResult.Loading)
        try {
            val e = remote.update(objectId, title, achievement)
            local.upsert(e)
            emit(CommonResult.Success(e))
        } catch (ex: HttpException) {
            emit(CommonResult.Error(ex.message ?: "服务端错误", ex.code()))
        } catch (ex: IOException) {
            emit(CommonResult.Error("网络连接失败"))
        } catch (ex: Exception) {
            emit(CommonResult.Error(ex.message ?: "未知错误"))
        }
    }.flowOn(Dispatchers.IO)

    override fun findByTitle(title: String, limit: Int, page: Int): Flow<CommonResult<List<ChartsEntity>>> = flow {
        emit(CommonResult.Loading)
        try {
            // The remote is asked for every entry with this title, and paging is applied in memory
            // afterwards.
            val list = remote.list(title = title)
            local.upsert(list)
            // Pages count from zero, and a negative page is treated as page 0; with limit 10, page
            // 2 and 25 entries, start is 20, end is min(30, 25) = 25, and five items are emitted.
            val start = page.coerceAtLeast(0) * limit
            val end = (start + limit).coerceAtMost(list.size)
            // When start reaches or passes end, for example page 3 in the case above, where start
            // 30 exceeds end 25, the result is an empty list and not an exception.
            val slice = if (start < end) list.subList(start, end).toMutableList() else mutableListOf()
            emit(CommonResult.Success(slice))
        } catch (ex: HttpException) {
            // The cached entries for the title are paged with the same arithmetic, so an offline
            // caller gets the same page shape.
            val all = local.listByTitle(title)
            val start = page.coerceAtLeast(0) * limit
            val end = (start + limit).coerceAtMost(all.size)
            val slice = if (start < end) all.subList(start, end).toMutableList() else mutableListOf()
            emit(CommonResult.Success(slice))
        } catch (ex: IOException) {
            val all = local.listByTitle(title)
            val start = page.coerceAtLeast(0) * limit
            val end = (start + limit).coerceAtMost(all.size)
            val slice = if (start < end) all.subList(start, end).toMutableList() else mutableListOf()
            emit(CommonResult.Success(slice))
        } catch (ex: Exception) {
            emit(CommonResult.Error(ex.message ?: "未知错误"))
        }
    }.flowOn(Dispatchers.IO)

    override fun findBestByUserAndTitle(userId: String, title: String): Flow<CommonResult<ChartsEntity?>> = flow {
        emit(CommonResult.Loading)
        try {
            val list = remote.list(userId, title)
            // A lower achievement counts as better, and a null achievement is treated as
            // Double.MAX_VALUE, so it ranks last; an empty list gives null.
            val best = list.minByOrNull { it.achievement ?: Double.MAX_VALUE }
            // A null result caches nothing but is still emitted as Success.
            if (best != null) local.upsert(best)
            emit(CommonResult.Success(best))
        } catch (ex: HttpException) {
            emit(CommonResult.Success(local.findBestByUserAndTitle(userId, title)))
        } catch (ex: IOException) {
            emit(CommonResult.Success(local.findBestByUserAndTitle(userId, title)))
        } catch (ex: Exception) {
            emit(CommonResult.Error(ex.message ?: "未知错误"))
        }
    }.flowOn(Dispatchers.IO)

    override fun leaderboard(title: String?, page: Int, perPage: Int): Flow<CommonResult<List<ChartsEntity>>> = flow {
        emit(CommonResult.Loading)
        try {
            // The caller's zero-based page is sent as page + 1 to the remote.
            val list = remote.leaderboard(title, page + 1, perPage)
            local.upsert(list)
            emit(CommonResult.Success(list))
        } catch (ex: HttpException) {
            // The fallback returns the full cached list, with no paging: every cached row when
            // title is null or empty, otherwise only that title's rows.
            val list = if (title.isNullOrEmpty()) local.listAll() else local.listByTitle(title)
            emit(CommonResult.Success(list.toMutableList()))
        } catch (ex: IOException) {
            val list = if (title.isNullOrEmpty()) local.listAll() else local.listByTitle(title)
            emit(CommonResult.Success(list.toMutableList()))
        } catch (ex: Exception) {
            emit(CommonResult.Error(ex.message ?: "未知错误"))
        }
    }.flowOn(Dispatchers.IO)

    override fun getRank(title: String, achievement: Double, scope: String?): Flow<CommonResult<Int>> = flow {
        emit(CommonResult.Loading)
        try {
            // The rank is passed straight through and is never cached.
            val rank = remote.getRank(title, achievement, scope)
            emit(CommonResult.Success(rank))
        } catch (ex: HttpException) {
            emit(CommonResult.Error(ex.message ?: "服务端错误", ex.code()))
        } catch (ex: IOException) {
            emit(CommonResult.Error("网络连接失败"))
        } catch (ex: Exception) {
            emit(CommonResult.Error(ex.message ?: "未知错误"))
        }
    }.flowOn(Dispatchers.IO)

    override fun getUserRank(userId: String, title: String): Flow<CommonResult<UserRankResult>> = flow {
        emit(CommonResult.Loading)
        try {
            val result = remote.getUserRank(userId, title)
            emit(CommonResult.Success(result))
        } catch (ex: HttpException) {
            emit(CommonResult.Error(ex.message ?: "服务端错误", ex.code()))
        } catch (ex: IOException) {
            emit(CommonResult.Error("网络连接失败"))
        } catch (ex: Exception) {
            emit(CommonResult.Error(ex.message ?: "未知错误"))
        }
    }.flowOn(Dispatchers.IO)
}
