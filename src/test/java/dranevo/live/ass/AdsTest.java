/*
 * Robolectric tests for the background services and broadcasts. They check that TestService opens
 * its screen once and that insideAdds finishes on create. They also check that a boot broadcast
 * registers a call listener, starts UbService and then starts AdService 3 seconds later.
 */
package dranevo.live.ass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.calnevel.assxqx4.AdService;
import com.calnevel.assxqx4.UbService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static java.util.concurrent.TimeUnit.SECONDS;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Takes the next started activity, which must match expected and carry NEW_TASK, since it is
	 * started outside an activity.
	 */
	private Intent nextActivity(Class<?> expected) {
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		return intent;
	}

	private void assertNextService(Class<?> service, String action) {
		Intent intent = shadowOf(app).getNextStartedService();
		assertEquals(service.getName(), intent.getComponent().getClassName());
		assertEquals(action, intent.getAction());
	}

	@Test
	public void testServiceOpensOneAdScreenWhichFinishesWithoutAnAd() {
		Robolectric.buildService(TestService.class).create().startCommand(0, 1);
		Intent screen = nextActivity(myActivity.class);
		// cout is now 0, so this start opens nothing.
		Robolectric.buildService(TestService.class).create().startCommand(0, 2);
		assertNull(shadowOf(app).getNextStartedActivity());

		// The screen finishes within create, and afterwards cout reads 1 again, so a later
		// TestService start could reopen it.
		assertTrue(Robolectric.buildActivity(myActivity.class, screen).create().get().isFinishing());
		assertEquals(1, TestService.cout);
	}

	@Test
	public void service2OpensPopupWhichFinishesWithoutAnAd() {
		Robolectric.buildService(service2.class).create().startCommand(0, 1);
		Intent popup = nextActivity(insideAdds.class);
		assertTrue(Robolectric.buildActivity(insideAdds.class, popup).create().get().isFinishing());
	}

	@Test
	public void bootListensToCallsAndStartsTheSdkServices() {
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Runs the queued main-looper work so the broadcast reaches its receivers.
		ShadowLooper.idleMainLooper();
		assertTrue(shadowOf(app.getSystemService(TelephonyManager.class)).getListener() instanceof UbService.c);
		assertNextService(UbService.class, Intent.ACTION_BOOT_COMPLETED);
		// Nothing else starts before the delay.
		assertNull(shadowOf(app).getNextStartedService());

		// Moving the clock 3 seconds runs the delayed start of AdService.
		ShadowLooper.idleMainLooper(3, SECONDS);
		assertNextService(AdService.class, "bootReceiver");
	}

	@Test
	public void screenOffStartsUbServiceWithThatAction() {
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		ShadowLooper.idleMainLooper();
		assertNextService(UbService.class, Intent.ACTION_SCREEN_OFF);
	}
}
