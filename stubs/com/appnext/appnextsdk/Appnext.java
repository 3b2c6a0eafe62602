// Stand-in for the Appnext ad SDK: logs each call.
package com.appnext.appnextsdk;

import android.content.Context;
import android.util.Log;

public class Appnext {
	public Appnext(Context context) {
	}

	public void setAppID(String id) {
		Log.i("Appnext", "app id: " + id);
	}

	public void showBubble() {
		Log.i("Appnext", "bubble ad requested");
	}
}
