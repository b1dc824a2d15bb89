/*
 * A single screen handles both phone-number registration and password reset, chosen by the "type"
 * argument that is stored in the view model. The user first requests an SMS code. A successful
 * send starts a resend countdown. Submitting the form checks the code with the view model. Only a
 * verified code leads to the register or reset request, and the outcome of that request is handled
 * by the state collector. A "register" success copies the returned profile into viewModel.userInfo
 * and opens HomeFragment, while a "forget" success returns to the previous screen. All three
 * result flows are collected in the view's lifecycle scope, so their handlers stop when the view
 * is destroyed.
 */
package com.quaronor.app.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.quaronor.app.R
import com.quaronor.app.databinding.FragmentRegisterBinding
import com.quaronor.app.ui.FragmentNavigator
import com.quaronor.app.ui.intent.BaseSendCodeIntent
import com.quaronor.app.ui.intent.BaseVerifyCodeIntent
import com.quaronor.app.ui.intent.RegisterIntent
import com.quaronor.app.ui.toast.ToastHelper
import com.quaronor.app.ui.viewmodel.RegisterViewModel
import com.quaronor.data.result.CommonResult
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment through the generated Hilt_RegisterFragment base class, which it must
 * extend.
 */
@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment() {
    /**
     * Assigned in onCreateView, so reading it earlier throws. The view observers and the timer
     * callbacks all write through it.
     */
    lateinit var binding: FragmentRegisterBinding
    /**
     * Fragment-scoped through viewModels(), so the type, the result flows and userInfo outlive
     * view recreation for this fragment instance.
     */
    val viewModel: RegisterViewModel by viewModels()
    /**
     * Keeps a reference to the running countdown so that a new send or the destruction of the view
     * can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegisterBinding.inflate(inflater, container, false)
        // The argument must be "register" or "forget". If it is absent, the value is null: the
        // labels are never set, and the verified-code branch throws on its !!.
        viewModel.type.value = arguments?.getString("type")

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission first closes the previous toast, so the loading indicator is replaced
            // rather than stacked.
            viewModel.sendcodestate.collect { result ->
                ToastHelper.close()  // 关闭之前的Toast

                when (result) {
                    is CommonResult.Loading -> {
                        // 显示加载Toast
                        ToastHelper.show(requireContext())
                    }
                    is CommonResult.Success -> {
                        // The countdown starts only after a confirmed send, so after a failed send
                        // the user can tap again at once.
                        startCountdown()
                        Log.d("ZSM", "短信发送成功,请查收+${result.data.message}")
                        Toast.makeText(requireContext(), result.data.message ?: "验证码发送成功", Toast.LENGTH_SHORT).show()
                    }
                    is CommonResult.Error -> {
                        Log.d("ZSM", "短信发送成功,请查收+${result.message}")
                        Toast.makeText(requireContext(), result.message ?: "验证码发送失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.verifycodestate.collect { result ->
                ToastHelper.close()  // 关闭之前的Toast

                when (result) {
                    is CommonResult.Loading -> {
                        // 显示加载Toast
                        ToastHelper.show(requireContext())
                    }
                    is CommonResult.Success -> {
                        // The comparison with true treats a null verified field the same as false,
                        // which shows the invalid-code message.
                        if (result.data.verified == true) {
                            // The fields are read again when the response arrives, so edits made
                            // while verification was pending are what get submitted.
                            val username = binding.etUsername.text.toString()
                            val password = binding.etPassword.text.toString()
                            // A type other than the two handled values makes a verified code do
                            // nothing.
                            when (viewModel.type.value!!) {
                                "register" -> {
                                    Log.d("ZSM", "手机号注册")
                                    viewModel.sendIntent(RegisterIntent.register(username, password))
                                }
                                "forget" -> {
                                    Log.d("ZSM", "密码重置")
                                    viewModel.sendIntent(RegisterIntent.forgetPassword(username, password))
                                }
                            }
                        } else {
                            Toast.makeText(requireActivity(), "验证码无效", Toast.LENGTH_SHORT).show()
                        }
                    }
                    is CommonResult.Error -> {
                        Toast.makeText(requireActivity(), "验证失败: ${result.message}", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Receives the result of the register or reset request sent from the verified-code
            // branch above.
            viewModel.state.collect { result ->
                when (result) {
                    is CommonResult.Loading -> {
                        ToastHelper.show(requireActivity())
                    }
                    is CommonResult.Success -> {
                        ToastHelper.close()
                        // Here the type is read without !!, so a null type skips both branches
                        // after the toast closes.
                        when (viewModel.type.value) {
                            "register" -> {
                                // The server response must carry every field read here with !!.
                                // Only objectId, avatar and bio may be null.
                                viewModel.userInfo.mobile = result.data.mobile!!
                                // The password comes from the input field, because it is not taken
                                // from the response.
                                viewModel.userInfo.password = binding.etPassword.text.toString()
                                viewModel.userInfo.currentUserId = result.data.objectId
                                viewModel.userInfo.userName = result.data.username!!
                                viewModel.userInfo.userAvatar = result.data.avatar
                                viewModel.userInfo.userSignature = result.data.bio
                                viewModel.userInfo.boluo = result.data.boluo!!
                                viewModel.userInfo.experience = result.data.experience!!
                                viewModel.userInfo.score = result.data.score!!
                                // HomeFragment replaces this screen in the container
                                // R.id.frameLayout.
                                FragmentNavigator.navigate(this@RegisterFragment, R.id.frameLayout, "HomeFragment", null, { HomeFragment() }, false)
                            }
                            "forget" -> {
                                Toast.makeText(requireContext(), "密码重置成功", Toast.LENGTH_SHORT).show()
                                // Leaves the reset screen through the activity's back handling
                                // once the server confirms.
                                requireActivity().onBackPressed()
                            }
                        }
                    }
                    is CommonResult.Error -> {
                        ToastHelper.close()
                        Log.d("ZSM","操作失败: ${result.message}")
                        Toast.makeText(requireActivity(), result.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        // An identical observer is registered in onViewCreated, so every type change sets the same
        // title and button text twice.
        viewModel.type.observe(viewLifecycleOwner) { type ->
            when (type) {
                "register" -> {
                    binding.tvTitle.text = "注册"
                    binding.btnLogin.text = "注册"
                }
                "forget" -> {
                    binding.tvTitle.text = "忘记密码"
                    binding.btnLogin.text = "重置密码"
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.type.observe(viewLifecycleOwner) { type ->
            when (type) {
                "register" -> {
                    binding.tvTitle.text = "注册"
                    binding.btnLogin.text = "注册"
                }
                "forget" -> {
                    binding.tvTitle.text = "忘记密码"
                    binding.btnLogin.text = "重置密码"
                }
            }
        }

        // A send is allowed only for a non-empty username of exactly 11 characters. Only the
        // length is checked, so a 10-character entry shows the format message and no request is
        // made.
        binding.tvSendCode.setOnClickListener {
            val username = binding.etUsername.text.toString()
            when {
                username.isEmpty() -> {  // 检查是否为空
                    Toast.makeText(requireContext(), "请输入手机号", Toast.LENGTH_SHORT).show()
                }
                username.length != 11 -> {  // 检查手机号格式
                    Toast.makeText(requireContext(), "请输入正确的手机号", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    // 合法手机号，发送验证码
                    ToastHelper.show(requireContext())
                    // The loading toast shown just before this call is closed by the send
                    // collector's first emission.
                    viewModel.sendSmsIntent(BaseSendCodeIntent.sendSmsCode(username))
                }
            }
        }

        // The checks run in order, and the first one that fails shows its message and stops. For
        // example, a valid phone number with a 5-digit code and a 3-character password reports
        // only the code error. Passing every check sends only verification; the actual register or
        // reset request follows from the verify collector.
        binding.btnLogin.setOnClickListener {
            val username = binding.etUsername.text.toString()
            val password = binding.etPassword.text.toString()
            val code = binding.etSmscode.text.toString()

            when {
                username.isEmpty() -> {
                    Toast.makeText(requireContext(), "请输入手机号", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                username.length != 11 -> {
                    Toast.makeText(requireContext(), "请输入正确的手机号", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                code.length != 6 -> {
                    Toast.makeText(requireContext(), "验证码格式不对", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                password.length < 6 -> {
                    Toast.makeText(requireContext(), "密码不能少于6位", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                else -> {
                    // 所有验证通过，校验短信验证码
                    ToastHelper.show(requireContext())
                    // Only the phone number and the code are sent here; the password is read again
                    // after verification succeeds.
                    viewModel.verifySmsIntent(BaseVerifyCodeIntent.verifySmsCode(username, code))
                }
            }
        }


    }

    /**
     * Called only from the successful-send branch of the send-code collector.
     */
    fun startCountdown() {
        // Locks resending for 60 seconds with a tick every second. The label shows whole seconds
        // rounded down, so 42750 ms left reads as 42. A running countdown is cancelled first, so
        // only the newest one writes the label.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The button is disabled again on every tick, so a re-enable from elsewhere lasts
                // at most one second while the countdown runs.
                binding.tvSendCode.isEnabled = false
                binding.tvSendCode.text = "${millisUntilFinished / 1000}秒后重发"
            }

            // Runs after the full 60 seconds unless the timer is cancelled, and lets the user
            // request a new code.
            override fun onFinish() {
                binding.tvSendCode.isEnabled = true
                binding.tvSendCode.text = "重新发送"
            }
        }.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops the callbacks that write to the binding after the view is gone; the
        // binding field itself is not cleared.
        countDownTimer?.cancel()
    }
}
