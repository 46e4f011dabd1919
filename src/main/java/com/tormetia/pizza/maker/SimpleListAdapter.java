package com.tormetia.pizza.maker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The ingredient categories, in the order Game.msimpleList reads them: extra, meat, vegetables.
 * Never locked. The other lists built from one array of drawables extend it.
 */
public class SimpleListAdapter extends BaseAdapter {

	private final Context mContext;
	private final int[] drawables;

	public SimpleListAdapter(Context context) {
		this(context, new int[] { R.drawable.list_extra, R.drawable.list_meat, R.drawable.list_vegetables });
	}

	protected SimpleListAdapter(Context context, int[] drawables) {
		this.mContext = context;
		this.drawables = drawables;
	}

	@Override
	public int getCount() {
		return drawables.length;
	}

	@Override
	public Integer getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Whether the row shows the lock; read on every bind.
	 */
	protected boolean isLocked(int position) {
		return false;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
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
		holder.title.setImageResource(drawables[position]);
		// A recycled row may still carry the lock of a locked row, so the lock is always set.
		holder.lock.setImageResource(isLocked(position) ? R.drawable.vg_privacy : android.R.color.transparent);
		return convertView;
	}

	class ViewHolder {
		public ImageView title, lock;
	}

}
