package com.quaronor.data.model.request

/**
 * 发布应用版本请求参数
 */
data class UpdateReleaseRequest(
    val appName: String? = null,
    val versionName: String? = null,
    val versionCode: Int? = null,
    val changelog: String? = null,
    val isUpdate: Boolean? = null,
    val forceUpdate: Boolean? = null
)
