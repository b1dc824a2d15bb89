package com.quaronor.data.entity

// 历史记录统计详情
data class HistoryStats(
    var user: UserEntity? = null,
    var stats: StatsData? = null
)
