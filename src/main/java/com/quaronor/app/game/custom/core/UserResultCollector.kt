package com.quaronor.app.game.custom.core

import android.util.Log
import android.widget.Toast

import com.quaronor.app.utils.MessageEvent
import com.quaronor.data.entity.UserEntity
import com.quaronor.data.result.CommonResult

import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

/**
 * Shows no loading indicator; success logs the user data and asks Home to refresh its totals, and
 * errors are logged and shown as a short toast.
 */
class UserResultCollector(private val activity: CustomCountActivity) : FlowCollector<CommonResult<UserEntity?>> {
    override suspend fun emit(result: CommonResult<UserEntity?>) {
        when (result) {
            is CommonResult.Loading -> {
            }
            is CommonResult.Success -> {
                Log.d("ZSM", result.data.toString())
                // 通过EventBus通知主界面刷新
                EventBus.getDefault().post(MessageEvent(true))
            }
            is CommonResult.Error -> {
                Log.d("ZSM", result.message.toString())
                Toast.makeText(
                    activity,
                    result.message.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
