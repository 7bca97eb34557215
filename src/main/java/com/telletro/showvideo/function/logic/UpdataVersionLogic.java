/*
 * Reads the version name once, when the class first loads, and keeps it in a static field that
 * requests read.
 */
package com.telletro.showvideo.function.logic;

import android.app.Application;

import com.telletro.showvideo.activity.MyApplicationProxy;

/**
 * The app's version, which every request sends.
 */
public class UpdataVersionLogic {

	/** The installed version name (the manifest's versionName). */
	public static String mCurrentVersion = currentVersion();

	/**
	 * Any failure, such as no application yet, yields an empty string rather than failing class
	 * loading.
	 */
	private static String currentVersion() {
		try {
			Application application = MyApplicationProxy.getInstance().getApplication();
			return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
		} catch (Exception e) {
			return "";
		}
	}
}
