package com.quaronor.app.application

import com.kc.openset.config.OSETSDK

/**
 * Starts the ad SDK. initAd is called only after the privacy agreement was accepted, and then on
 * every launch, so the SDK is initialised once per process and later calls do nothing.
 */
object SdkManager {

    /**
     * Set by Application.onCreate, before any screen can call initAd. The simple name Application
     * is the app's own class in this package, so the framework type is written in full.
     */
    lateinit var application: android.app.Application

    private var initialised = false

    fun initAd() {
        if (initialised) return
        OSETSDK.getInstance().init(application, "YOUR_APP_KEY")
        initialised = true
    }
}
