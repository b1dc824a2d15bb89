package com.quaronor.data.model.response

/**
 * 分页数据包装类
 */
data class PaginatedData<T>(
    val items: List<T>,
    val pagination: Pagination?
)
