/*
 * Declares history-record operations, each returning a Flow that emits a CommonResult around its
 * payload.
 */
package com.quaronor.data.repository.history

import com.quaronor.data.entity.HistoryEntity
import com.quaronor.data.entity.HistoryLeaderboardItem
import com.quaronor.data.entity.HistoryStats
import com.quaronor.data.result.CommonResult
import kotlinx.coroutines.flow.Flow

interface HistoryRepository {

    fun list(
        userId: String? = null,
        page: Int = 0,
        perPage: Int = 20
    ): Flow<CommonResult<List<HistoryEntity>>>

    fun findById(objectId: String): Flow<CommonResult<HistoryEntity>>

    fun create(
        title: String,
        score: Int,
        userId: String
    ): Flow<CommonResult<HistoryEntity>>

    /**
     * Only objectId is required; title, score and userId default to null.
     */
    fun update(
        objectId: String,
        title: String? = null,
        score: Int? = null,
        userId: String? = null
    ): Flow<CommonResult<HistoryEntity>>

    /**
     * Deletion carries no payload, so the result wraps Unit.
     */
    fun delete(objectId: String): Flow<CommonResult<Unit>>

    /**
     * userId defaults to null, as in list.
     */
    fun count(userId: String? = null): Flow<CommonResult<Int>>

    fun stats(userId: String): Flow<CommonResult<HistoryStats>>

    /**
     * Items are HistoryLeaderboardItem rather than HistoryEntity; period defaults to null.
     */
    fun leaderboard(
        page: Int = 0,
        perPage: Int = 20,
        period: String? = null
    ): Flow<CommonResult<List<HistoryLeaderboardItem>>>
}
