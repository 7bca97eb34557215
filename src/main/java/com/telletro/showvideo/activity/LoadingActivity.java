package com.telletro.showvideo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.util.DB_CommonData;

/**
 * The launcher. Without a stored login it opens the sign-up screen.
 */
public class LoadingActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loading);
		LoginEntity loginEntity = DB_CommonData.getLoginInfo(this);
		if (loginEntity == null || TextUtils.isEmpty(loginEntity.userid)) {
			startActivity(new Intent(this, RegActivity.class));
		}
	}
}
