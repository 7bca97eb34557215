/*
 * Passes only its title string to TitleBarActivity, which builds the rest of the screen.
 */
package com.telletro.showvideo.activity;

/**
 * The recharge screen, in its plainest form: its title and a way back; the app sells nothing here.
 */
public class PayStyleActivity extends TitleBarActivity {

	public PayStyleActivity() {
		super(R.string.payStyle_res_title);
	}
}
