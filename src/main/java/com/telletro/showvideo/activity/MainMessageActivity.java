package com.telletro.showvideo.activity;

import android.app.Activity;

import com.telletro.showvideo.callback.UyiCommonCallBack;
import com.telletro.showvideo.http.entity.GetNewLatestMessageRs;

/**
 * The message screen. Background logic shares with it through its static fields: the newest
 * messages (MessageManageLogic) and the callback that refreshes the open screen.
 */
public class MainMessageActivity extends Activity {

	public static UyiCommonCallBack mCallback;
	public static GetNewLatestMessageRs mGetNewLatestMessageRs;
}
