// Stand-in for Umeng's UMShareAPI (share and third-party sign-in; not served here). It reaches no
// outside sign-in service: a platform has a signed-in account only when a test's own call has set
// one with setAccount, and asking a platform without one reports that the sign-in was cancelled.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

	/** The outcome of a sign-in: the account's details (openid, name, iconurl, gender, ...) or none. */
	public interface AuthListener {
		void onComplete(String platform, Map<String, String> data);

		void onCancel(String platform);
	}

	private static UMShareAPI instance;

	private final Map<String, Map<String, String>> accounts = new HashMap<String, Map<String, String>>();

	public static synchronized UMShareAPI get(Context context) {
		if (instance == null) {
			instance = new UMShareAPI();
		}
		return instance;
	}

	/** Sets (or, with null, removes) the account signed in on a platform. */
	public void setAccount(String platform, Map<String, String> data) {
		if (data == null) {
			accounts.remove(platform);
		} else {
			accounts.put(platform, new HashMap<String, String>(data));
		}
	}

	/**
	 * This answers at once on the calling thread. Umeng's UMShareAPI takes a SHARE_MEDIA platform
	 * and a UMAuthListener, and answers only after its sign-in screen returns.
	 */
	public void getPlatformInfo(Activity activity, String platform, AuthListener listener) {
		Map<String, String> data = accounts.get(platform);
		if (data == null) {
			listener.onCancel(platform);
		} else {
			listener.onComplete(platform, new HashMap<String, String>(data));
		}
	}

	/** A sign-in screen's result; the stand-in opens none, so there is nothing to hand on. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
