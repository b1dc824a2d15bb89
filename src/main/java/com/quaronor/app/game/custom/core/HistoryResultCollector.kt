package com.quaronor.app.game.custom.core

import android.util.Log
import android.widget.Toast

import com.quaronor.app.ui.toast.ToastHelper
import com.quaronor.app.utils.MessageEvent
import com.quaronor.data.entity.HistoryEntity
import com.quaronor.data.result.CommonResult

import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

/**
 * Shows the loading toast while the request runs and closes it on success or error; errors are
 * logged and shown as a short toast, and a null result is ignored. A stored record asks Home to
 * refresh its totals.
 */
class HistoryResultCollector(private val activity: CustomCountActivity) : FlowCollector<CommonResult<HistoryEntity?>?> {
    override suspend fun emit(result: CommonResult<HistoryEntity?>?) {
        when (result) {
            is CommonResult.Loading -> {
                ToastHelper.show(activity)
            }
            is CommonResult.Success -> {
                ToastHelper.close()
                // 通过EventBus通知主界面刷新
                EventBus.getDefault().post(MessageEvent(true))
            }
            is CommonResult.Error -> {
                ToastHelper.close()
                Log.d("ZSM", result.message.toString())
                Toast.makeText(
                    activity,
                    result.message.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
            }
        }
    }
}
