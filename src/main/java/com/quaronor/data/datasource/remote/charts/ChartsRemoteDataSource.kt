/*
 * Wraps ApiService chart calls so each method returns the unwrapped data or throws. Every call
 * requires isSuccess and non-null data and otherwise throws a RuntimeException carrying
 * errorMessage. update chooses the endpoint and request body from which of title and achievement
 * are non-null.
 */
package com.quaronor.data.datasource.remote.charts

import com.quaronor.data.ApiService
import com.quaronor.data.entity.ChartsEntity
import com.quaronor.data.model.response.UserRankResult
import javax.inject.Inject

/**
 * Charts 远程数据源：封装排行榜创建、更新、查询与排名接口。
 */
class ChartsRemoteDataSource @Inject constructor(
    // 注入接口定义
    private val api: ApiService 
) {
    //直接执行 API 调用并处理错误
    suspend fun create(title: String, achievement: Double, userId: String): ChartsEntity { 
        val req = ChartsEntity(title = title, achievement = achievement, user = userId)
        // 调用接口
        val response = api.createChart(req) 
        
        //如果失败或没有数据，直接抛出异常
        if (!response.isSuccess || response.data == null) throw RuntimeException(response.errorMessage)
        //如果成功，直接返回数据实体
        return response.data
    }

    //更新逻辑
    suspend fun update(objectId: String, title: String?, achievement: Double?): ChartsEntity {
        // When title and achievement are both null, no request is sent and
        // IllegalArgumentException is thrown.
        val response = when {
            // 同时更新两者，使用 ChartsEntity 作为 Body
            title != null && achievement != null -> {
                api.updateChart(objectId, ChartsEntity(title = title, achievement = achievement))
            }
            // 只更新标题，使用 ChartsEntity 但只带 title 字段
            title != null -> {
                api.updateChart(objectId, ChartsEntity(title = title))
            }
            // 只更新成绩，使用 Map 来匹配接口定义
            achievement != null -> {
                api.updateAchievement(objectId, mapOf("achievement" to achievement))
            }
            else -> throw IllegalArgumentException("No fields")
        }

        // Whichever branch ran, its response goes through the same success and non-null check.
        if (!response.isSuccess || response.data == null) throw RuntimeException(response.errorMessage)
        return response.data
    }

    //列表接口
    suspend fun list(userId: String? = null, title: String? = null): List<ChartsEntity> {
        // A null userId or title is passed to getCharts unchanged.
        val response = api.getCharts(userId, title)
        if (!response.isSuccess || response.data == null) throw RuntimeException(response.errorMessage)

        return response.data
    }

    suspend fun leaderboard(title: String? = null, page: Int? = null, perPage: Int? = null): List<ChartsEntity> {
        // The page and perPage values are forwarded as given, including null.
        val response = api.getLeaderboard(title, page, perPage)

        if (!response.isSuccess || response.data == null) throw RuntimeException(response.errorMessage)

        // The items of the paged response are copied into a new mutable list.
        return response.data.items.toMutableList()
    }

    suspend fun getRank(title: String, achievement: Double, scope: String?): Int {
        // scope may be null, and the returned data is the rank as an Int.
        val response = api.getRank(title, achievement, scope)
        if (!response.isSuccess || response.data == null) throw RuntimeException(response.errorMessage)
        return response.data
    }

    suspend fun getUserRank(userId: String, title: String): UserRankResult {
        // The rank result is returned whole after the same success check.
        val response = api.getUserRank(userId, title)
        if (!response.isSuccess || response.data == null) throw RuntimeException(response.errorMessage)
        return response.data
    }
}
