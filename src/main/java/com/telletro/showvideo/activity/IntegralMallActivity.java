package com.telletro.showvideo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * The points mall, in its plainest form: its title and a way back.
 */
public class IntegralMallActivity extends MyAcitvity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.top_title_bar);
		((TextView) findViewById(R.id.topTitle)).setText(R.string.integralmall_res_title);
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
