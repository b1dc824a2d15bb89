package com.quaronor.data.entity

import com.google.gson.annotations.SerializedName

// 历史纪录排行榜项目
data class HistoryLeaderboardItem(
    @SerializedName("rank")
    var rank: Int? = null,
    @SerializedName("total_score")
    var totalScore: Int? = null,
    @SerializedName("history_count")
    var historyCount: Int? = null,
    @SerializedName("user")
    var user: UserEntity? = null
) {
    // 便捷方法：获取历史记录数
    val count: Int?
        get() = historyCount
}
