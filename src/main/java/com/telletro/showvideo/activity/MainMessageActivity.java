/*
 * Shows four message texts and refreshes them whenever mCallback fires. Firing it runs
 * MessageManageLogic for the stored login. The callback set on that logic reads the static
 * mGetNewLatestMessageRs on success and fills each slot. onCreate fires mCallback once so the
 * screen loads at start, and onDestroy nulls it so that outside callers can tell the screen is
 * gone.
 */
package com.telletro.showvideo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telletro.showvide.db.util.DB_CommonData;
import com.telletro.showvideo.adapter.LiveroomMessageAdapter;
import com.telletro.showvideo.callback.UyiCommonCallBack;
import com.telletro.showvideo.dynamic.HtmlImageManageLogic;
import com.telletro.showvideo.function.logic.MessageManageLogic;
import com.telletro.showvideo.http.entity.GetNewLatestMessageRs;
import com.telletro.showvideo.http.entity.MessageEntityRs;

/**
 * The message screen: the latest message of each kind (skey, agkey, dkey, pkey) under the top bar.
 * Background logic shares with it through its static fields: the newest messages (MessageManageLogic)
 * and, while the screen runs, the callback that asks for them again.
 */
public class MainMessageActivity extends MyAcitvity {

	/**
	 * Null whenever the screen is not running. Callers may fire it with any arguments, because
	 * they are ignored.
	 */
	public static UyiCommonCallBack mCallback;
	public static GetNewLatestMessageRs mGetNewLatestMessageRs;

	private MessageManageLogic mMessageManageLogic;
	private HtmlImageManageLogic mHtmlImageManageLogic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mainmessage);
		((TextView) findViewById(R.id.topTitle)).setText(R.string.main_message_title);
		findViewById(R.id.left_btn).setOnClickListener(this);
		mHtmlImageManageLogic = HtmlImageManageLogic.getIntance(this);
		mMessageManageLogic = new MessageManageLogic(this);
		mMessageManageLogic.setCallback(new UyiCommonCallBack() {
			@Override
			public void commonCallback(boolean isSuccess, String successDes, String failReason) {
				// The result is read from the static field, not from the callback's arguments, so
				// that field must be set before success is reported.
				if (isSuccess && mGetNewLatestMessageRs != null) {
					showMessage(R.id.message_skey_textview, mGetNewLatestMessageRs.skey);
					showMessage(R.id.message_agkey_textview, mGetNewLatestMessageRs.agkey);
					showMessage(R.id.message_dkey_textview, mGetNewLatestMessageRs.dkey);
					showMessage(R.id.message_pkey_textview, mGetNewLatestMessageRs.pkey);
				}
			}
		});
		mCallback = new UyiCommonCallBack() {
			@Override
			public void commonCallback(boolean isSuccess, String successDes, String failReason) {
				mMessageManageLogic.runUYIMessageLogic(DB_CommonData.getLoginInfo(MainMessageActivity.this));
			}
		};
		// The arguments are ignored; this call only starts the first load.
		mCallback.commonCallback(true, null, null);
	}

	private void showMessage(int viewId, MessageEntityRs message) {
		// A kind with no message leaves its view as it was.
		if (message != null)
			mHtmlImageManageLogic.setTextParseData((TextView) findViewById(viewId),
					MessageManageLogic.getMessageContent(message), (LiveroomMessageAdapter.LiveroomMessageAdapterListener) null);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.left_btn) {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		// Nulled before the base teardown, so no caller can reach a screen that is being
		// destroyed.
		mCallback = null;
		super.onDestroy();
	}
}
