// Stand-in for a loaded interstitial ad. The stand-in loader never delivers one.
package com.kc.openset.ad.intestitial;

import android.app.Activity;

import com.kc.openset.ad.listener.OSETInterstitialListener;

public interface OSETInterstitialAd {
    void showAd(Activity activity, OSETInterstitialListener listener);
}
