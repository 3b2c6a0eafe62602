/*
 * Robolectric tests of the wallpaper grid in supermain. They check that it shows one cell per GIF
 * with that GIF's first frame, and that it schedules one repeating alarm for each service. They
 * also check that tapping a cell saves that index and opens main.
 */
package dranevo.live.ass;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GridTest {
	/**
	 * JUnit makes a new instance per test, so each test gets a freshly set-up activity.
	 */
	private final supermain activity = Robolectric.setupActivity(supermain.class);
	private final GridView grid = activity.findViewById(R.id.gridview);

	@Test
	public void browseShowsEachWallpapersFirstFrameAndSetsBothAlarms() {
		assertEquals(MyAdapter.gifs.length, grid.getChildCount());
		ImageView second = (ImageView) grid.getChildAt(1);
		assertEquals(0xFF1B5E20, ((BitmapDrawable) second.getDrawable()).getBitmap().getPixel(0, 0));

		Map<String, Long> intervals = new HashMap<>();
		for (ScheduledAlarm alarm : shadowOf(activity.getSystemService(AlarmManager.class)).getScheduledAlarms())
			intervals.put(shadowOf(alarm.operation).getSavedIntent().getComponent().getShortClassName(), alarm.interval);
		// Alarms are keyed by short class name; 30 minutes gives 1,800,000 ms and (315 − 15)
		// seconds gives 300,000 ms.
		assertEquals(Map.of(".TestService", Global.minutes_main * 60_000L, ".service2", (Global.sec_popup - 15) * 1000L), intervals);
	}

	@Test
	public void tapWritesTheChosenWallpaperAndStartsMain() {
		// A tap on position 1 must save index 1, which main.Read then returns.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		assertEquals(1, main.Read("a.txt", activity));
		assertEquals(main.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
