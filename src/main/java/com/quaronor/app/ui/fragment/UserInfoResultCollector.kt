/*
 * Copies a fetched user's profile into the fragment's view model: on success each field is written
 * to its own value holder as is, with no null checks, while an error only shows a failure toast
 * and leaves every holder as it was.
 */
package com.quaronor.app.ui.fragment

import android.widget.Toast
import com.quaronor.app.R
import com.quaronor.data.entity.UserEntity
import com.quaronor.data.result.CommonResult
import kotlinx.coroutines.flow.FlowCollector

/** 获取用户信息 */
internal class UserInfoResultCollector(private val fragment: HomeFragment) : FlowCollector<CommonResult<UserEntity>> {
    override suspend fun emit(value: CommonResult<UserEntity>) {
        if (value is CommonResult.Success) {
            fragment.viewModel.score.value = value.data.score
            fragment.viewModel.avator.value = value.data.avatar
            fragment.viewModel.experience.value = value.data.experience
            fragment.viewModel.createdAt.value = value.data.createdAt
            fragment.viewModel.sex.value = value.data.sex
            // The birthday is stored in the view model's age field unchanged; no age is computed
            // here.
            fragment.viewModel.age.value = value.data.birthday
            fragment.viewModel.username.value = value.data.username
            fragment.viewModel.signature.value = value.data.bio
        } else if (value is CommonResult.Error) {
            Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.toast_userinfo_fail), Toast.LENGTH_SHORT).show()
        }
    }
}
