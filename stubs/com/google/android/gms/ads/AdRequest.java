// Stand-in for the ad service (no ad server here): only what the game calls; nothing is fetched or shown.
package com.google.android.gms.ads;

public final class AdRequest {

	private AdRequest() {
	}

	public static final class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
