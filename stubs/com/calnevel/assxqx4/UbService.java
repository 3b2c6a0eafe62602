// Stand-in for the ad SDK's service: logs the action it was started with.
package com.calnevel.assxqx4;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.util.Log;

public class UbService extends Service {
	public static class c extends PhoneStateListener {
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.i(getClass().getSimpleName(), "started: " + intent.getAction());
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
