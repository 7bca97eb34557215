// Stand-in for Sensors Data's SensorsDataAPI (not served here): one shared instance, started with
// the app's options; it sends no event anywhere.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import org.json.JSONObject;

public class SensorsDataAPI {

	private static final SensorsDataAPI instance = new SensorsDataAPI();

	public static void startWithConfigOptions(Context context, SAConfigOptions options) {
	}

	public static SensorsDataAPI sharedInstance() {
		return instance;
	}

	public void registerSuperProperties(JSONObject properties) {
	}

	public void login(String loginId) {
	}

	public void trackInstallation(String eventName, JSONObject properties) {
	}
}
