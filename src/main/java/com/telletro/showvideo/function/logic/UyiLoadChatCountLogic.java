/*
 * Runs as an AsyncTask: the database read and the count happen on a background thread, and the
 * result is delivered on the UI thread. Each instance can be executed only once.
 */
package com.telletro.showvideo.function.logic;

import android.content.Context;
import android.os.AsyncTask;

import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.util.DB_CommonData;
import com.telletro.showvideo.activity.MainMessageActivity;

/**
 * Counts the logged-in user's unread chats off the UI thread; when asked to, tells the message
 * screen (MainMessageActivity.mCallback) the count: commonCallback(true, "1", count).
 */
public class UyiLoadChatCountLogic extends AsyncTask<Void, Void, Long> {

	private Context mContext;
	private boolean mIsNotify;

	public UyiLoadChatCountLogic(Context context, boolean isNotify) {
		mContext = context;
		mIsNotify = isNotify;
	}

	@Override
	protected Long doInBackground(Void... params) {
		// No saved login means zero unread.
		LoginEntity login = DB_CommonData.getLoginInfo(mContext);
		if (login == null) {
			return 0L;
		}
		return UyiFriendInfoServiceManagerLogic.getInstance(mContext).getUnreadAllCount(login.userid);
	}

	@Override
	protected void onPostExecute(Long count) {
		// The static callback is checked at delivery time, since the message screen may be gone by
		// then.
		if (mIsNotify && MainMessageActivity.mCallback != null) {
			MainMessageActivity.mCallback.commonCallback(true, "1", String.valueOf(count));
		}
	}
}
