// Stand-in for the ad SDK's banner ad loader: serves no ad (every load fails at once).
package com.kc.openset.ad.banner;

import android.app.Activity;

import com.kc.openset.ad.listener.OSETBannerAdLoadListener;

public final class OSETBanner {

    private static final OSETBanner INSTANCE = new OSETBanner();

    private OSETBanner() {
    }

    public static OSETBanner getInstance() {
        return INSTANCE;
    }

    public OSETBanner setContext(Activity activity) {
        return this;
    }

    public OSETBanner setPosId(String posId) {
        return this;
    }

    /** Always answers "no ad" through onLoadFail, synchronously. */
    public void loadAd(OSETBannerAdLoadListener listener) {
        listener.onLoadFail("0", "no ad");
    }
}
