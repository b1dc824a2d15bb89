/*
 * Wraps each history operation in a cold flow that emits Loading first, then one Success or Error,
 * with the upstream running on Dispatchers.IO. Every call goes to the remote source first. create,
 * update and list copy the server's reply into the local source with upsert, and delete removes
 * the local row after the remote one. That local copy is the fallback that list and findById read
 * when the server or network fails, while stats falls back to all-zero figures instead. Failures
 * are sorted by type: HttpException keeps its status code, IOException gets a fixed network
 * message, and anything else passes on its own message.
 */
package com.quaronor.data.repository.history

import android.util.Log

import com.quaronor.data.datasource.local.history.HistoryLocalDataSource
import com.quaronor.data.datasource.remote.history.HistoryRemoteDataSource
import com.quaronor.data.entity.HistoryEntity
import com.quaronor.data.entity.HistoryLeaderboardItem
import com.quaronor.data.entity.HistoryStats
import com.quaronor.data.entity.PeriodStats
import com.quaronor.data.entity.StatsData
import com.quaronor.data.result.CommonResult

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.HttpException

/**
 * Only local is private; remote is exposed as a public property.
 */
class HistoryRepositoryImpl @Inject constructor(
    val remote: HistoryRemoteDataSource,
    private val local: HistoryLocalDataSource
) : HistoryRepository {
    override fun create(title: String, score: Int, userId: String): Flow<CommonResult<HistoryEntity>> = flow {
        emit(CommonResult.Loading)
        try {
            val res = remote.create(title, score, userId)
            // The server's returned entity, not one built from the arguments, is cached and
            // emitted, so whatever the server fills in reaches the local store; if upsert throws,
            // the generic catch emits Error even though the remote create already succeeded.
            local.upsert(res)
            emit(CommonResult.Success(res))
        } catch (e: HttpException) { emit(CommonResult.Error(e.message ?: "服务端错误", e.code())) }
        catch (e: IOException) { emit(CommonResult.Error("网络连接失败")) }
        catch (e: Exception) { emit(CommonResult.Error(e.message ?: "未知错误")) }
    }.flowOn(Dispatchers.IO)

    override fun update(objectId: String, title: String?, score: Int?, userId: String?): Flow<CommonResult<HistoryEntity>> = flow {
        emit(CommonResult.Loading)
        try {
            // The nullable title, score and userId are passed through unchanged; what a null means
            // is decided by remote.update.
            val res = remote.update(objectId, title, score, userId)
            local.upsert(res)
            emit(CommonResult.Success(res))
        } catch (e: HttpException) { emit(CommonResult.Error(e.message ?: "服务端错误", e.code())) }
        catch (e: IOException) { emit(CommonResult.Error("网络连接失败")) }
        catch (e: Exception) { emit(CommonResult.Error(e.message ?: "未知错误")) }
    }.flowOn(Dispatchers.IO)

    override fun list(userId: String?, page: Int, perPage: Int): Flow<CommonResult<List<HistoryEntity>>> = flow {
        emit(CommonResult.Loading)
        try {
            // The page sent to the server is the given page plus one
            val serverPage = page + 1
            // A caller asking for page 0 fetches server page 1, so callers count pages from zero.
            val res = remote.list(userId, serverPage, perPage)
            // Each fetched page is upserted, so the cache grows with every page viewed and is what
            // the fallbacks below read.
            local.upsert(res)
            emit(CommonResult.Success(res))
        } catch (e: HttpException) {
            // 服务端错误时，尝试从本地缓存获取数据
            val cachedData = if (userId.isNullOrBlank()) {
                local.listAll()
            } else {
                local.listByUser(userId)
            }
            // The fallback emits Success rather than Error, so callers cannot tell cached rows
            // from fresh ones; it ignores page and perPage and returns every cached row for the
            // user, or all rows when userId is null, empty or whitespace, and an empty cache
            // yields an empty list.
            emit(CommonResult.Success(cachedData))
        } catch (e: IOException) {
            // 网络错误时，尝试从本地缓存获取数据
            val cachedData = if (userId.isNullOrBlank()) {
                local.listAll()
            } else {
                local.listByUser(userId)
            }
            emit(CommonResult.Success(cachedData))
        } catch (e: Exception) { 
            emit(CommonResult.Error(e.message ?: "未知错误")) 
        }
    }.flowOn(Dispatchers.IO)

    override fun findById(objectId: String): Flow<CommonResult<HistoryEntity>> = flow {
        emit(CommonResult.Loading)
        try {
            // This result is not cached, so the fallbacks only see rows stored earlier by create,
            // update or list.
            val res = remote.findById(objectId)
            emit(CommonResult.Success(res))
        } catch (e: HttpException) {
            // return@flow ends the flow after the cached hit, so the Error below is emitted only
            // when no local row exists.
            local.findById(objectId)?.let { emit(CommonResult.Success(it)); return@flow }
            emit(CommonResult.Error(e.message ?: "服务端错误", e.code()))
        } catch (e: IOException) { val localRes = local.findById(objectId); if (localRes != null) emit(CommonResult.Success(localRes)) else emit(CommonResult.Error("网络连接失败")) }
        catch (e: Exception) { emit(CommonResult.Error(e.message ?: "未知错误")) }
    }.flowOn(Dispatchers.IO)

    override fun delete(objectId: String): Flow<CommonResult<Unit>> = flow {
        emit(CommonResult.Loading)
        try {
            // The cached copy goes too, so the list and findById fallbacks can't bring it back.
            remote.delete(objectId)
            // The remote delete runs first, so if it throws the local row is kept and still served
            // by the fallbacks.
            local.delete(objectId)
            emit(CommonResult.Success(Unit))
        } catch (e: HttpException) { emit(CommonResult.Error(e.message ?: "服务端错误", e.code())) }
        catch (e: IOException) { emit(CommonResult.Error("网络连接失败")) }
        catch (e: Exception) { emit(CommonResult.Error(e.message ?: "未知错误")) }
    }.flowOn(Dispatchers.IO)

    override fun leaderboard(page: Int, perPage: Int, period: String?): Flow<CommonResult<List<HistoryLeaderboardItem>>> = flow {
        emit(CommonResult.Loading)
        try {
            // The page sent to the server is the given page plus one
            val serverPage = page + 1
            Log.d("HistoryRepositoryImpl", "开始调用leaderboard: page=$page, perPage=$perPage, period=$period")
            val res = remote.leaderboard(serverPage, perPage, period)
            Log.d("HistoryRepositoryImpl", "获取到排行榜数据: ${res.size}条")
            
            // 如果当前period没有数据，尝试降级到all
            if (res.isEmpty() && period != null && period != "all" && page == 0) {
                Log.d("HistoryRepositoryImpl", "当前period无数据，尝试获取all数据")
                // Server page 1 is the same first page that page 0 maps to under the plus-one
                // rule.
                val allData = remote.leaderboard(1, perPage, "all")
                emit(CommonResult.Success(allData))
            } else {
                emit(CommonResult.Success(res))
            }
        } catch (e: HttpException) { 
            Log.e("HistoryRepositoryImpl", "leaderboard HttpException", e)
            emit(CommonResult.Error(e.message ?: "服务端错误", e.code())) 
        }
        catch (e: IOException) { 
            Log.e("HistoryRepositoryImpl", "leaderboard IOException", e)
            emit(CommonResult.Error("网络连接失败")) 
        }
        catch (e: Exception) { 
            Log.e("HistoryRepositoryImpl", "leaderboard Exception", e)
            emit(CommonResult.Error(e.message ?: "未知错误")) 
        }
    }.flowOn(Dispatchers.IO)

    override fun stats(userId: String): Flow<CommonResult<HistoryStats>> = flow {
        emit(CommonResult.Loading)
        try {
            val res = remote.stats(userId)
            emit(CommonResult.Success(res))
        } catch (e: HttpException) {
            Log.e("HistoryRepositoryImpl", "stats HttpException", e)
            // 统计数据获取失败时返回空统计数据
            val emptyStats = HistoryStats(
                user = null,
                stats = StatsData(
                    today = PeriodStats(0, 0, null),
                    week = PeriodStats(0, 0, null),
                    month = PeriodStats(0, 0, null),
                    total = PeriodStats(0, 0, null)
                )
            )
            // A failed stats request yields zero counts with a null user, emitted as Success so
            // the caller shows zeros instead of an error.
            emit(CommonResult.Success(emptyStats))
        } catch (e: IOException) { 
            Log.e("HistoryRepositoryImpl", "stats IOException", e)
            // 网络错误时也返回空统计数据
            val emptyStats = HistoryStats(
                user = null,
                stats = StatsData(
                    today = PeriodStats(0, 0, null),
                    week = PeriodStats(0, 0, null),
                    month = PeriodStats(0, 0, null),
                    total = PeriodStats(0, 0, null)
                )
            )
            emit(CommonResult.Success(emptyStats))
        }
        catch (e: Exception) { 
            Log.e("HistoryRepositoryImpl", "stats Exception", e)
            emit(CommonResult.Error(e.message ?: "未知错误")) 
        }
    }.flowOn(Dispatchers.IO)

    override fun count(userId: String?): Flow<CommonResult<Int>> = flow {
        emit(CommonResult.Loading)
        try {
            // count has no local fallback, so any failure reaches the caller as Error.
            val res = remote.count(userId)
            emit(CommonResult.Success(res))
        } catch (e: HttpException) { emit(CommonResult.Error(e.message ?: "服务端错误", e.code())) }
        catch (e: IOException) { emit(CommonResult.Error("网络连接失败")) }
        catch (e: Exception) { emit(CommonResult.Error(e.message ?: "未知错误")) }
    }.flowOn(Dispatchers.IO)
}
