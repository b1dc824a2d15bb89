package com.quaronor.data.model.response

/**
 * 分页信息
 */
data class Pagination(
    val page: Int? = null,
    val per_page: Int? = null,
    val total: Int? = null,
    val pages: Int? = null,
    val has_next: Boolean? = null,
    val has_prev: Boolean? = null
)
