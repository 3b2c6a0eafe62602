// Stand-in for the ad SDK's state checks.
package com.calnevel.assxqx4;

import android.content.Context;

public class h {
	static boolean a(Context context) {
		return BootReceiver.isEnabled();
	}

	static boolean n(Context context) {
		return false;
	}
}
