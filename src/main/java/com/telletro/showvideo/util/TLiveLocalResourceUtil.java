/*
 * Constructs an object that keeps no state; the activity passed in is not stored.
 */
package com.telletro.showvideo.util;

import android.app.Activity;

/**
 * The local (packaged) resources of a live-room screen. Its callers only create it.
 */
public class TLiveLocalResourceUtil {

	public TLiveLocalResourceUtil(Activity activity) {
	}
}
