// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Makes regions sized from a PNG asset's header (read through context.getAssets()). A missing
 * asset or a file that is not a PNG throws IllegalArgumentException naming the path.
 */
public final class BitmapTextureAtlasTextureRegionFactory {
	private static final long PNG_SIGNATURE = 0x89504E470D0A1A0AL;
	private static final int IHDR = 0x49484452;

	private BitmapTextureAtlasTextureRegionFactory() {}

	public static TextureRegion createFromAsset(BitmapTextureAtlas atlas, Context context, String assetPath, int x, int y) {
		int[] size = pngSize(context, assetPath);
		return new TextureRegion(atlas, x, y, size[0], size[1]);
	}

	/** For a buildable atlas the builder would choose the place; the region is put at 0, 0. */
	public static TextureRegion createFromAsset(BuildableBitmapTextureAtlas atlas, Context context, String assetPath) {
		return createFromAsset(atlas, context, assetPath, 0, 0);
	}

	/** Cuts the image into columns x rows equal tiles, numbered row by row. */
	public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas atlas, Context context, String assetPath,
			int x, int y, int columns, int rows) {
		int[] size = pngSize(context, assetPath);
		float tileWidth = (float) size[0] / columns;
		float tileHeight = (float) size[1] / rows;
		ITextureRegion[] tiles = new ITextureRegion[columns * rows];
		for (int row = 0; row < rows; row++) {
			for (int column = 0; column < columns; column++) {
				tiles[row * columns + column] = new TextureRegion(atlas, x + column * tileWidth, y + row * tileHeight,
						tileWidth, tileHeight);
			}
		}
		return new TiledTextureRegion(atlas, tiles);
	}

	/** Width and height from the IHDR chunk (file bytes 16..23, big-endian). */
	private static int[] pngSize(Context context, String assetPath) {
		byte[] head;
		try (InputStream in = context.getAssets().open(assetPath)) {
			head = in.readNBytes(24);
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot open the asset " + assetPath, e);
		}
		ByteBuffer buffer = ByteBuffer.wrap(head);
		if (head.length < 24 || buffer.getLong(0) != PNG_SIGNATURE || buffer.getInt(12) != IHDR) {
			throw new IllegalArgumentException("Not a PNG file: " + assetPath);
		}
		return new int[] { buffer.getInt(16), buffer.getInt(20) };
	}
}
