/*
 * Passes only its title string to TitleBarActivity, which builds the bar and the back button.
 */
package com.telletro.showvideo.activity;

/**
 * The points mall, in its plainest form: its title and a way back.
 */
public class IntegralMallActivity extends TitleBarActivity {

	public IntegralMallActivity() {
		super(R.string.integralmall_res_title);
	}
}
