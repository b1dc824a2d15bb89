// Stand-in for the ad SDK's interstitial display callback.
package com.kc.openset.ad.listener;

public interface OSETInterstitialListener {
    void onShow();

    void onClick();

    void onError(String code, String message);

    void onClose();
}
