package com.quaronor.app.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.quaronor.app.R
import com.quaronor.app.databinding.FragmentSettingBinding
import com.quaronor.app.ui.FragmentNavigator
import com.quaronor.app.ui.FragmentNavigator.resetToStartFragment
import com.quaronor.app.ui.activity.WebViewActivity
import com.quaronor.app.ui.viewmodel.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The game options the game screens read from SetInfo, the way to the keyboard layout page, the
 * web pages and logout. Hilt_SettingsFragment is a BaseFragment<FragmentSettingBinding>.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    private val viewModel by viewModels<SettingViewModel>()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentSettingBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle("设置")
        setBackButton { FragmentNavigator.popBack(this) }

        val setInfo = viewModel.setInfo
        bindSwitch(binding.hidequestionnum, setInfo.hideQuestionNum) { setInfo.hideQuestionNum = it }
        bindSwitch(binding.hidecountdown, setInfo.hideCountDown) { setInfo.hideCountDown = it }
        bindSwitch(binding.changekeyboard, setInfo.changeKeyboard) { setInfo.changeKeyboard = it }
        bindSwitch(binding.inputorder, setInfo.inputOrder) { setInfo.inputOrder = it }
        bindSwitch(binding.schult, setInfo.schult) { setInfo.schult = it }
        bindSwitch(binding.negative, setInfo.negative) { setInfo.negative = it }
        bindSwitch(binding.keySoundeffect, setInfo.keySoundEffect) { setInfo.keySoundEffect = it }
        bindSwitch(binding.shock, setInfo.vibrate) { setInfo.vibrate = it }

        // On the back stack, so the layout page's back button returns here.
        binding.layoutSetting.setOnClickListener {
            FragmentNavigator.navigate(
                this, R.id.frameLayout, "SetLayoutFragment", null, { SetLayoutFragment() },
                true
            )
        }

        binding.aboutusTV.setOnClickListener {
            WebViewActivity.start(requireActivity(), "关于我们", getString(R.string.aboutus))
        }
        binding.privacyPolicy.setOnClickListener {
            WebViewActivity.start(requireActivity(), "隐私政策", getString(R.string.privacy_policy))
        }
        binding.serviceAgreement.setOnClickListener {
            WebViewActivity.start(requireActivity(), "用户协议", getString(R.string.server_agreement))
        }

        // Opens the group in whatever app handles the link; with none installed, a toast says so.
        binding.joinQQGroup.setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.qqgroup))))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(requireContext(), R.string.toast_no_qq, Toast.LENGTH_SHORT).show()
            }
        }

        // The stored user is cleared and every page is replaced by the start page.
        binding.logout.setOnClickListener {
            viewModel.userInfo.clearUserInfo()
            requireActivity().resetToStartFragment(R.id.frameLayout)
        }
    }

    /**
     * Shows the stored value, then stores each change. The listener is set after the value, so
     * showing it stores nothing.
     */
    private fun bindSwitch(switch: CompoundButton, stored: Boolean, store: (Boolean) -> Unit) {
        switch.isChecked = stored
        switch.setOnCheckedChangeListener { _, isChecked -> store(isChecked) }
    }
}
