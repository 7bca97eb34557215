/*
 * Passes only its title string to TitleBarActivity; no member data is loaded.
 */
package com.telletro.showvideo.activity;

/**
 * The army group screen of a member above the plain ranks, in its plainest form: its title and a way back.
 */
public class UyiAbovePLeaderActivity extends TitleBarActivity {

	public UyiAbovePLeaderActivity() {
		super(R.string.armygroup_res_manage_title);
	}
}
