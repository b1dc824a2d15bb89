// Stand-in for the ad SDK's splash ad loader: serves no ad (every load fails at once).
package com.kc.openset.ad.splash;

import android.app.Activity;

import com.kc.openset.ad.listener.OSETSplashAdLoadListener;

public final class OSETSplash {

    private static final OSETSplash INSTANCE = new OSETSplash();

    private OSETSplash() {
    }

    public static OSETSplash getInstance() {
        return INSTANCE;
    }

    public OSETSplash setContext(Activity activity) {
        return this;
    }

    public OSETSplash setPosId(String posId) {
        return this;
    }

    /** Always answers "no ad" through onLoadFail, synchronously. */
    public void loadAd(OSETSplashAdLoadListener listener) {
        listener.onLoadFail("0", "no ad");
    }
}
