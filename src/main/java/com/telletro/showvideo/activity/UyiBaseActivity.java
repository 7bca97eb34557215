package com.telletro.showvideo.activity;

import android.support.v4.app.FragmentActivity;

/**
 * The base of the app's screens; a FragmentActivity, so a screen can hold the app's support-library
 * fragments.
 */
public class UyiBaseActivity extends FragmentActivity {
}
