/*
 * Supplies the 10 rows of a meat-topping picker, each showing a meat image with a lock overlay.
 * getView reuses a recycled row's cached ViewHolder or inflates list_plateitem, then sets both
 * images by position. Rows 0 to 3 are always unlocked, while rows 4 to 9 stay locked until the
 * Game instance's getPurchased("meat_value") returns true.
 */
package com.tormetia.pizza.maker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class MeatListAdapter extends BaseAdapter {

	private final Context mContext;
	private Game activity = null;

	public MeatListAdapter(Context context) {
		this.mContext = context;
		activity = Game.getGameInstance();
	}

	/**
	 * getView handles only positions 0 to 9, so this count and those branches have to change
	 * together.
	 */
	@Override
	public int getCount() {
		// Number of items shown in the list
		return 10;
	}

	@Override
	public Integer getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// The row is inflated only when none is offered for reuse, and the holder in the tag
		// avoids findViewById on later binds.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.list_plateitem, parent, false);
			holder = new ViewHolder();
			holder.title = convertView.findViewById(R.id.title);
			holder.lock = convertView.findViewById(R.id.lock);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Drawable numbers equal the position, so position 0 uses meat0. Setting the lock on free
		// rows clears any overlay left on a reused row.
		if (position == 0) {
			holder.title.setImageResource(R.drawable.meat0);
			holder.lock.setImageResource(android.R.color.transparent);
		}

		if (position == 1) {
			holder.title.setImageResource(R.drawable.meat1);
			holder.lock.setImageResource(android.R.color.transparent);

		}

		if (position == 2) {

			holder.title.setImageResource(R.drawable.meat2);
			holder.lock.setImageResource(android.R.color.transparent);

		}

		if (position == 3) {

			holder.title.setImageResource(R.drawable.meat3);
			holder.lock.setImageResource(android.R.color.transparent);

		}

		// Example: position 6 shows meat6 with vg_privacy over it while the flag is false, and
		// with a transparent lock once it is true.
		if (position == 4) {
			holder.title.setImageResource(R.drawable.meat4);
			if (activity.getPurchased("meat_value") == false)
			
				holder.lock.setImageResource(R.drawable.vg_privacy);
			
			else
				holder.lock.setImageResource(android.R.color.transparent);
		}
		if (position == 5) {
			holder.title.setImageResource(R.drawable.meat5);
			if (activity.getPurchased("meat_value") == false)
			
				holder.lock.setImageResource(R.drawable.vg_privacy);
			
			else
				holder.lock.setImageResource(android.R.color.transparent);
		}

		if (position == 6) {
			holder.title.setImageResource(R.drawable.meat6);
			if (activity.getPurchased("meat_value") == false)
			
				holder.lock.setImageResource(R.drawable.vg_privacy);
			
			else
				holder.lock.setImageResource(android.R.color.transparent);
		}
		if (position == 7) {
			holder.title.setImageResource(R.drawable.meat7);
			if (activity.getPurchased("meat_value") == false)
			
				holder.lock.setImageResource(R.drawable.vg_privacy);
			
			else
				holder.lock.setImageResource(android.R.color.transparent);
		}
		if (position == 8) {
			holder.title.setImageResource(R.drawable.meat8);
			if (activity.getPurchased("meat_value") == false)
			
				holder.lock.setImageResource(R.drawable.vg_privacy);
			
			else
				holder.lock.setImageResource(android.R.color.transparent);
		}
		if (position == 9) {
			holder.title.setImageResource(R.drawable.meat9);
			if (activity.getPurchased("meat_value") == false)
			
				holder.lock.setImageResource(R.drawable.vg_privacy);
			
			else
				holder.lock.setImageResource(android.R.color.transparent);
		}

		return convertView;
	}

	/**
	 * Holds the row's image and lock views and lives in the row's tag.
	 */
	class ViewHolder {
		public ImageView title, lock;
	}

}
