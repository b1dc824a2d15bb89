/*
 * Declares chart-record operations; each returns a Flow emitting a CommonResult around its
 * payload.
 */
package com.quaronor.data.repository.charts

import com.quaronor.data.entity.ChartsEntity
import com.quaronor.data.model.response.UserRankResult
import com.quaronor.data.result.CommonResult
import kotlinx.coroutines.flow.Flow

interface ChartsRepository {

    fun findByTitle(
        title: String,
        limit: Int = 20,
        page: Int = 0
    ): Flow<CommonResult<List<ChartsEntity>>>

    /**
     * The payload is a nullable entity, so a result can carry no record.
     */
    fun findBestByUserAndTitle(
        userId: String,
        title: String
    ): Flow<CommonResult<ChartsEntity?>>

    fun getUserRank(
        userId: String,
        title: String
    ): Flow<CommonResult<UserRankResult?>>

    fun create(
        title: String,
        achievement: Double,
        userId: String
    ): Flow<CommonResult<ChartsEntity>>

    /**
     * Takes an achievement value rather than a user and yields an Int; scope defaults to null.
     */
    fun getRank(
        title: String,
        achievement: Double,
        scope: String? = null
    ): Flow<CommonResult<Int>>

    fun update(
        objectId: String,
        title: String,
        achievement: Double?
    ): Flow<CommonResult<ChartsEntity>>

    /**
     * Title is optional here, and paging uses perPage where findByTitle uses limit.
     */
    fun leaderboard(
        title: String? = null,
        page: Int = 0,
        perPage: Int = 20
    ): Flow<CommonResult<List<ChartsEntity>>>
}
