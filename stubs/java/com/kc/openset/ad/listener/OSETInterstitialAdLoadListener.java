// Stand-in for the ad SDK's interstitial ad load callback.
package com.kc.openset.ad.listener;

import com.kc.openset.ad.intestitial.OSETInterstitialAd;

public interface OSETInterstitialAdLoadListener {
    void onLoadSuccess(OSETInterstitialAd ad);

    void onLoadFail(String code, String message);
}
