/*
 * Builds a title-less Dialog holding a JavaScript-enabled WebView that loads the server's page,
 * sized from the entity's dw and dh. The page calls back into the app through a WebJSNativeInvoke
 * registered under "WebJSNativeInvoke". That object carries the callback from setIH5BaseCallBAck,
 * so set the callback before handlerDialogLogic.
 */
package com.telletro.showvideo.function.logic;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import com.telletro.showvideo.http.entity.GetDialogInfoEntity;
import com.telletro.showvideo.pushlive.UyiLiveInterface;
import com.telletro.showvideo.util.CommonData;
import com.telletro.showvideo.util.DipUtils;

/**
 * A special dialog (first recharge, day reward, room guide) as the server describes it: the page
 * durl in a WebView, dw by dh dp when they are numbers. What the page hands the app goes through
 * WebJSNativeInvoke to the callback.
 */
public class SpecialDialogLogic {

	private Activity mActivity;
	private GetDialogInfoEntity mDialogInfo;
	private UyiLiveInterface.IH5BaseCallBAck mCallBack;

	public SpecialDialogLogic(Activity activity, GetDialogInfoEntity dialogInfo) {
		mActivity = activity;
		mDialogInfo = dialogInfo;
	}

	/**
	 * Returns this, so it chains after the constructor.
	 */
	public SpecialDialogLogic setIH5BaseCallBAck(UyiLiveInterface.IH5BaseCallBAck callBack) {
		mCallBack = callBack;
		return this;
	}

	/**
	 * Shows the dialog on the UI thread (a reply may arrive on a worker thread); nothing without a
	 * page or with the screen closing.
	 */
	public void handlerDialogLogic() {
		// A null or empty durl shows nothing.
		if (TextUtils.isEmpty(mDialogInfo.durl)) {
			return;
		}
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Checked inside the posted runnable, since the activity may finish between
				// posting and running.
				if (mActivity.isFinishing()) {
					return;
				}
				Dialog dialog = new Dialog(mActivity);
				// Must come before setContentView, since window features are fixed once content is
				// set.
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				WebView webView = new WebView(mActivity);
				webView.getSettings().setJavaScriptEnabled(true);
				// The name is the global object the page's script calls, as in
				// WebJSNativeInvoke.invokebytype(json).
				webView.addJavascriptInterface(new WebJSNativeInvoke(mActivity).setIH5BaseCallBAck(mCallBack), "WebJSNativeInvoke");
				webView.loadUrl(mDialogInfo.durl);
				dialog.setContentView(webView, new ViewGroup.LayoutParams(dpSize(mDialogInfo.dw), dpSize(mDialogInfo.dh)));
				dialog.show();
			}
		});
	}

	private int dpSize(String dp) {
		// Example: "300" becomes 300 dp converted to pixels by DipUtils.dip2px. Null, or text that
		// CommonData.isNumeric rejects, falls back to MATCH_PARENT.
		return CommonData.isNumeric(dp) ? DipUtils.dip2px(mActivity, Integer.parseInt(dp)) : ViewGroup.LayoutParams.MATCH_PARENT;
	}
}
