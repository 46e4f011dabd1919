// Stand-in for the ad service (no ad server here): only what the game calls; nothing is fetched or shown.
package com.google.android.gms.ads;

public final class AdSize {

	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}
