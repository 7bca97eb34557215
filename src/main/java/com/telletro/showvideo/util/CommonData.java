/*
 * Turns the server's user record into the login and friend entities by copying public fields of
 * the same name and type through reflection, then setting the ids. Quitting is posted to the main
 * thread. The push id is kept in SharePreferenceSave under umuuid. Number checks use regular
 * expressions, so formatting parses only text they accept.
 */
package com.telletro.showvideo.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.util.Base64;

import com.telletro.showvide.db.entity.FriendInfoEntity;
import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvideo.activity.MyApplicationProxy;
import com.telletro.showvideo.http.entity.UserInfoRsEntity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.UUID;

/**
 * Shared helpers: quitting the app, turning the server's user info into the stored entities, and
 * checks and formats of values.
 */
public class CommonData {

	private static CommonData instance = new CommonData();

	public static CommonData getInstance() {
		return instance;
	}

	/** Quits the app: closes every open screen and ends the process. Any thread may call it. */
	public static void exitApp(Context context) {
		// Posting to the main looper means the exit runs later on the UI thread, even when this is
		// called from that thread.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				MyApplicationProxy.getInstance().exit(true);
			}
		});
	}

	/** The stored login made from the server's user info, with the login's own id and password. */
	public LoginEntity userTransform(UserInfoRsEntity userInfo, String userid, String password) {
		// copy runs first, so the id and password set after it win over any same-named fields
		// copied from userInfo.
		LoginEntity loginEntity = copy(userInfo, new LoginEntity());
		loginEntity.userid = userid;
		loginEntity.password = password;
		return loginEntity;
	}

	/** The stored friend made from the server's user info: the friend as seen by the user myUserid. */
	public FriendInfoEntity friendInfoTransform(UserInfoRsEntity userInfo, String myUserid) {
		FriendInfoEntity friendInfoEntity = copy(userInfo, new FriendInfoEntity());
		friendInfoEntity.my_id = myUserid;
		friendInfoEntity.friend_id = userInfo.userid;
		return friendInfoEntity;
	}

	/** Copies every public field of from into the field of the same name and type of to. */
	private static <T> T copy(Object from, T to) {
		// getFields lists only public fields, inherited ones included, so private fields of either
		// class are never copied.
		for (Field field : to.getClass().getFields()) {
			if (Modifier.isStatic(field.getModifiers())) {
				continue;
			}
			try {
				// The lookup is by name among from's public fields. A missing name throws
				// NoSuchFieldException, and the target field keeps its default.
				Field source = from.getClass().getField(field.getName());
				// Types must match exactly: a String source does not fill an int target, and an
				// Integer source does not fill an int.
				if (source.getType() == field.getType()) {
					field.set(to, source.get(from));
				}
			} catch (NoSuchFieldException e) {
				// a field the server does not send
			} catch (IllegalAccessException e) {
				// Reached, for example, for a public final field of to; that field is left as it
				// was and copying goes on.
				e.printStackTrace();
			}
		}
		return to;
	}

	/** The text that a Base64 string encodes (UTF-8). */
	public static String getUidFromBase64(String base64) {
		return new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8);
	}

	/** An amount with its thousands grouped (12345 gives 12,345); a value that is no number stays. */
	public static String getformatMoney(String money) {
		if (TextUtils.isEmpty(money)) {
			return "0";
		}
		// The regex check comes first, so BigDecimal never sees text it would reject; "-5" or
		// "1e3" come back unchanged.
		if (!isFloatNumeric(money)) {
			return money;
		}
		// Locale.US fixes the comma and the dot whatever the phone's language. "##" keeps at most
		// two decimals: "1234.567" gives "1,234.57" and "1000.50" gives "1,000.5".
		return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(new BigDecimal(money));
	}

	/** Whether the text is a whole number without sign: digits only. */
	public static boolean isNumeric(String str) {
		// matches needs the whole string to fit, so "12a" and "" are false.
		return str != null && str.matches("\\d+");
	}

	/** Whether the text is a number without sign, with or without a decimal part. */
	public static boolean isFloatNumeric(String str) {
		// A bare dot, a leading dot as in ".5" or a trailing one as in "5." is rejected.
		return str != null && str.matches("\\d+(\\.\\d+)?");
	}

	/** A random string of the given length: digits only, or digits and letters. */
	public static String createRandom(boolean numberFlag, int length) {
		String chars = numberFlag ? "0123456789" : "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
		// A length of 0 or less gives "".
		SecureRandom random = new SecureRandom();
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < length; i++) {
			builder.append(chars.charAt(random.nextInt(chars.length())));
		}
		return builder.toString();
	}

	/** This installation's push id: made once and saved. */
	public static String getUmUUID() {
		SharePreferenceSave save = SharePreferenceSave.getInstance(MyApplicationProxy.getInstance().getApplication());
		String uuid = save.getParameterSharePreference("umuuid");
		// The first call saves a new random UUID; later calls read it back, so the id stays the
		// same until the saved settings are cleared.
		if (TextUtils.isEmpty(uuid)) {
			uuid = UUID.randomUUID().toString();
			save.saveOnlyParameters("umuuid", uuid);
		}
		return uuid;
	}

	/** Whether the user lets the app show notifications: "Y" or "N". */
	public static String getNotifyPerssionState(Context context) {
		return NotificationManagerCompat.from(context).areNotificationsEnabled() ? "Y" : "N";
	}

	/** The kind of device that receives the pushes (IOS or ANDROID). */
	public static String getNotifyStateByType(Context context) {
		return "ANDROID";
	}
}
