/*
 * Shows a drawable inline in text, bottom-aligned as ImageSpan does by default; the drawable needs
 * its bounds set before it is drawn.
 */
package com.telletro.showvideo.richtext;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * The base of the app's image spans: an ImageSpan over the given drawable.
 */
public class ImageBaseSpan extends ImageSpan {
	public ImageBaseSpan(Drawable drawable) {
		super(drawable);
	}
}
