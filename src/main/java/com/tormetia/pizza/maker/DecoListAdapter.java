package com.tormetia.pizza.maker;

import android.content.Context;

/**
 * The decoration categories, in the order Game.mdecoList reads them: fruit, sprinkle, background.
 * Never locked.
 */
public class DecoListAdapter extends SimpleListAdapter {

	public DecoListAdapter(Context context) {
		super(context, new int[] { R.drawable.list_fruit, R.drawable.list_sprinkle, R.drawable.list_background });
	}
}
