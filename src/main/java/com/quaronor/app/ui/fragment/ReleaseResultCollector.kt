/*
 * On success, asks the fragment to show the update info only when the release is flagged as an
 * update and its versionCode is above both the built app's and the config's version; errors do
 * nothing.
 */
package com.quaronor.app.ui.fragment

import com.quaronor.app.BuildConfig
import com.quaronor.data.entity.ReleaseEntity
import com.quaronor.data.result.CommonResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 更新信息收集器
 * 检查更新 - 只弹窗提示，不直接下载
 */
internal class ReleaseResultCollector(private val fragment: HomeFragment) : FlowCollector<CommonResult<ReleaseEntity>> {
    override suspend fun emit(value: CommonResult<ReleaseEntity>) {
        if (value is CommonResult.Success) {
            // 版本检查逻辑：
            // 1. API返回isUpdate=true表示有新版本
            // 2. versionCode应该大于307
            // 3. versionCode应该大于本地配置中的版本
            val isValidUpdate = value.data.isUpdate && 
                value.data.versionCode > BuildConfig.VERSION_CODE &&
                value.data.versionCode > fragment.viewModel.appConfig.version
            
            // E.g. built 310, config 312: release 312 is not shown, 313 is.
            if (isValidUpdate) {
                fragment.showUpdateInfo(value.data)
            }
        } else if (value is CommonResult.Error) {
            // 错误静默处理
        }
    }
}
