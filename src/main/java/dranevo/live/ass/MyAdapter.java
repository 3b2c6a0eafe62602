/*
 * Grid adapter over the bundled GIF wallpapers. Each cell shows the first frame of its GIF. The
 * static initializer adds one Item per entry of gifs, so an Item's live value indexes both gifs
 * and firstFrames.
 */
package dranevo.live.ass;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class MyAdapter extends BaseAdapter {
	/**
	 * The order sets grid positions and the index that the wallpaper reads back.
	 */
	static final int[] gifs = { R.raw.w0, R.raw.w1, R.raw.w2 };
	static final List<Item> items = new ArrayList<Item>();

	static class Item {
		final int live;

		Item(int live) {
			this.live = live;
		}
	}

	static {
		for (int i = 0; i < gifs.length; i++)
			items.add(new Item(i));
	}

	private final Context context;
	private final Drawable[] firstFrames = new Drawable[gifs.length];

	public MyAdapter(Context c) {
		context = c;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
		// Each cell is a third of supermain's static width and height.
		imageView.setLayoutParams(new GridView.LayoutParams(supermain.width / 3, supermain.height / 3));
		int live = items.get(position).live;
		// Each GIF is decoded in full only once per adapter, and only its first frame is kept for
		// reuse.
		if (firstFrames[live] == null)
			firstFrames[live] = new GifAnimationDrawable(context.getResources().openRawResource(gifs[live])).getFrame(0);
		imageView.setImageDrawable(firstFrames[live]);
		return imageView;
	}
}
