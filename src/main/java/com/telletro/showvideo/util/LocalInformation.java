/*
 * Both static lookups return "" rather than null when the value is missing.
 */
package com.telletro.showvideo.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * What identifies this installation to the server: the distribution channel and the device.
 */
public class LocalInformation {

	/** The channel the app was distributed through: the manifest's meta-data UMENG_CHANNEL. */
	public static String getChannelId(Context context) {
		try {
			// GET_META_DATA is needed; without it the returned info's metaData is null.
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
				// A numeric meta-data value is stored as a number, not a string, so String.valueOf
				// is used on whatever type was stored.
				return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return "";
	}

	/** The device's id (Settings.Secure.ANDROID_ID). */
	public static String getUdid(Context context) {
		// ANDROID_ID changes after a factory reset.
		String udid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return udid == null ? "" : udid;
	}
}
