// Stand-in for the ad SDK's icon ad.
package com.calnevel.assxqx4;

import android.content.Context;
import android.util.Log;

public class j {
	static void a(Context context) {
		Log.i("j", "icon ad requested");
	}
}
