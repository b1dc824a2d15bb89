/*
 * Declares the notice data contract: each query returns a Flow of CommonResult wrapping notice
 * entities.
 */
package com.quaronor.data.repository.notice

import com.quaronor.data.entity.NoticeEntity
import com.quaronor.data.result.CommonResult
import kotlinx.coroutines.flow.Flow

interface NoticeRepository {

    /**
     * Paging defaults to page 1 with 20 items.
     */
    fun getNotices(page: Int = 1, perPage: Int = 20): Flow<CommonResult<List<NoticeEntity>>>

    fun getNoticeById(id: String): Flow<CommonResult<NoticeEntity>>

    fun getActiveNotices(limit: Int? = null): Flow<CommonResult<List<NoticeEntity>>>
}
