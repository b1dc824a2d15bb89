package com.quaronor.app.ui.fragment

import android.widget.Toast
import com.quaronor.app.R
import com.quaronor.app.ui.toast.ToastHelper
import com.quaronor.data.entity.UserEntity
import com.quaronor.data.result.CommonResult
import kotlinx.coroutines.flow.FlowCollector

/** 登录结果收集器 */
internal class LoginResultCollector(private val fragment: HomeFragment) : FlowCollector<CommonResult<UserEntity>> {
    /**
     * ToastHelper.close() runs for every result, so any open helper toast is closed before the
     * outcome toast shows.
     */
    override suspend fun emit(value: CommonResult<UserEntity>) {
        ToastHelper.close()
        if (value is CommonResult.Success) {
            // Fields are written one by one; a null boluo, score, username or experience throws
            // here, after currentUserId and earlier fields are already set. Avatar and bio may be
            // unset.
            fragment.viewModel.currentUserId.value = value.data.objectId
            fragment.viewModel.userInfo.boluo = value.data.boluo!!
            fragment.viewModel.userInfo.score = value.data.score!!
            fragment.viewModel.userInfo.currentUserId = value.data.objectId
            fragment.viewModel.userInfo.userName = value.data.username!!
            fragment.viewModel.userInfo.experience = value.data.experience!!
            fragment.viewModel.userInfo.userAvatar = value.data.avatar
            fragment.viewModel.userInfo.userSignature = value.data.bio
            Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.toast_login_success), Toast.LENGTH_SHORT).show()
        } else {
            // Every result that is not Success, Loading included, shows the failure toast.
            Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.toast_login_fail), Toast.LENGTH_SHORT).show()
        }
    }
}
