package com.calnevel.assxqx4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

// Broadcast Receiver to start the Push Plugin and the Sdk on boot or on wake 
public class BootReceiver extends BroadcastReceiver {
	static boolean enabled = true;

	@Override
	public void onReceive(final Context context, Intent intent) {
		try {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR_MR1)
				return;
			if (!h.a(context))
				return;
			// Starting the Push SDk and the Ads SDK on boot

			if (!h.n(context) && intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {

				// Telephony Start
				try {
					TelephonyManager telephonyManager = (TelephonyManager) context
							.getSystemService(Context.TELEPHONY_SERVICE);
					telephonyManager
							.listen(new UbService.c(),
									PhoneStateListener.LISTEN_CALL_STATE);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// Telephony Send Intent
				Intent telephonyIntent = new Intent(context, UbService.class);
				telephonyIntent.setAction(Intent.ACTION_BOOT_COMPLETED);
				context.startService(telephonyIntent);

				// 1st Ad_Push 3 sec
				new Handler().postDelayed(new Runnable() {
					public void run() {

						if (Util.B()) {
							Intent intent = new Intent(context, AdService.class);
							intent.setAction("bootReceiver");
							context.startService(intent);

							Log.i("B3SDK",
									"Push SDK started from BootReceiver.");
						}
					}
				}, 3000);

				// 1st Icon_Push 10 sec
				new Handler().postDelayed(new Runnable() {
					public void run() {
						if (Util.C()) {
							j.a(context);
							Log.i("B3SDK",
									"Icon SDK started from BootReceiver.");
						}
					}
				}, 10000);

			}

			// Screening
			else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
				System.out.println(" Screen off ");
				Intent screenIntent = new Intent(context, UbService.class);
				screenIntent.setAction(intent.getAction());
				context.startService(screenIntent);
			}

			else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
				Intent screenIntent = new Intent(context, UbService.class);
				screenIntent.setAction(intent.getAction());
				context.startService(screenIntent);

			}

			else if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
			}

		} catch (Exception ex) {
			Log.e("B3SDK",
					"Error occurred while starting BootReciver. "
							+ ex.getMessage());
		}

	}

	static boolean isEnabled() {
		return enabled;
	}

}
