// Stand-in for the airdemon ad SDK: logs its start.
package com.android.airdemon;

import android.content.Context;
import android.util.Log;

public class Myin {
	public static void All(Context context) {
		Log.i("Myin", "ad SDK started");
	}
}
