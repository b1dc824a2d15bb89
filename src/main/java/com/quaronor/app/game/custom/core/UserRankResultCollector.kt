/*
 * Receives the states of a user ranking query and copies the result into the activity's view
 * model. Success sets rankingResult from achievement and chartsId from the record's objectId, or
 * clears both when no data came back. Loading shows the ToastHelper indicator, Success and Error
 * close it, and an error is only logged.
 */
package com.quaronor.app.game.custom.core

import android.util.Log

import com.quaronor.app.ui.toast.ToastHelper
import com.quaronor.data.model.response.UserRankResult
import com.quaronor.data.result.CommonResult

import kotlinx.coroutines.flow.FlowCollector

class UserRankResultCollector(private val activity: CustomCountActivity) : FlowCollector<CommonResult<UserRankResult?>?> {
    override suspend fun emit(value: CommonResult<UserRankResult?>?) {
        when (value) {
            is CommonResult.Loading -> {
                ToastHelper.show(activity)
            }
            is CommonResult.Success -> {
                //查询成功
                ToastHelper.close()
                value.data?.let {
                    Log.d(activity.TAG, "onCreate: ${it.achievement}")
                    activity.viewModel.rankingResult.value = it.achievement
                    activity.viewModel.chartsId.value = it.record?.objectId
                } ?: let {
                    // Clearing means JudgeTextWatcher's bestResult call then receives null rather
                    // than a value from an earlier query.
                    activity.viewModel.rankingResult.value = null
                    activity.viewModel.chartsId.value = null
                }

            }
            is CommonResult.Error -> {
                ToastHelper.close()
                Log.d("ZSM", "查询失败${value.message}")
            }
            else -> {}
        }
    }
}
