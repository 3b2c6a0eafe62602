/*
 * Live wallpaper service whose engine shows one bundled GIF, picked from the index that main.Read
 * returns for "a.txt", as a looping animation on the wallpaper surface. Each time the engine turns
 * visible it decodes that GIF again and draws frame 0 at once. Each run then reposts itself on the
 * handler after the current frame's duration. Hiding or destroying the engine removes the pending
 * callback.
 */
package dranevo.live.ass;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

public class CustomWallpaper extends WallpaperService {
	@Override
	public Engine onCreateEngine() {
		return new GifEngine();
	}

	class GifEngine extends Engine implements Runnable {
		private final Handler handler = new Handler();
		private SurfaceHolder holder;
		private GifAnimationDrawable gif;
		private int frame;

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			this.holder = holder;
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			// Cleared before anything else so that two visible calls in a row never leave two draw
			// loops running.
			handler.removeCallbacks(this);
			if (!visible)
				return;
			gif = new GifAnimationDrawable(getResources().openRawResource(MyAdapter.gifs[main.Read("a.txt", CustomWallpaper.this)]));
			frame = 0;
			run();
		}

		@Override
		public void onDestroy() {
			handler.removeCallbacks(this);
		}

		public void run() {
			Canvas canvas = holder.lockCanvas();
			if (canvas != null) {
				Drawable d = gif.getFrame(frame);
				d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
				d.draw(canvas);
				holder.unlockCanvasAndPost(canvas);
			}
			// The delay is read before frame advances, so each frame stays up for its own
			// duration.
			handler.postDelayed(this, gif.getDuration(frame));
			frame = (frame + 1) % gif.getNumberOfFrames();
		}
	}
}
