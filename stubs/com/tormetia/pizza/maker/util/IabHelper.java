// Stand-in for the in-app billing helper (no store here): only what the game calls; it answers unpaid.
package com.tormetia.pizza.maker.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

/**
 * Every purchase flow fails with no purchase, unless a test has named that SKU as paid with
 * setPaidForTest; no start, setting or class of the game calls that.
 */
public class IabHelper {

	private static final Set<String> PAID = new HashSet<String>();

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase purchase);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	public IabHelper(Context context, String base64PublicKey) {
	}

	/**
	 * For tests only: makes later purchase flows for the SKU succeed (paid true) or fail again.
	 */
	public static void setPaidForTest(String sku, boolean paid) {
		if (paid) {
			PAID.add(sku);
		} else {
			PAID.remove(sku);
		}
	}

	public void startSetup(OnIabSetupFinishedListener listener) {
		listener.onIabSetupFinished(new IabResult(IabResult.RESULT_OK));
	}

	public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) {
		if (PAID.contains(sku)) {
			listener.onIabPurchaseFinished(new IabResult(IabResult.RESULT_OK), new Purchase(sku));
		} else {
			listener.onIabPurchaseFinished(new IabResult(IabResult.RESULT_ITEM_UNAVAILABLE), null);
		}
	}

	/**
	 * No store screen is ever started, so no result is ours.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
		Inventory inventory = new Inventory();
		for (String sku : PAID) {
			inventory.addPurchase(new Purchase(sku));
		}
		listener.onQueryInventoryFinished(new IabResult(IabResult.RESULT_OK), inventory);
	}

	public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
		listener.onConsumeFinished(purchase, new IabResult(IabResult.RESULT_OK));
	}
}
