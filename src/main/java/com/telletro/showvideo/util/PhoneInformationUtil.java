/*
 * Reads the screen size from the display metrics and the device identifiers from TelephonyManager.
 * Every read goes through the application context.
 */
package com.telletro.showvideo.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * The phone's screen size and identifiers.
 */
public class PhoneInformationUtil {

	private final Context mContext;

	public PhoneInformationUtil(Context context) {
		// Taking the application context means this object never keeps a reference to an activity
		// that was passed in.
		mContext = context.getApplicationContext();
	}

	/**
	 * Each call returns a new instance on the application's context, as SystemControllerUtil does.
	 */
	public static PhoneInformationUtil getInstance(Context context) {
		return new PhoneInformationUtil(context);
	}

	public int getScreenW() {
		// The display metrics follow the current orientation, so width and height swap when the
		// phone turns.
		return mContext.getResources().getDisplayMetrics().widthPixels;
	}

	public int getScreenH() {
		return mContext.getResources().getDisplayMetrics().heightPixels;
	}

	/** The device id, or "" where the system does not give it to the app. */
	@SuppressWarnings("deprecation")
	public String getIMEI() {
		try {
			// getDeviceId needs the phone-state permission; without it the call throws instead of
			// returning null.
			String imei = getTelephonyManager().getDeviceId();
			return imei == null ? "" : imei;
		} catch (SecurityException e) {
			return "";
		}
	}

	/** The subscriber id, or "" where the system does not give it to the app. */
	public String getIMSI() {
		try {
			String imsi = getTelephonyManager().getSubscriberId();
			return imsi == null ? "" : imsi;
		} catch (SecurityException e) {
			return "";
		}
	}

	/** The phone's brand and model. */
	public String getPhoneBaseInfo() {
		// The two are joined by one space: brand "acme" and model "X1" give "acme X1".
		return Build.BRAND + " " + Build.MODEL;
	}

	private TelephonyManager getTelephonyManager() {
		// Fetched anew on each call, so no field holds the manager.
		return (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
	}
}
