// Stand-in for the ad service (no ad server here): only what the game calls; nothing is fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad that never loads, so show() has nothing to show.
 */
public class InterstitialAd {

	private String adUnitId;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public boolean isLoaded() {
		return false;
	}

	public void loadAd(AdRequest request) {
	}

	public void show() {
	}
}
