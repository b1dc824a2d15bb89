// Stand-in for the ad SDK's splash display callback.
package com.kc.openset.ad.listener;

public interface OSETSplashListener {
    void onClick();

    void onClose();

    void onShow();

    void onError(String code, String message);
}
