/*
 * Parses the JSON into a MessageEntityRs on the UI thread and routes it. An attention callback
 * takes every entry; otherwise an embedded dialog description is parsed and shown through
 * SpecialDialogLogic. Entries that match neither are dropped.
 */
package com.telletro.showvideo.function.logic;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telletro.showvideo.http.entity.GetDialogInfoEntity;
import com.telletro.showvideo.http.entity.MessageEntityRs;
import com.telletro.showvideo.pushlive.UyiLiveInterface;

/**
 * What a web page (a special dialog's, through its WebView) or the server (an event report's
 * returnkey) asks the app to do, as a JSON MessageEntityRs. A page with a follow callback hands it
 * the entry; otherwise an entry carrying a dialog (specialdialogjson) shows that dialog.
 */
public class WebJSNativeInvoke {

	private Activity mActivity;
	private UyiLiveInterface.IH5BaseCallBAck mCallBack;

	public WebJSNativeInvoke(Activity activity) {
		mActivity = activity;
	}

	/**
	 * Returns this for chaining. A callback of any other IH5BaseCallBAck type receives no entries.
	 */
	public WebJSNativeInvoke setIH5BaseCallBAck(UyiLiveInterface.IH5BaseCallBAck callBack) {
		mCallBack = callBack;
		return this;
	}

	/** Called by the page on a WebView thread, or by the app; the work runs on the UI thread. */
	@JavascriptInterface
	public void invokebytype(final String json) {
		// Posted to the UI thread because WebView calls this on its own thread, and views may only
		// be touched on the UI thread.
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				MessageEntityRs entity;
				try {
					// Malformed JSON is dropped without notice; null or empty input makes Gson
					// return null, which is handled below.
					entity = new Gson().fromJson(json, MessageEntityRs.class);
				} catch (JsonSyntaxException e) {
					return;
				}
				// The activity may finish before the runnable runs.
				if (entity == null || mActivity.isFinishing()) {
					return;
				}
				if (mCallBack instanceof UyiLiveInterface.IH5AttentionCallBack) {
					((UyiLiveInterface.IH5AttentionCallBack) mCallBack).attentionCallBack(entity);
				} else if (!TextUtils.isEmpty(entity.specialdialogjson)) {
					// The nested string is parsed in a second pass into the dialog description.
					GetDialogInfoEntity dialogInfo = new Gson().fromJson(entity.specialdialogjson, GetDialogInfoEntity.class);
					if (dialogInfo != null) {
						new SpecialDialogLogic(mActivity, dialogInfo).handlerDialogLogic();
					}
				}
			}
		});
	}
}
