/*
 * Two stateless static helpers; the file helper never deletes what it writes, so removing the file
 * is left to the caller.
 */
package com.telletro.showvideo.http.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Scales a picture and writes it to a JPEG file for upload.
 */
public class BitmapUtil {

	public static Bitmap getBitmap(Bitmap bitmap, int width, int height) {
		// A null bitmap gives null. Otherwise the bitmap is scaled to exactly width by height, so
		// the aspect ratio is kept only if the caller's numbers keep it.
		if (bitmap == null) {
			return null;
		}
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}

	/** Returns the written file, or null when it can't be written. */
	public static File saveBitmapFile(Bitmap bitmap) {
		try {
			File file = File.createTempFile("upload", ".jpg");
			FileOutputStream out = new FileOutputStream(file);
			try {
				// JPEG quality is 90 of 100; the finally closes the stream even when compress
				// throws.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			} finally {
				out.close();
			}
			return file;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
