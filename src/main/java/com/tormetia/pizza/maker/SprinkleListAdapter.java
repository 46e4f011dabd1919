/*
 * Supplies the 15 rows of a sprinkle picker, each showing a sprinkle image under a lock overlay.
 * getView inflates list_plateitem only when no recycled row is offered, caches the row's two
 * ImageViews in a ViewHolder kept as its tag, and sets both images by position on every bind. Rows
 * 0 to 5 always show a transparent lock, while rows 6 to 14 show vg_privacy until the Game
 * instance's getPurchased("sprinkle_value") returns true.
 */
package com.tormetia.pizza.maker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class SprinkleListAdapter extends BaseAdapter {

	private final Context mContext;
	/**
	 * Taken once in the constructor; each bind of rows 6 to 14 calls getPurchased on it.
	 */
	private Game activity = null;

	public SprinkleListAdapter(Context context) {
		this.mContext = context;
		activity = Game.getGameInstance();
	}

	/**
	 * getView has branches for positions 0 to 14, so this count and those branches must change
	 * together.
	 */
	@Override
	public int getCount() {
		// Number of items shown in the list
		return 15;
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
		// When nothing can be reused, a row is inflated and its lookups stored; otherwise the
		// holder saved in the tag is read back, so scrolling does no repeated findViewById.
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

		// Drawable numbers match the position, so position 0 uses sprinkles0. Each free row still
		// sets a transparent lock, since a reused row may carry vg_privacy from a gated one.
		if (position == 0) {
			holder.title.setImageResource(R.drawable.sprinkles0);
			holder.lock.setImageResource(android.R.color.transparent);
		}

		if (position == 1) {
			holder.title.setImageResource(R.drawable.sprinkles1);

			holder.lock.setImageResource(android.R.color.transparent);
		}

		if (position == 2) {
			holder.title.setImageResource(R.drawable.sprinkles2);

			holder.lock.setImageResource(android.R.color.transparent);
		}

		if (position == 3) {
			holder.title.setImageResource(R.drawable.sprinkles3);

			holder.lock.setImageResource(android.R.color.transparent);

		}

		if (position == 4) {
			holder.title.setImageResource(R.drawable.sprinkles4);

			holder.lock.setImageResource(android.R.color.transparent);
		}

		if (position == 5) {
			holder.title.setImageResource(R.drawable.sprinkles5);

			holder.lock.setImageResource(android.R.color.transparent);

		}

		// The flag is checked afresh on every bind, so a purchase shows on the next redraw. For
		// example, position 10 shows sprinkles10 covered by vg_privacy while the flag is false,
		// and uncovered once it is true.
		if (position == 6) {
			holder.title.setImageResource(R.drawable.sprinkles6);

			if (activity.getPurchased("sprinkle_value") == false)
				holder.lock.setImageResource(R.drawable.vg_privacy);

			else
				holder.lock.setImageResource(android.R.color.transparent);
		}

		if (position == 7) {
			holder.title.setImageResource(R.drawable.sprinkles7);

			if (activity.getPurchased("sprinkle_value") == false)

				holder.lock.setImageResource(R.drawable.vg_privacy);

			else
				holder.lock.setImageResource(android.R.color.transparent);
		}

		if (position == 8) {
			holder.title.setImageResource(R.drawable.sprinkles8);
			if (activity.getPurchased("sprinkle_value") == false)
				holder.lock.setImageResource(R.drawable.vg_privacy);

			else
				holder.lock.setImageResource(android.R.color.transparent);
		}

		if (position == 9) {
			holder.title.setImageResource(R.drawable.sprinkles9);

			if (activity.getPurchased("sprinkle_value") == false)

				holder.lock.setImageResource(R.drawable.vg_privacy);

			else
				holder.lock.setImageResource(android.R.color.transparent);
		}

		if (position == 10) {
			holder.title.setImageResource(R.drawable.sprinkles10);
			if (activity.getPurchased("sprinkle_value") == false)

				holder.lock.setImageResource(R.drawable.vg_privacy);

			else
				holder.lock.setImageResource(android.R.color.transparent);
		}

		if (position == 11) {
			holder.title.setImageResource(R.drawable.sprinkles11);
			if (activity.getPurchased("sprinkle_value") == false)

				holder.lock.setImageResource(R.drawable.vg_privacy);

			else
				holder.lock.setImageResource(android.R.color.transparent);

		}
		if (position == 12) {
			holder.title.setImageResource(R.drawable.sprinkles12);
			if (activity.getPurchased("sprinkle_value") == false)

				holder.lock.setImageResource(R.drawable.vg_privacy);

			else
				holder.lock.setImageResource(android.R.color.transparent);
		}
		if (position == 13) {
			holder.title.setImageResource(R.drawable.sprinkles13);
			if (activity.getPurchased("sprinkle_value") == false)

				holder.lock.setImageResource(R.drawable.vg_privacy);

			else
				holder.lock.setImageResource(android.R.color.transparent);
		}

		if (position == 14) {
			holder.title.setImageResource(R.drawable.sprinkles14);
			if (activity.getPurchased("sprinkle_value") == false)

				holder.lock.setImageResource(R.drawable.vg_privacy);

			else
				holder.lock.setImageResource(android.R.color.transparent);
		}

		return convertView;
	}

	/**
	 * Caches the row's sprinkle image and lock overlay so that a reused row needs no new lookups.
	 */
	class ViewHolder {
		public ImageView title, lock;
	}

}
