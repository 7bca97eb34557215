/*
 * Asks the package manager for this app's own package info and returns its version code.
 */
package com.telletro.showvideo.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed version of the app.
 */
public class UpdateVersion {

	private Context mContext;

	public UpdateVersion(Context context) {
		mContext = context;
	}

	/**
	 * The versionCode of this package, or 0 when the package manager does not know it.
	 */
	public int getVersionCode() {
		try {
			// Flag 0 asks for the basic package info only, which already holds versionCode.
			return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}
}
