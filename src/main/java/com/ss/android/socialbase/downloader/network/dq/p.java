/*
 * Forwards calls to the kk held in ox, falling back to null, 0 or doing nothing when ox is unset.
 * Apart from that, it keeps its own InputStream, list and timestamp s, and dq() returns iw rather
 * than asking the delegate.
 */
package com.ss.android.socialbase.downloader.network.dq;

import com.ss.android.socialbase.downloader.network.kk;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class p implements kk {
	private kk ox;
	protected Object dq;
	private InputStream iw;
	private boolean p;
	private long s;
	private List<com.ss.android.socialbase.downloader.model.ox> d_3;

	// Blocks while a connection is expected but the delegate is not yet set.
	public void s() throws InterruptedException {
		synchronized (dq) {
			if (p && ox == null) {
				dq.wait();
			}
		}
	}

	@Override
	public void p() {
		// Copies ox into a local once, so the null check and the call use the same object even if
		// ox is reassigned in between; the other forwarding methods do the same.
		kk delegate = ox;
		if (delegate != null) {
			delegate.p();
		}
	}

	@Override
	public String dq(String name) {
		kk delegate = ox;
		if (delegate != null) {
			return delegate.dq(name);
		}
		return null;
	}

	@Override
	public int d() throws IOException {
		kk delegate = ox;
		if (delegate != null) {
			return delegate.d();
		}
		return 0;
	}

	public boolean dq(int code) {
		// Codes 200 through 299 pass, so 204 gives true while 199 and 300 give false.
		return code >= 200 && code < 300;
	}

	public boolean mn() {
		boolean isSuccess = false;
		try {
			kk delegate = ox;
			if (delegate != null && dq(delegate.d())) {
				isSuccess = true;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	@Override
	public void ox() {
		kk delegate = ox;
		if (delegate != null) {
			delegate.ox();
		}
	}

	// True while the time elapsed since s is below the limit d.dq_4.
	public boolean ia() {
		return System.currentTimeMillis() - s < d.dq_4;
	}

	@Override
	public InputStream dq() throws IOException {
		return this.iw;
	}

	public List<com.ss.android.socialbase.downloader.model.ox> iw() {
		return d_3;
	}
	
}
