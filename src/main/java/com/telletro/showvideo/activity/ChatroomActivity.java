/*
 * Holds only the static isPressEnter flag, which is shared by the whole class rather than held per
 * instance.
 */
package com.telletro.showvideo.activity;

import android.app.Activity;

/**
 * The chat-room screen. Its parts (red envelopes, the contribution list) clear isPressEnter before
 * they open another screen from the room.
 */
public class ChatroomActivity extends Activity {
	public static boolean isPressEnter;
}
