package dranevo.live.ass;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class MyAdapter extends BaseAdapter {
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
		imageView.setLayoutParams(new GridView.LayoutParams(supermain.width / 3, supermain.height / 3));
		imageView.setImageDrawable(new GifAnimationDrawable(
				context.getResources().openRawResource(gifs[items.get(position).live])).getFrame(0));
		return imageView;
	}
}
