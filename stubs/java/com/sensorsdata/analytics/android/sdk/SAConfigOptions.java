// Stand-in for Sensors Data's SAConfigOptions (not served here): the options the app starts the
// SDK with; as the stand-in sends nothing, it keeps none of them.
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {

	public SAConfigOptions(String serverUrl) {
	}

	public SAConfigOptions setAutoTrackEventType(int autoTrackEventType) {
		return this;
	}

	public SAConfigOptions enableLog(boolean enableLog) {
		return this;
	}
}
