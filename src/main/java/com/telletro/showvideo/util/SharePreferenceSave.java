/*
 * Wraps the one private preferences file named showvideo. Every instance opens the same file, so
 * values written through one instance are seen by the others.
 */
package com.telletro.showvideo.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings: string values under string keys.
 */
public class SharePreferenceSave {

	private final SharedPreferences mPreferences;

	public SharePreferenceSave(Context context) {
		// MODE_PRIVATE keeps the file readable only by this app.
		mPreferences = context.getApplicationContext().getSharedPreferences("showvideo", Context.MODE_PRIVATE);
	}

	/**
	 * Each call returns a new instance on the application's context, as SystemControllerUtil does.
	 */
	public static SharePreferenceSave getInstance(Context context) {
		return new SharePreferenceSave(context);
	}

	public void saveOnlyParameters(String key, String value) {
		// apply updates memory at once and writes to disk in the background, so a read right after
		// sees the new value.
		mPreferences.edit().putString(key, value).apply();
	}

	/** The value saved under key, or "" when there is none. */
	public String getParameterSharePreference(String key) {
		return mPreferences.getString(key, "");
	}

	/** The value saved under key as a number, or 0 when there is none or it is not one. */
	public int getStringSharePreference(String key) {
		try {
			// A saved "42" gives 42; "4.2", "abc" or "" (nothing saved) all give 0.
			return Integer.parseInt(getParameterSharePreference(key));
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
