// Stand-in for the downloader's model element that p.java keeps a List of (used only as a type).
package com.ss.android.socialbase.downloader.model;

public class ox {
}
