// Stand-in for the device-check library's UyiPhoneInfo (not served here): the phone's description
// that the login check sends, read from the system's build fields; it checks for no emulator.
package com.snail.antifake;

import android.content.Context;
import android.os.Build;

public class UyiPhoneInfo {

	public static String getPhoneinfo(Context context) {
		return Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE;
	}
}
