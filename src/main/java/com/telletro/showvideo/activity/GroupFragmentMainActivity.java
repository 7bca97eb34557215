/*
 * The static callback is the only way into this screen for notices from outside. It is set in
 * onCreate and nulled in onDestroy, so any caller must check it for null before using it.
 */
package com.telletro.showvideo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.telletro.showvideo.callback.UyiCommonCallBack;

/**
 * The main screen, opened by the launcher (below the sign-up screen when no login is stored). While it
 * runs, mCallback is its callback: a push notice handed to it (code "6", the notice in the third
 * argument) is shown. The launcher hands on a saved notice in the extra "appnoticejson".
 */
public class GroupFragmentMainActivity extends Activity {

	public static UyiCommonCallBack mCallback;

	private TextView mNoticeTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_groupfragmentmain);
		mNoticeTextView = (TextView) findViewById(R.id.main_notice_textview);
		mCallback = new UyiCommonCallBack() {
			@Override
			public void commonCallback(boolean isSuccess, String successDes, String failReason) {
				// Any other code is ignored, and isSuccess is never looked at.
				if ("6".equals(successDes))
					mNoticeTextView.setText(failReason);
			}
		};
		String notice = getIntent().getStringExtra("appnoticejson");
		if (notice != null)
			mCallback.commonCallback(true, "6", notice);
	}

	@Override
	protected void onDestroy() {
		mCallback = null;
		super.onDestroy();
	}
}
