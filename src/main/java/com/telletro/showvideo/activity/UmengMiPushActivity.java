/*
 * Invisible relay activity for notification clicks. onCreate shrinks its window to zero size.
 * onMessage parses the JSON in the "body" extra into a message and looks through its extras for a
 * non-empty "returnkey" value. It passes that value to the main screen's static callback when one
 * is set; otherwise it saves it and starts the loading screen. In every case the activity
 * finishes.
 */
package com.telletro.showvideo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.telletro.showvideo.util.SharePreferenceSave;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import org.json.JSONObject;

/**
 * 友盟需要的接收米推中转站
 *
 */

public class UmengMiPushActivity extends UmengNotifyClickActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 将这个Activity进行隐藏
		WindowManager.LayoutParams attributes = getWindow().getAttributes();
		attributes.width = 0;
		attributes.height = 0;
		getWindow().setAttributes(attributes);
	}

	@Override
	public void onMessage(Intent intent) {
		super.onMessage(intent);
		String body = intent.getStringExtra("body");
		// Any exception from parsing or delivery is swallowed, so a bad body delivers nothing but
		// still reaches finish().
		try {
			JSONObject jsonObject = new JSONObject(body);
			UMessage uMessage = new UMessage(jsonObject);
			if (uMessage != null) {
				for (Map.Entry<String, String> entry : uMessage.extra
						.entrySet()) {
					String key = entry.getKey();
					// uMessage的extra属性是一个map，处理其中的returnkey
					if ("returnkey".equals(key)) {
						String value = entry.getValue();
						if (!TextUtils.isEmpty(value)) {
							// With the callback registered, the value goes straight to it with
							// code "6". Otherwise it is saved under "appnoticejson" before the
							// loading screen is started.
							if (GroupFragmentMainActivity.mCallback != null)
								GroupFragmentMainActivity.mCallback
										.commonCallback(true, "6", value);
							else {
								SharePreferenceSave save = new SharePreferenceSave(
										getApplication());
								save.saveOnlyParameters("appnoticejson", value);
								Intent startIntent = new Intent(this,
										LoadingActivity.class);
								startActivity(startIntent);
							}
						}
					}
				}
			}

		} catch (Exception e) {
		}
		// Runs whether or not anything was delivered, so the zero-size activity does not stay
		// open.
		finish();
	}

}
