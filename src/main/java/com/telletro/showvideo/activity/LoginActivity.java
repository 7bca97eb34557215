/*
 * Keeps the two extras it was opened with only so it can pass them back on. The top bar's right
 * text and left button are its only actions.
 */
package com.telletro.showvideo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * The login screen, opened from the sign-up screen with the extras "wealth_leve" and "room_id";
 * its "sign up" link goes back to the sign-up screen with the same extras.
 */
public class LoginActivity extends MyAcitvity {

	private String mAuthorTalent;
	private String mRoomId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		// Either extra is null when it is absent, and it is then handed on as null.
		mAuthorTalent = getIntent().getStringExtra("wealth_leve");
		mRoomId = getIntent().getStringExtra("room_id");
		((TextView) findViewById(R.id.topTitle)).setText(getString(R.string.liveroom_login));
		TextView right_textview = (TextView) findViewById(R.id.right_textview);
		right_textview.setText(getString(R.string.liveroom_reg));
		right_textview.setOnClickListener(this);
		Button left_btn = (Button) findViewById(R.id.left_btn);
		left_btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The base class handles the click first; only then are the two ids below checked.
		super.onClick(v);
		if (v.getId() == R.id.right_textview) {
			Intent intent = new Intent(getApplicationContext(), RegActivity.class);
			intent.putExtra("wealth_leve", mAuthorTalent);
			intent.putExtra("room_id", mRoomId);
			startActivity(intent);
			// Finishing here replaces the login screen with sign-up instead of stacking one on the
			// other.
			finish();
		} else if (v.getId() == R.id.left_btn) {
			finish();
		}
	}
}
