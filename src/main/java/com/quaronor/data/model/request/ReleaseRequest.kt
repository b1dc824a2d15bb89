/*
 * Carries version name, code and changelog; isUpdate defaults to true, forceUpdate to false.
 */
package com.quaronor.data.model.request

data class ReleaseRequest(
    val appName: String,
    val versionName: String,
    val versionCode: Int,
    val changelog: String,
    val isUpdate: Boolean = true,
    val forceUpdate: Boolean = false
)
