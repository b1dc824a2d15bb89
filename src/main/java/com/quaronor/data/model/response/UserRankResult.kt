/*
 * Holds one user's ranking result for a chart title; every field is nullable and defaults to null.
 */
package com.quaronor.data.model.response

import com.quaronor.data.entity.ChartsEntity

data class UserRankResult(
    val user_info: Any? = null,
    val achievement: Double? = null,
    val rank: Int? = null,
    val title: String? = null,
    val total_records: Int? = null,
    val ties_count: Int? = null,
    val record: ChartsEntity? = null
)
