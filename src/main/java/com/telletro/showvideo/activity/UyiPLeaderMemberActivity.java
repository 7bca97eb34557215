/*
 * Opened from the profile's army group row; it only passes its title to TitleBarActivity.
 */
package com.telletro.showvideo.activity;

/**
 * The army group screen of a plain member (position 0), in its plainest form: its title and a way back.
 */
public class UyiPLeaderMemberActivity extends TitleBarActivity {

	public UyiPLeaderMemberActivity() {
		super(R.string.armygroup_res_member_title);
	}
}
