/*
 * Wraps the history endpoints of the injected ApiService: creating, updating, listing, fetching
 * and deleting records, plus leaderboard, stats and count queries. Each method makes one API call
 * and checks the response's isSuccess flag, and every method except delete also requires non-null
 * data. It then returns data, or throws a RuntimeException carrying errorMessage. The leaderboard
 * and stats methods also log the request, the response and any failure before rethrowing. The
 * class holds no state beyond the api reference.
 */
package com.quaronor.data.datasource.remote.history

import com.quaronor.data.ApiService
import com.quaronor.data.entity.HistoryEntity
import com.quaronor.data.entity.HistoryLeaderboardItem
import com.quaronor.data.entity.HistoryStats

import javax.inject.Inject

/**
 * 历史记录远程数据源
 * 直接使用HistoryEntity进行API调用
 */
class HistoryRemoteDataSource @Inject constructor(
    private val api: ApiService
) {

    /**
     * The request entity is built from only title, score and user, and the server's returned
     * entity is what comes back, not the locally built one.
     */
    suspend fun create(title: String?, score: Int, userId: String?): HistoryEntity {
        val history = HistoryEntity(
            title = title,
            score = score,
            user = userId
        )
        val response = api.createHistory(history)
        // A response flagged as successful but with null data is still treated as a failure here.
        if (!response.isSuccess || response.data == null) {
            throw RuntimeException(response.errorMessage)
        }
        return response.data
    }

    /**
     * objectId selects the record to change, and the same three fields as in create make up the
     * body.
     */
    suspend fun update(
        objectId: String,
        title: String?,
        score: Int?,
        userId: String?
    ): HistoryEntity {
        val history = HistoryEntity(
            title = title,
            score = score,
            user = userId
        )
        val response = api.updateHistory(objectId, history)
        if (!response.isSuccess || response.data == null) {
            throw RuntimeException(response.errorMessage)
        }
        return response.data
    }

    /**
     * All filters and paging values are forwarded to getHistory unchanged, including nulls.
     */
    suspend fun list(
        userId: String? = null,
        page: Int? = null,
        perPage: Int? = null
    ): List<HistoryEntity> {
        val response = api.getHistory(userId, page, perPage)
        if (!response.isSuccess || response.data == null) {
            throw RuntimeException(response.errorMessage)
        }
        return response.data
    }

    suspend fun findById(objectId: String): HistoryEntity {
        val response = api.getHistoryById(objectId)
        if (!response.isSuccess || response.data == null) {
            throw RuntimeException(response.errorMessage)
        }
        return response.data
    }

    suspend fun delete(objectId: String) {
        val response = api.deleteHistory(objectId)
        // Only the success flag is checked, because delete returns nothing to the caller.
        if (!response.isSuccess) {
            throw RuntimeException(response.errorMessage)
        }
    }

    suspend fun leaderboard(
        page: Int? = null,
        perPage: Int? = null,
        period: String? = null
    ): List<HistoryLeaderboardItem> {
        // The catch logs and rethrows the same exception, so callers see the same failure with or
        // without logging; an error response is therefore logged twice, once here and once in the
        // catch.
        try {
            android.util.Log.d("HistoryRemoteDataSource", "调用leaderboard API: page=$page, perPage=$perPage, period=$period")
            val response = api.getHistoryLeaderboard(page, perPage, period)
            android.util.Log.d("HistoryRemoteDataSource", "API响应: $response")
            
            if (!response.isSuccess || response.data == null) {
                android.util.Log.e("HistoryRemoteDataSource", "API返回错误: ${response.errorMessage}")
                throw RuntimeException(response.errorMessage)
            }
            android.util.Log.d("HistoryRemoteDataSource", "响应数据大小: ${response.data.items.size}")
            // The list lives under data.items, and a mutable copy of it is returned.
            return response.data.items.toMutableList()
        } catch (e: Exception) {
            android.util.Log.e("HistoryRemoteDataSource", "leaderboard API调用失败", e)
            throw e
        }
    }

    suspend fun stats(userId: String): HistoryStats {
        try {
            android.util.Log.d("HistoryRemoteDataSource", "调用stats API: userId=$userId")
            val response = api.getHistoryStats(userId)
            android.util.Log.d("HistoryRemoteDataSource", "stats API响应: $response")
            
            if (!response.isSuccess || response.data == null) {
                android.util.Log.e("HistoryRemoteDataSource", "stats API返回错误: ${response.errorMessage}")
                throw RuntimeException(response.errorMessage)
            }
            android.util.Log.d("HistoryRemoteDataSource", "stats API成功，返回数据: ${response.data}")
            return response.data
        } catch (e: Exception) {
            android.util.Log.e("HistoryRemoteDataSource", "stats API调用失败", e)
            throw e
        }
    }

    /**
     * A null userId is passed through as is, and the server's integer count is returned directly.
     */
    suspend fun count(userId: String? = null): Int {
        val response = api.getHistoryCount(userId)
        if (!response.isSuccess || response.data == null) {
            throw RuntimeException(response.errorMessage)
        }
        return response.data
    }
}
