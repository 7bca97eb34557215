// Stand-in for Umeng push's UmengNotifyClickActivity (the push SDK is not served here): the activity a
// phone maker's push channel starts with a notice; it hands the intent it was started with to
// onMessage(Intent), which the app's relay overrides. It tracks nothing.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		onMessage(getIntent());
	}

	public void onMessage(Intent intent) {
	}
}
