/*
 * Supplies the 15 rows of a background picker, each showing one background image with a lock
 * overlay on top. getView inflates list_plateitem only when no row is offered for reuse, caches
 * its two ImageViews in a ViewHolder kept as the row's tag, and on every bind picks both images by
 * position. Rows 0 to 5 always get a transparent lock, while rows 6 to 14 show vg_privacy until
 * the Game instance's getPurchased("bg_value") returns true. The flag is asked again on each bind,
 * so a change shows up the next time a row is drawn.
 */
package com.tormetia.pizza.maker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class BgListAdapter extends BaseAdapter {

	private final Context mContext;
	/**
	 * Taken once in the constructor; each bind of rows 6 to 14 calls getPurchased on it.
	 */
	private Game activity = null;

	public BgListAdapter(Context context) {
		this.mContext = context;
		activity = Game.getGameInstance();
	}

	/**
	 * getView sets images only for positions 0 to 14, so this count and those branches have to
	 * change together.
	 */
	@Override
	public int getCount() {
		// Number of items shown in the list
		return 15;
	}

	/**
	 * The item is just its index, e.g. 3 for the fourth background.
	 */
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
		// With no row to reuse, one is inflated and its lookups cached; otherwise the holder in
		// the tag is reused, sparing findViewById on every scroll.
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

		// Each branch sets both images because a reused row still shows the previous row's
		// background and lock until they are overwritten. Drawable numbers run one above the
		// position, so position 0 uses backgrounds1.
		if (position == 0) {
			holder.title.setImageResource(R.drawable.backgrounds1);
			holder.lock.setImageResource(android.R.color.transparent);
		}

		if (position == 1) {
			holder.title.setImageResource(R.drawable.backgrounds2);
			holder.lock.setImageResource(android.R.color.transparent);
		}
		if (position == 2) {
			holder.title.setImageResource(R.drawable.backgrounds3);
			holder.lock.setImageResource(android.R.color.transparent);
		}
		if (position == 3) {
			holder.title.setImageResource(R.drawable.backgrounds4);
			holder.lock.setImageResource(android.R.color.transparent);
		}
		if (position == 4) {
			holder.title.setImageResource(R.drawable.backgrounds5);
			holder.lock.setImageResource(android.R.color.transparent);
		}
		if (position == 5) {
			holder.title.setImageResource(R.drawable.backgrounds6);
			holder.lock.setImageResource(android.R.color.transparent);
		}

		// For example, position 7 shows backgrounds8 with vg_privacy over it while
		// getPurchased("bg_value") is false, and a transparent lock once it is true.
		if (position == 6) {
			holder.title.setImageResource(R.drawable.backgrounds7);
			if (activity.getPurchased("bg_value") == false)
		
				holder.lock.setImageResource(R.drawable.vg_privacy);
			
			else
				holder.lock.setImageResource(android.R.color.transparent);
		}
		if (position == 7) {
			holder.title.setImageResource(R.drawable.backgrounds8);
			if (activity.getPurchased("bg_value") == false)
			
				holder.lock.setImageResource(R.drawable.vg_privacy);
			
			else
				holder.lock.setImageResource(android.R.color.transparent);
		}
		if (position == 8) {
			holder.title.setImageResource(R.drawable.backgrounds9);
			if (activity.getPurchased("bg_value") == false)
			
				holder.lock.setImageResource(R.drawable.vg_privacy);
			
			else
				holder.lock.setImageResource(android.R.color.transparent);
		}
		if (position == 9) {
			holder.title.setImageResource(R.drawable.backgrounds10);
			if (activity.getPurchased("bg_value") == false)
			
				holder.lock.setImageResource(R.drawable.vg_privacy);
			
			else
				holder.lock.setImageResource(android.R.color.transparent);
		}
		if (position == 10) {
			holder.title.setImageResource(R.drawable.backgrounds11);
			if (activity.getPurchased("bg_value") == false)
			
				holder.lock.setImageResource(R.drawable.vg_privacy);
			
			else
				holder.lock.setImageResource(android.R.color.transparent);
		}
		if (position == 11) {
			holder.title.setImageResource(R.drawable.backgrounds12);
			if (activity.getPurchased("bg_value") == false)
			
				holder.lock.setImageResource(R.drawable.vg_privacy);
			
			else
				holder.lock.setImageResource(android.R.color.transparent);
		}
		if (position == 12) {
			holder.title.setImageResource(R.drawable.backgrounds13);
			if (activity.getPurchased("bg_value") == false)
			
				holder.lock.setImageResource(R.drawable.vg_privacy);
			
			else
				holder.lock.setImageResource(android.R.color.transparent);
		}
		if (position == 13) {
			holder.title.setImageResource(R.drawable.backgrounds14);
			if (activity.getPurchased("bg_value") == false)
			
				holder.lock.setImageResource(R.drawable.vg_privacy);
			
			else
				holder.lock.setImageResource(android.R.color.transparent);
		}
		
		if (position == 14) {
			holder.title.setImageResource(R.drawable.backgrounds15);
			if (activity.getPurchased("bg_value") == false)
			
				holder.lock.setImageResource(R.drawable.vg_privacy);
			
			else
				holder.lock.setImageResource(android.R.color.transparent);
		}
		
		return convertView;
	}

	/**
	 * Lets a reused row skip fresh view lookups: title holds the background and lock the overlay.
	 */
	class ViewHolder {
		public ImageView title, lock;
	}

}
