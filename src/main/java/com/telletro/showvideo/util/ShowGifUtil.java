/*
 * Keeps one lazily created instance that holds the application context and either sets a badge
 * image or hides the view, according to a level string.
 */
package com.telletro.showvideo.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.telletro.showvideo.activity.R;

/**
 * Shows the shine (charm) level badge.
 */
public class ShowGifUtil {
	private static ShowGifUtil instance;
	private Context mContext;

	private ShowGifUtil(Context context) {
		// The application context outlives every screen, so the singleton never holds an activity.
		mContext = context.getApplicationContext();
	}

	/**
	 * synchronized, so two threads cannot create two instances; the context given on later calls
	 * is not used.
	 */
	public static synchronized ShowGifUtil getInstance(Context context) {
		if (instance == null) {
			instance = new ShowGifUtil(context);
		}
		return instance;
	}

	/**
	 * A level above 0 shows the badge; none, 0 or a non-number hides the view.
	 */
	public void showShineLevel(String level, ImageView imageView) {
		int shine = 0;
		try {
			shine = Integer.parseInt(level);
		} catch (Exception e) {
		}
		if (shine > 0) {
			// The same drawable is shown for every positive level; the number only decides whether
			// the badge is visible.
			imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.shine_level));
			imageView.setVisibility(View.VISIBLE);
		} else {
			// GONE rather than INVISIBLE, so the view takes no room in the layout.
			imageView.setVisibility(View.GONE);
		}
	}
}
