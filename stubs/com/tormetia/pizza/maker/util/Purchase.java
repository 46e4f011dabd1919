// Stand-in for the in-app billing helper (no store here): only what the game calls; it answers unpaid.
package com.tormetia.pizza.maker.util;

public class Purchase {

	private final String sku;

	public Purchase(String sku) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}
}
