/*
 * Runs the launch screen: it sets the title font, then either shows an agreement dialog on first
 * launch or starts the ad SDK and requests a splash ad. Each path ends in checkIsLogin, which
 * replaces this fragment with HomeFragment in the frameLayout container. The first-launch flag in
 * viewModel.appConfig picks the branch. Only accepting the dialog clears it, so declining leaves
 * it set for the next start.
 */
package com.quaronor.app.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.kc.openset.ad.listener.OSETSplashAdLoadListener
import com.kc.openset.ad.listener.OSETSplashListener
import com.kc.openset.ad.splash.OSETSplash
import com.kc.openset.ad.splash.OSETSplashAd
import com.quaronor.app.R
import com.quaronor.app.application.SdkManager
import com.quaronor.app.databinding.FragmentStartBinding
import com.quaronor.app.ui.FragmentNavigator
import com.quaronor.app.ui.activity.WebViewActivity
import com.quaronor.app.ui.dialog.DialogHelper
import com.quaronor.app.ui.viewmodel.StartViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StartFragment : Hilt_StartFragment() {

    private lateinit var binding: FragmentStartBinding

    val TAG = "StartFragment"

    private val viewModel: StartViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentStartBinding.inflate(inflater, container, false)
        val typeface = ResourcesCompat.getFont(requireContext(), R.font.alimamadaoliti)
        binding.title.typeface = typeface
        if (viewModel.appConfig.first) {
            // The second lambda runs when the user accepts and the third when they refuse. The
            // first opens a linked document in WebViewActivity using its title and url.
            DialogHelper.showLaunchAgreementDialog(
                requireActivity(), getString(R.string.welcome_use), { title, url ->
                    WebViewActivity.start(requireActivity(), title, url)
                }, {
                    // Clearing the flag here sends later starts straight to the splash ad. This
                    // accept path navigates home without loading an ad.
                    viewModel.appConfig.first = false
                    SdkManager.initAd()
                    checkIsLogin()
                }, {
                    // The safe call skips finish when the fragment is no longer attached to an
                    // activity.
                    this.activity?.finish()
                })
        } else {
            SdkManager.initAd()
            loadAd()
        }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }


    fun checkIsLogin() {
        // With addToBackStack false, pressing back from HomeFragment does not return to this
        // screen.
        FragmentNavigator.navigate(
            this,
            containerId = R.id.frameLayout,
            tag = "HomeFragment",
            fragmentProvider = { HomeFragment() },
            addToBackStack = false
        )
    }


    private fun countdown() {
        // Waits 2500 ms, ticking every 10 ms and doing nothing on each tick, then navigates home.
        object : CountDownTimer(2500, 10) {
            override fun onTick(millisUntilFinished: Long) = Unit

            override fun onFinish() {
                checkIsLogin()
            }
        }.start()
    }

    private fun loadAd() {
        OSETSplash.getInstance().setContext(requireActivity())
            .setPosId("YOUR_SPLASH_POS_ID").loadAd(object : OSETSplashAdLoadListener {
                override fun onLoadSuccess(osetSplashAd: OSETSplashAd) {
                    Log.d(TAG, "onLoadSuccess")
                    // The ad is drawn into binding.fl. Both onClose and onError continue to home,
                    // so the user is not left on this screen.
                    osetSplashAd.showAd(requireActivity(), binding.fl, object : OSETSplashListener {
                        override fun onClick() {
                            Log.e(TAG, "onClick")
                        }

                        override fun onClose() {
                            Log.e(TAG, "onclose ")
                            checkIsLogin()
                        }

                        override fun onShow() {
                            Log.e(TAG, "onShow ")
                        }

                        override fun onError(code: String, message: String) {
                            Log.e(TAG, "onError——————code:" + code + "----message:" + message)
                            checkIsLogin()
                        }
                    })
                }

                // A failed load also navigates home, so startup goes on without an ad.
                override fun onLoadFail(code: String, message: String) {
                    Log.e(TAG, "onLoadFail——————code:" + code + "----message:" + message)
                    checkIsLogin()

                }
            })
    }

}
