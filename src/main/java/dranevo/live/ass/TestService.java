/*
 * Opens myActivity in a new task only while cout is 1, then sets cout to 0, so later starts open
 * nothing until cout is 1 again; it always stops itself.
 */
package dranevo.live.ass;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TestService extends Service {
	static int cout = 1;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (cout == 1) {
			cout = 0;
			startActivity(new Intent(this, myActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		}
		stopSelf();
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
