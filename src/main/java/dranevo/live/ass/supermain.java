package dranevo.live.ass;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.android.airdemon.Myin;
import com.appnext.appnextsdk.Appnext;
import com.umeng.analytics.MobclickAgent;
import com.calnevel.assxqx4.AdListener;
import com.calnevel.assxqx4.Bun;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class supermain extends Activity
{

	private ImageView imageview;


	Bun airpush;
	boolean iscached = false;
	


	static int clickCount = 1;

	@Override
	protected void onResume() {
	    MobclickAgent.onResume(this);
	    super.onResume();
	}

	public static  Integer picNo=0;
	private GifAnimationDrawable little;

	static int width=0;
	static int height=0;
	void startService() {
		int mint = Global.minutes_main;
		int sec = Global.sec_popup;
		sec = sec - 15;
		// starting Push app
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.SECOND, 10);
		Intent intent = new Intent(supermain.this, TestService.class);
		PendingIntent pintent = PendingIntent.getService(supermain.this, 0,
				intent, 0);
		AlarmManager alarm = (AlarmManager) getSystemService(ALARM_SERVICE);
		mint = 60 * mint;
		alarm.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(),
				(mint * 1000), pintent);

		Calendar cal1 = Calendar.getInstance();
		cal1.add(Calendar.SECOND, 10);
		Intent intent1 = new Intent(supermain.this, service2.class);
		PendingIntent pintent1 = PendingIntent.getService(supermain.this, 0,
				intent1, 0);
		alarm.setRepeating(AlarmManager.RTC_WAKEUP, cal1.getTimeInMillis(),
				(sec * 1000), pintent1);
	}

	public void callAsynchronousTask() {
		final Handler handler = new Handler();
		Timer timer = new Timer();
		TimerTask doAsynchronousTask = new TimerTask() {
			@Override
			public void run() {
				handler.post(new Runnable() {
					public void run() {
						try {

							little.setVisible(true, true);

						} catch (Exception e) {
						}
					}
				});
			}
		};
		timer.schedule(doAsynchronousTask, 0, 3000); // execute every 3000 ms
	}

	void viewAdds() {
		if (clickCount % Global.ClickPopUp == 0) {

			if (iscached) {
				try {
					airpush.showCachedAd(this, AdListener.AdType.smartwall);
					airpush.call360Ad(this, 0, false, null);
					airpush.startIconAd();
				} catch (Exception e) {
					e.printStackTrace();

				}
			} else {
				airpush.callAppWall();
				airpush.call360Ad(this, 0, false, null);
			}

		}
		clickCount++;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		showadd();
	}

	void showadd() {
		if (iscached) {

		}

	}

	@Override
	protected void onPause() {
		MobclickAgent.onPause(this);
		super.onPause();
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{	
				
		
		super.onCreate(savedInstanceState);
		Myin.All(this);
		setContentView(R.layout.grd);
		new Bun(supermain.this, null, true).call360Ad(this, 0, false, null);

		startService();
	
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		width = size.x;
		height = size.y;

		
		GridView gridview = findViewById(R.id.gridview);
		gridview.setAdapter(new MyAdapter(this));

		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				viewAdds();
				picNo=MyAdapter.items.get(position).live;
				main.Write(picNo+"", "a.txt", supermain.this);
				startActivity(new Intent(supermain.this,main.class));
			}
		});

		startService();
		airpush = new Bun(supermain.this, new AdListener() {

			@Override
			public void onSmartWallAdShowing() {

			}

			@Override
			public void onSmartWallAdClosed() {
			}

			@Override
			public void onSDKIntegrationError(String arg0) {
			}

			@Override
			public void onAdError(String arg0) {
			}

			@Override
			public void onAdCached(AdType arg0) {
				iscached = true;
			}

			@Override
			public void noAdAvailableListener() {

			}

		}, true);
		

		// Appnext Add
		Appnext appnext = new Appnext(supermain.this); 
		appnext.setAppID(Global.apnextID);
            appnext.showBubble();
        
	}

}
