package com.quaronor.app.application

import com.tencent.mmkv.MMKV
import dagger.hilt.android.HiltAndroidApp

/**
 * The process-wide start. MMKV is initialised before super.onCreate, because Hilt_Application
 * injects there and the MMKV wrappers call MMKV.defaultMMKV() as they are built.
 */
@HiltAndroidApp
class Application : Hilt_Application() {

    override fun onCreate() {
        MMKV.initialize(this)
        SdkManager.application = this
        super.onCreate()
    }
}
