// Stand-in for Sensors Data's SensorsDataAutoTrackHelper (not served here): the app's listeners
// and fragments report clicks and page views; the stand-in records nothing, as nothing reads them.
package com.sensorsdata.analytics.android.sdk;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

public class SensorsDataAutoTrackHelper {

	public static void trackViewOnClick(View view) {
	}

	public static void trackListView(AdapterView<?> parent, View view, int position) {
	}

	public static void onFragmentViewCreated(Object fragment, View rootView, Bundle bundle) {
	}

	public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
	}

	public static void trackFragmentResume(Object fragment) {
	}

	public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
	}
}
