// Stand-in for the ad SDK's interstitial ad loader: serves no ad (every load fails at once).
package com.kc.openset.ad.intestitial;

import android.app.Activity;

import com.kc.openset.ad.listener.OSETInterstitialAdLoadListener;

public final class OSETInterstitial {

    private static final OSETInterstitial INSTANCE = new OSETInterstitial();

    private OSETInterstitial() {
    }

    public static OSETInterstitial getInstance() {
        return INSTANCE;
    }

    public OSETInterstitial setContext(Activity activity) {
        return this;
    }

    public OSETInterstitial setPosId(String posId) {
        return this;
    }

    /** Always answers "no ad" through onLoadFail, synchronously. */
    public void loadAd(OSETInterstitialAdLoadListener listener) {
        listener.onLoadFail("0", "no ad");
    }
}
