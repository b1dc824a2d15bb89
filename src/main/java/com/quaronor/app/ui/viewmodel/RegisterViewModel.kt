/*
 * Turns one-shot UI intents into streams of CommonResult from userRepository for three tasks:
 * registering or resetting a password, sending an SMS code, and verifying it. Each task pairs a
 * private MutableSharedFlow, fed by a launch in viewModelScope, with a public Flow built by
 * transformLatest. The UI must already be collecting the public flow when it sends an intent, or
 * that intent is lost.
 */
package com.quaronor.app.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quaronor.app.ui.intent.BaseSendCodeIntent
import com.quaronor.app.ui.intent.BaseVerifyCodeIntent
import com.quaronor.app.ui.intent.RegisterIntent
import com.quaronor.data.entity.UserEntity
import com.quaronor.data.model.response.SmsResponse
import com.quaronor.data.model.response.SmsVerifyResponse
import com.quaronor.data.result.CommonResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class RegisterViewModel @Inject constructor() : BaseViewModel() {
    val type = MutableLiveData<String>()

    //统一处理注册和忘记密码的意图
    internal val _state = MutableSharedFlow<RegisterIntent>()
    @OptIn(ExperimentalCoroutinesApi::class)
    val state: Flow<CommonResult<UserEntity>> =
        _state.transformLatest { registerIntent ->
            when (registerIntent) {
                //注册
                is RegisterIntent.register -> {
                    // Forwards each repository result until that flow completes or a newer intent
                    // cancels it; a second tap on register while the first request runs drops the
                    // first request's remaining results.
                    emitAll(
                        userRepository.register(registerIntent.mobile, registerIntent.password)
                    )
                }
                //忘记密码
                is RegisterIntent.forgetPassword -> {
                    emitAll(
                        userRepository.resetPasswordWithMobile(
                            registerIntent.mobile,
                            registerIntent.password
                        )
                    )
                }
            }
        }

    fun sendIntent(intent: RegisterIntent) {
        viewModelScope.launch {
            // Only the intent's class name is logged, never the mobile or password.
            Log.d("ZSM", "intent: " + intent.javaClass.simpleName)
            _state.emit(intent)
        }
    }

    private val _sendCodeState = MutableSharedFlow<BaseSendCodeIntent>()

    @OptIn(ExperimentalCoroutinesApi::class)
    val sendcodestate: Flow<CommonResult<SmsResponse>> =
        _sendCodeState.transformLatest { sendcodeIntent ->
            when (sendcodeIntent) {
                //发送验证码
                is BaseSendCodeIntent.sendSmsCode -> {
                    emitAll(
                        userRepository.sendSmsCode(sendcodeIntent.telephone)
                    )
                }
            }
        }

    fun sendSmsIntent(intent: BaseSendCodeIntent) {
        // The emit waits inside viewModelScope so the caller never suspends, and it is cancelled
        // if the ViewModel is cleared first.
        viewModelScope.launch {
            _sendCodeState.emit(intent)
        }
    }

    private val _verifyCodeState = MutableSharedFlow<BaseVerifyCodeIntent>()

    @OptIn(ExperimentalCoroutinesApi::class)
    val verifycodestate: Flow<CommonResult<SmsVerifyResponse>> =
        _verifyCodeState.transformLatest { verifyCodeIntent ->
            when (verifyCodeIntent) {
                //验证验证码
                is BaseVerifyCodeIntent.verifySmsCode -> {
                    emitAll(
                        userRepository.verifySmsCode(
                            verifyCodeIntent.telephone,
                            verifyCodeIntent.code
                        )
                    )
                }
            }
        }

    fun verifySmsIntent(intent: BaseVerifyCodeIntent) {
        viewModelScope.launch {
            _verifyCodeState.emit(intent)
        }
    }

}
