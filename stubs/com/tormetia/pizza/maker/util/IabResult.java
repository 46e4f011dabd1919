// Stand-in for the in-app billing helper (no store here): only what the game calls; it answers unpaid.
package com.tormetia.pizza.maker.util;

public class IabResult {

	public static final int RESULT_OK = 0;
	public static final int RESULT_ITEM_UNAVAILABLE = 4;

	private final int response;

	public IabResult(int response) {
		this.response = response;
	}

	public boolean isSuccess() {
		return response == RESULT_OK;
	}

	public boolean isFailure() {
		return !isSuccess();
	}
}
