// Stand-in for the downloader's settings holder: only the time limit (ms) that p.ia() compares
// against. The value is a placeholder; nothing in the project calls p.ia().
package com.ss.android.socialbase.downloader.network.dq;

public final class d {
    public static long dq_4 = 3000L;

    private d() {
    }
}
