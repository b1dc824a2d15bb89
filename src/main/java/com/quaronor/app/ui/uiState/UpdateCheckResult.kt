package com.quaronor.app.ui.uiState

import com.quaronor.data.entity.ReleaseEntity

/**
 * 更新检查结果数据类
 *
 * @param hasUpdate 是否有更新可用
 * @param needsForceUpdate 是否需要强制更新
 * @param latestRelease 最新版本信息
 * @param currentVersionCode 当前应用版本号
 * @param currentVersionName 当前应用版本名
 * @param updateSummary 更新摘要
 * @param downloadUrl APK 下载地址
 * @param apkSize APK 文件大小
 */
data class UpdateCheckResult(
    val hasUpdate: Boolean = false,
    val needsForceUpdate: Boolean = false,
    val latestRelease: ReleaseEntity? = null,
    val currentVersionCode: Int = 0,
    val currentVersionName: String = "",
    val updateSummary: String = "",
    val downloadUrl: String? = null,
    val apkSize: String? = null
) {
    /**
     * noUpdate keeps the caller's version but leaves latestRelease, downloadUrl and apkSize null.
     * Callers must null-check those whenever hasUpdate is false.
     */
    companion object {
        /**
         * 创建无更新结果
         */
        fun noUpdate(currentVersionCode: Int, currentVersionName: String) = UpdateCheckResult(
            hasUpdate = false,
            needsForceUpdate = false,
            latestRelease = null,
            currentVersionCode = currentVersionCode,
            currentVersionName = currentVersionName,
            updateSummary = "当前已是最新版本",
            downloadUrl = null,
            apkSize = null
        )
    }
}
