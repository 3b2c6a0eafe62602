/*
 * Opens insideAdds in a new task on every start, then stops at once; the service never binds.
 */
package dranevo.live.ass;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class service2 extends Service {
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		startActivity(new Intent(this, insideAdds.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		stopSelf();
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
