// Stand-in for the ad SDK: no ad exists here, so each request is logged and answered "no ad available".
package com.calnevel.assxqx4;

import android.app.Activity;
import android.util.Log;

public class Bun {
	private final AdListener listener;

	public Bun(Activity activity, AdListener listener, boolean caching) {
		this.listener = listener;
	}

	private void request(String ad) {
		Log.i("Bun", "ad requested: " + ad);
		if (listener != null)
			listener.noAdAvailableListener();
	}

	public void callOverlayAd() {
		request("overlay");
	}

	public void call360Ad(Activity activity, int type, boolean cached, AdListener adListener) {
		request("360");
	}

	public void showCachedAd(Activity activity, AdListener.AdType type) {
		request("cached " + type);
	}

	public void startIconAd() {
		request("icon");
	}

	public void callAppWall() {
		request("app wall");
	}
}
