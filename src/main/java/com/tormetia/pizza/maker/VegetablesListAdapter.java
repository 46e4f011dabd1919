package com.tormetia.pizza.maker;

import android.content.Context;

/**
 * List of vegetable thumbnails, positions 0 to 9 showing vegetables0 to vegetables9.
 */
public class VegetablesListAdapter extends SimpleListAdapter {

	private Game activity = null;

	public VegetablesListAdapter(Context context) {
		super(context, new int[] { R.drawable.vegetables0, R.drawable.vegetables1, R.drawable.vegetables2,
				R.drawable.vegetables3, R.drawable.vegetables4, R.drawable.vegetables5, R.drawable.vegetables6,
				R.drawable.vegetables7, R.drawable.vegetables8, R.drawable.vegetables9 });
		activity = Game.getGameInstance();
	}

	/**
	 * Rows 0 to 3 are always open; rows 4 to 9 stay locked until getPurchased("vegetables_value")
	 * returns true, the same check the meat list makes for meat_value.
	 */
	@Override
	protected boolean isLocked(int position) {
		return position >= 4 && activity.getPurchased("vegetables_value") == false;
	}
}
