// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.util.debug;

import android.util.Log;

public final class Debug {
	private static final String TAG = "AndEngine";

	private Debug() {}

	public static void i(String message) { Log.i(TAG, message); }

	public static void e(Throwable throwable) { Log.e(TAG, "Exception", throwable); }
}
