/*
 * Robolectric tests in native graphics mode, so bitmaps hold real pixels. They cover main setting
 * the black wallpaper and asking for the CustomWallpaper preview. They check the engine drawing
 * the chosen GIF, and the GIF decoder's delays, offsets, transparency, interlacing and disposal.
 */
package dranevo.live.ass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static java.util.concurrent.TimeUnit.MILLISECONDS;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {
	@Test
	public void applySetsBlackWallpaperAndAsksForTheLiveWallpaperPreview() {
		main screen = Robolectric.buildActivity(main.class).create().get();
		assertTrue(WallpaperManager.getInstance(screen).hasResourceWallpaper(R.drawable.black));
		Intent preview = shadowOf(screen).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.getAction());
		assertEquals(new ComponentName(screen, CustomWallpaper.class),
				preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		// main finishes as soon as it has handed off to the preview.
		assertTrue(screen.isFinishing());
	}

	@Test
	public void engineAnimatesTheChosenWallpaperOrElseTheFirst() {
		Bitmap screen = Bitmap.createBitmap(50, 80, Bitmap.Config.ARGB_8888);
		// Every locked canvas draws into screen, so the test can read back what the engine drew.
		SurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder() {
			@Override
			public Canvas lockCanvas() {
				return new Canvas(screen);
			}
		};
		WallpaperService.Engine engine = Robolectric.setupService(CustomWallpaper.class).onCreateEngine();
		engine.onCreate(holder);
		engine.onSurfaceCreated(holder);
		engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 50, 80);
		// No index has been written yet, so the first GIF's frame 0 is drawn.
		engine.onVisibilityChanged(true);
		assertEquals(0xFFD32F2F, screen.getPixel(25, 40));

		main.Write("1", "a.txt", RuntimeEnvironment.getApplication());
		// Hiding and showing again makes the engine re-read the saved index and restart at frame 0
		// of that GIF.
		engine.onVisibilityChanged(false);
		engine.onVisibilityChanged(true);
		assertEquals(0xFF1B5E20, screen.getPixel(25, 40));
		// Runs the redraws posted within 250 ms, so a later frame of the second GIF is on screen.
		ShadowLooper.idleMainLooper(250, MILLISECONDS);
		assertEquals(0xFF43A047, screen.getPixel(25, 40));
	}

	private static int pixel(GifAnimationDrawable gif, int frame, int x, int y) {
		return ((BitmapDrawable) gif.getFrame(frame)).getBitmap().getPixel(x, y);
	}

	@Test
	public void gifFramesKeepTheirDelaysComposeOverOffsetsAndSkipTransparentPixels() {
		// offset.gif has two frames; the second frame draws over the first, so pixels it skips or
		// leaves uncovered keep the first frame's red.
		GifAnimationDrawable gif = new GifAnimationDrawable(getClass().getResourceAsStream("/offset.gif"));
		assertEquals(2, gif.getNumberOfFrames());
		assertEquals(50, gif.getDuration(0));
		assertEquals(100, gif.getDuration(1));
		assertEquals(0xFFFF0000, pixel(gif, 0, 1, 1));
		assertEquals(0xFFFF0000, pixel(gif, 1, 1, 1));
		assertEquals(0xFF00FF00, pixel(gif, 1, 2, 2));
		assertEquals(0xFFFF0000, pixel(gif, 1, 3, 3));
	}

	@Test
	public void gifFillsEveryInterlacedRowAndClearsDisposedFrames() {
		// Red in column 3 on each of the 10 rows shows that every interlace pass was filled.
		GifAnimationDrawable gif = new GifAnimationDrawable(getClass().getResourceAsStream("/disposed.gif"));
		for (int y = 0; y < 10; y++)
			assertEquals(0xFFFF0000, pixel(gif, 0, 3, y));
		// A pixel of 0 in frame 1 means frame 0's area was cleared by disposal and not covered
		// again.
		assertEquals(0, pixel(gif, 1, 0, 0));
		assertEquals(0xFF00FF00, pixel(gif, 1, 1, 1));
	}
}
