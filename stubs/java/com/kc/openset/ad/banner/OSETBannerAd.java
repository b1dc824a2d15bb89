// Stand-in for a loaded banner ad. The stand-in loader never delivers one.
package com.kc.openset.ad.banner;

import android.app.Activity;

import com.kc.openset.ad.listener.OSETBannerListener;

public interface OSETBannerAd {
    void render(Activity activity, OSETBannerListener listener);

    void destroy();
}
