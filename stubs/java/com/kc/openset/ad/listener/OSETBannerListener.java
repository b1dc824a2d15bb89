// Stand-in for the ad SDK's banner display callback; onRenderSuccess hands over the banner view.
package com.kc.openset.ad.listener;

import android.view.View;

public interface OSETBannerListener {
    void onClick(View view);

    void onClose(View view);

    void onRenderSuccess(View view);

    void onShow(View view);

    void onError(String code, String message);
}
