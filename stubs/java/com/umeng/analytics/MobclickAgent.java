// Stand-in for Umeng analytics' MobclickAgent (not served here): the screens report each visible
// period; the stand-in sends nothing anywhere.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
