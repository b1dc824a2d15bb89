package com.quaronor.data.entity

import com.google.gson.annotations.SerializedName

// 单个统计周期的总分、记录数与排名
data class PeriodStats(
    @SerializedName("total_score")
    var totalScore: Int? = null,
    @SerializedName("history_count")
    var count: Int? = null,
    @SerializedName("rank")
    var rank: Int? = null
)
