// Stand-in for the downloader's connection interface that network/dq/p.java implements and
// delegates to: exactly the five methods p overrides.
package com.ss.android.socialbase.downloader.network;

import java.io.IOException;
import java.io.InputStream;

public interface kk {
    InputStream dq() throws IOException;

    String dq(String name);

    int d() throws IOException;

    void p();

    void ox();
}
