package com.quaronor.app.game.custom.core

import android.util.Log
import android.widget.Toast

import com.quaronor.data.entity.UserEntity
import com.quaronor.data.result.CommonResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows no loading indicator; success only logs the user data, and errors are logged and shown as
 * a short toast.
 */
class UserResultCollector(private val activity: CustomCountActivity) : FlowCollector<CommonResult<UserEntity?>> {
    override suspend fun emit(collect: CommonResult<UserEntity?>) {
        when (collect) {
            is CommonResult.Loading -> {
            }
            is CommonResult.Success -> {
                Log.d("ZSM", collect.data.toString())
            }
            is CommonResult.Error -> {
                Log.d("ZSM", collect.message.toString())
                Toast.makeText(
                    activity,
                    collect.message.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
