/*
 * Resolves the launcher activity from the manifest instead of naming it and builds it with setup
 * so its grid lays out. It then prints the raw resource name for each cell shown. It asserts
 * nothing, so it fails only if resolving or launching throws.
 */
package dranevo.live.ass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the launcher's activity and prints the wallpapers its grid shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws ClassNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
		Activity activity = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class))
				.setup().get();
		GridView grid = activity.findViewById(R.id.gridview);
		// Cell i is matched to gifs[i], which holds because the adapter keeps that order.
		for (int i = 0; i < grid.getChildCount(); i++)
			System.out.println("wallpaper " + i + ": " + app.getResources().getResourceEntryName(MyAdapter.gifs[i]));
	}
}
