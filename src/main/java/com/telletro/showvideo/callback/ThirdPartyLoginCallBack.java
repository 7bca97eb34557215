/*
 * A single-method callback. A phone login passes null as the third argument, so implementations
 * must handle null there.
 */
package com.telletro.showvideo.callback;

import com.telletro.showvideo.http.entity.QQUserInfoRs;

/**
 * A login that found its account: the account's user id and password, and the third-party sign-in
 * it came through (null for a login by phone).
 */
public interface ThirdPartyLoginCallBack {
	void thirdPartyLogin(String userid, String password, QQUserInfoRs mQQUserInfoRs);
}
