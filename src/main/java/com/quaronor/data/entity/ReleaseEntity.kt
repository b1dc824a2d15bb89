/*
 * Holds one release record parsed by Gson, with SerializedName mapping snake_case JSON keys such
 * as version_code onto camelCase properties; every property has a default, so a missing key leaves
 * an empty string, zero, false or null.
 */
package com.quaronor.data.entity

import com.google.gson.annotations.SerializedName

/**
 * 发布版本实体类
 */
data class ReleaseEntity(
    var objectId: String = "",
    var title: String = "",
    @SerializedName("version_name")
    var versionName: String = "",
    @SerializedName("version_code")
    var versionCode: Int = 0,
    var content: String = "",
    var environment: String = "",
    @SerializedName("is_test")
    var isTest: Boolean = false,
    @SerializedName("is_update")
    var isUpdate: Boolean = false,
    @SerializedName("download_url")
    var downloadUrl: String? = null,
    @SerializedName("force_update")
    var forceUpdate: Boolean = false,
    var createdAt: String? = null,
    var updatedAt: String? = null
) {
    /**
     * 获取版本信息字符串
     */
    fun getVersionInfo(): String {
        // Prefixes versionName unchanged, so "1.2.0" gives "v1.2.0" and the default empty
        // versionName gives just "v".
        return "v$versionName"
    }
}
