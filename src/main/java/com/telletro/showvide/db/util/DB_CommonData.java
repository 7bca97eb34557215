/*
 * Static access points for the database layer. Both login methods read the stored login afresh
 * through a new LoginService on each call, so no login is cached here.
 */
package com.telletro.showvide.db.util;

import android.content.Context;

import com.telletro.showvide.db.MyDbHelper;
import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.service.LoginService;

/**
 * What the database layer shares: the open helper, and the stored login.
 */
public class DB_CommonData {

	/**
	 * The app's database, opened by MyApplicationProxy.onCreate before any screen or service
	 * starts; the services copy it when they are made.
	 */
	public static MyDbHelper myDB;

	/**
	 * The stored login, or null when no user has logged in.
	 */
	public static LoginEntity getLoginInfo(Context context) {
		return new LoginService().getLoginInfo();
	}

	/**
	 * Whether this userid is the logged-in user's.
	 */
	public static boolean isCurrentLoginUserId(String userid) {
		LoginEntity login = new LoginService().getLoginInfo();
		// Every null case gives false: no stored login, a login without a userid, or a null
		// argument.
		return login != null && login.userid != null && login.userid.equals(userid);
	}
}
