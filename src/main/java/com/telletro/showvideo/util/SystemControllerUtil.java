/*
 * Shows and hides the soft keyboard through InputMethodManager for a given view.
 */
package com.telletro.showvideo.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 系统控制类
 */
public class SystemControllerUtil{
	private Context ctx;
	public SystemControllerUtil(Context context) {
		this.ctx = context;
	}
	
	/**
	 * Returns a fresh instance on every call, so the lock guards no shared state.
	 */
	public static synchronized SystemControllerUtil getInstance(Context context) {
		return new SystemControllerUtil(context);
	}

	/**
	 * 控制键盘
	 */
	public void startKeybroad(final View view) {
		InputMethodManager inputMethodManager = (InputMethodManager) ctx
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
	}

	/**
	 * 关闭键盘
	 */
	public void shutdownKeybroad(View view) {

		// Only this method checks for a missing context. The view must be attached to a window,
		// since its token is what gets hidden.
		if (ctx != null) {

			InputMethodManager inputMethodManager = (InputMethodManager) ctx
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}

	}

	/**
	 * 显示虚拟键盘
	 * 
	 */
	public void showKeybroad(View view) {
		InputMethodManager inputMethodManager = (InputMethodManager) ctx
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
	}

}
