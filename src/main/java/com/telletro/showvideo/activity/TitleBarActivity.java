/*
 * Subclasses pass a title string resource to the constructor. onCreate then lays out the top bar,
 * sets that title and wires the back button to finish.
 */
package com.telletro.showvideo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * A screen in its plainest form: the top bar with the screen's title and a way back.
 */
public class TitleBarActivity extends MyAcitvity {

	private final int mTitleId;

	/**
	 * Subclasses must call this from a public no-argument constructor, since the system creates
	 * activities that way.
	 */
	protected TitleBarActivity(int titleId) {
		mTitleId = titleId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.top_title_bar);
		((TextView) findViewById(R.id.topTitle)).setText(mTitleId);
		findViewById(R.id.left_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.left_btn) {
			finish();
		}
	}
}
