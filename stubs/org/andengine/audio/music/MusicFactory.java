// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public final class MusicFactory {
	private static String assetBasePath = "";

	private MusicFactory() {}

	public static void setAssetBasePath(String path) { assetBasePath = path; }

	/** Opens the asset (base path + name) to make sure it is there; a missing file throws IOException. */
	public static Music createMusicFromAsset(MusicManager manager, Context context, String name) throws IOException {
		context.getAssets().open(assetBasePath + name).close();
		return new Music();
	}
}
