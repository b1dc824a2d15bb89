// Stand-in for a loaded splash ad. The stand-in loader never delivers one.
package com.kc.openset.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.kc.openset.ad.listener.OSETSplashListener;

public interface OSETSplashAd {
    void showAd(Activity activity, ViewGroup container, OSETSplashListener listener);
}
