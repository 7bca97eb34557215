/*
 * Inflates the game layout, wires its left button to a listener, and loads a server URL built from
 * the room id and the user id into a JavaScript-enabled WebView. onDestroy frees that WebView.
 */
package com.telletro.showvideo.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pritero.showvideo.function.logic.VideoJNIUtil;
import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvideo.activity.R;
import com.telletro.showvideo.chatroom.UyiChatroomGameViewPopLogic;
import com.telletro.showvideo.http.entity.ChatroomRsEntity;

/**
 * The room's web game: a top bar whose left button closes it, over a web view showing the game page
 * of the room for the signed-in user.
 */
public class WebGameView {
	private Activity mActivity;
	private ChatroomRsEntity mChatroomRsEntity;
	private LoginEntity mLoginEntity;
	private UyiChatroomGameViewPopLogic.WebGameViewListener mListener;
	private WebView mWebView;

	public WebGameView(Activity activity, ChatroomRsEntity chatroomRsEntity, LoginEntity loginEntity) {
		this.mActivity = activity;
		this.mChatroomRsEntity = chatroomRsEntity;
		this.mLoginEntity = loginEntity;
	}

	public void setTopButtonListener(UyiChatroomGameViewPopLogic.WebGameViewListener listener) {
		this.mListener = listener;
	}

	public View getWebGameView() {
		// Inflated without a parent, so the caller decides where the view goes, and the root's
		// layout params from the XML are dropped.
		View rootView = LayoutInflater.from(mActivity).inflate(R.layout.view_webgame, null);
		rootView.findViewById(R.id.webgame_left_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is read on each click, so one set after inflation still works, and
				// with none set the click does nothing.
				if (mListener != null) {
					mListener.leftBtnCallback();
				}
			}
		});
		mWebView = (WebView) rootView.findViewById(R.id.webgame_webview);
		mWebView.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// a browser app.
		mWebView.setWebViewClient(new WebViewClient());
		// With no login the user id sent is -1: room 88 gives WebGame?roomid=88&userid=-1 after
		// the server address.
		mWebView.loadUrl(VideoJNIUtil.httpAddress + "WebGame?roomid=" + mChatroomRsEntity.roomid + "&userid="
				+ (mLoginEntity == null ? "-1" : mLoginEntity.userid));
		return rootView;
	}

	public void onDestroy() {
		if (mWebView != null) {
			// Setting the field to null makes a second onDestroy do nothing.
			mWebView.destroy();
			mWebView = null;
		}
	}
}
