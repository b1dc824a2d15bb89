/*
 * Routes banner ad callbacks into CustomCountActivity. A successful render puts the banner view
 * into the activity's binding, close and error both call destroyBanner, and click and show only
 * log.
 */
package com.quaronor.app.game.custom.core

import android.util.Log
import android.view.View

import com.kc.openset.ad.listener.OSETBannerListener

class BannerListener(private val activity: CustomCountActivity) : OSETBannerListener {
    override fun onClick(view: View?) {
        Log.d(activity.TAG, "onClick")
    }

    override fun onClose(view: View?) {
        activity.destroyBanner()
        Log.d(activity.TAG, "onClose")
    }

    override fun onRenderSuccess(view: View?) {
        Log.d(activity.TAG, "onRenderSuccess")
        //横幅广告渲染成功，放入容器
        activity.binding.fl.removeAllViews()
        activity.binding.fl.addView(view)
    }

    override fun onShow(view: View?) {
        Log.d(activity.TAG, "onShow")
    }

    override fun onError(code: String?, message: String?) {
        activity.destroyBanner()
        Log.e(activity.TAG, "code:$code" + "----message:" + message)
    }
}
