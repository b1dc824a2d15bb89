/*
 * Fetches notices from ApiService and unwraps each response. A successful response that has data
 * returns notices. Any other outcome throws a RuntimeException carrying the response's error
 * message. Paging, filtering and sorting arguments go to the API unchanged.
 */
package com.quaronor.data.datasource.remote.notice

import com.quaronor.data.ApiService
import com.quaronor.data.entity.NoticeEntity
import javax.inject.Inject

class NoticeRemoteDataSource @Inject constructor(
    private val api: ApiService
) {

    suspend fun getActiveNotices(limit: Int? = null): List<NoticeEntity> {
        val response = api.getActiveNotices(limit)

        if (response.isSuccess && response.data != null) {
            val noticeResponse = response.data
            // A successful response whose notices field is null yields an empty list instead of an
            // error. The result is copied into a new mutable list.
            return (noticeResponse.notices ?: emptyList()).toMutableList()
        }

        throw RuntimeException(response.errorMessage)
    }

    /**
     * Called with no arguments, this requests page 1 with 20 notices per page, with showOnly true,
     * sorted by createdAt in descending order.
     */
    suspend fun getNotices(
        page: Int = 1,
        perPage: Int = 20,
        showOnly: Boolean = true,
        sortBy: String = "createdAt",
        order: String = "desc"
    ): List<NoticeEntity> {
        val response = api.getNotices(page, perPage, showOnly, sortBy, order)

        if (response.isSuccess && response.data != null) {
            val noticeResponse = response.data
            return (noticeResponse.notices ?: emptyList()).toMutableList()
        }

        throw RuntimeException(response.errorMessage)
    }

    /**
     * Unlike the list calls, there is no empty fallback here, so a missing notice throws.
     */
    suspend fun getNoticeById(id: String): NoticeEntity {
        val response = api.getNotice(id)

        if (response.isSuccess && response.data != null) {
            return response.data
        }

        throw RuntimeException(response.errorMessage)
    }

}
