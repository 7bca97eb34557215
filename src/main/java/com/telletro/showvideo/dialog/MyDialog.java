/*
 * Keeps one shared instance, so a single progress-dialog field is reused across screens. Each new
 * progress dialog first closes the previous one, and closing clears the field, so a later close
 * does nothing. Toasts and alerts keep no state.
 */
package com.telletro.showvideo.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.telletro.showvideo.callback.UyiCommonCallBack;

/**
 * The app's short messages and dialogs: a toast, one progress dialog at a time, and a one-button
 * alert. Call it on the main thread.
 */
public class MyDialog {

	/**
	 * Created eagerly when the class loads, so getInstance never returns null and needs no
	 * locking.
	 */
	private static MyDialog instance = new MyDialog();

	/**
	 * The only progress dialog this instance tracks; null when none is open.
	 */
	private ProgressDialog mProgressDialog;

	public static MyDialog getInstance() {
		return instance;
	}

	public void getToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	public void getProgressDialog(Activity activity) {
		getProgressDialog(activity, null);
	}

	/** Shows the progress dialog over the screen, with the message when one is given. */
	@SuppressWarnings("deprecation")
	public void getProgressDialog(Activity activity, String message) {
		// Any earlier dialog is closed first, so at most one is tracked. For a finishing activity
		// the field is then left null rather than pointing at a window that cannot show.
		closeProgressDialog(null);
		if (activity.isFinishing()) {
			return;
		}
		mProgressDialog = new ProgressDialog(activity);
		mProgressDialog.setMessage(message);
		// Not cancelable, so the back key cannot dismiss it; only closeProgressDialog does.
		mProgressDialog.setCancelable(false);
		mProgressDialog.show();
	}

	/** Closes the progress dialog, if one is shown. */
	public void closeProgressDialog(String tag) {
		if (mProgressDialog != null) {
			if (mProgressDialog.isShowing()) {
				try {
					mProgressDialog.dismiss();
				} catch (IllegalArgumentException e) {
					// its screen is already gone
				}
			}
			// Cleared even when the dialog was no longer showing, so the next getProgressDialog
			// starts fresh.
			mProgressDialog = null;
		}
	}

	/** An alert with a title, a message and one button; the button calls back with success. */
	public void getAlertDialog(Activity activity, boolean cancelable, String title, String message, String button, final UyiCommonCallBack callBack) {
		new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(cancelable)
				.setPositiveButton(button, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Dismissed before the callback, so the callback may open another dialog.
						// callBack must be non-null, or the click throws.
						dialog.dismiss();
						callBack.commonCallback(true, null, null);
					}
				}).show();
	}
}
