// Stand-in for the ad SDK's initialisation entry point: only records that init was called.
package com.kc.openset.config;

import android.app.Application;

public final class OSETSDK {

    private static final OSETSDK INSTANCE = new OSETSDK();

    private volatile boolean initialised;

    private OSETSDK() {
    }

    public static OSETSDK getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String appKey) {
        initialised = true;
    }
}
