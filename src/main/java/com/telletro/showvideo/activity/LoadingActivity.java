/*
 * Runs once and finishes. It uses the stored login to decide which screens to open, and it passes
 * along any pending notice.
 */
package com.telletro.showvideo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.util.DB_CommonData;
import com.telletro.showvideo.util.SharePreferenceSave;

/**
 * The launcher. It opens the main screen and, without a stored login, the sign-up screen above it. A push
 * notice that the relay saved (appnoticejson) is read and cleared here and handed on to the main screen.
 */
public class LoadingActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loading);
		SharePreferenceSave save = new SharePreferenceSave(getApplication());
		String notice = save.getParameterSharePreference("appnoticejson");
		// The notice is cleared before it is handed on, so it is delivered only once, even if this
		// screen runs again.
		save.saveOnlyParameters("appnoticejson", "");
		Intent intent = new Intent(this, GroupFragmentMainActivity.class);
		if (!TextUtils.isEmpty(notice))
			intent.putExtra("appnoticejson", notice);
		LoginEntity loginEntity = DB_CommonData.getLoginInfo(this);
		// startActivities stacks the sign-up screen on top of the main screen, so leaving sign-up
		// lands on the main screen.
		if (loginEntity == null || TextUtils.isEmpty(loginEntity.userid))
			startActivities(new Intent[] { intent, new Intent(this, RegActivity.class) });
		else
			startActivity(intent);
		finish();
	}
}
