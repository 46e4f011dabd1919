// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.entity.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.andengine.entity.Entity;

import java.io.FileOutputStream;
import java.io.IOException;

/** There is no renderer, so a capture is a plain one-colour (white) PNG of the asked size. */
public class ScreenCapture extends Entity {
	public interface IScreenCaptureCallback {
		void onScreenCaptured(String pFilePath);

		void onScreenCaptureFailed(String pFilePath, Exception pException);
	}

	/** Writes the PNG to filePath and calls back right away: captured, or failed with the exception. */
	public void capture(int x, int y, int width, int height, String filePath, IScreenCaptureCallback callback) {
		try (FileOutputStream out = new FileOutputStream(filePath)) {
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			bitmap.eraseColor(Color.WHITE);
			if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
				throw new IOException("Could not write the PNG " + filePath);
			}
		} catch (Exception e) {
			callback.onScreenCaptureFailed(filePath, e);
			return;
		}
		callback.onScreenCaptured(filePath);
	}
}
