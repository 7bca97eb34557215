package com.telletro.showvideo.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher.
 */
public class LoadingActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loading);
	}
}
