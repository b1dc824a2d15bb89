package com.quaronor.data.model.response

/**
 * Release 上传中的文件元数据
 */
data class ReleaseUploadData(
    val url: String? = null,
    val filename: String? = null,
    val size: Long? = null
)
