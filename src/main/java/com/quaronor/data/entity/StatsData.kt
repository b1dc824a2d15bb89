package com.quaronor.data.entity

/**
 * 统计数据实体类
 */
data class StatsData(
    var today: PeriodStats? = null,
    var week: PeriodStats? = null,
    var month: PeriodStats? = null,
    var year: PeriodStats? = null,
    var total: PeriodStats? = null
)
