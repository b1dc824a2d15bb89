/*
 * Models a release upload reply whose file metadata may be absent.
 */
package com.quaronor.data.model.response

/**
 * Release 上传响应
 */
data class ReleaseResponse(
    val success: Boolean,
    val data: ReleaseUploadData? = null,
    val message: String? = null,
    val code: Int? = null
) {
    /**
     * True only when success is set and data holds a non-null url.
     */
    fun isSuccess(): Boolean = success && data?.url != null
}
