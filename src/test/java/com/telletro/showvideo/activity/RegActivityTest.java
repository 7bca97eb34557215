/*
 * Drives RegActivity, sign-up by phone and SMS code, against the servers that StandIns starts,
 * from the launcher through to the stored login. getCode types a phone number, taps the get-code
 * view, waits for its countdown and reads the issued code from the server; submit enters a code
 * and taps submit. Each test then waits on the main looper for the screen to finish or for a
 * toast. It checks what reached the server's AccountStore, the local login and the preferences.
 * Countdown listeners are collected so that the @After step can cancel their timers.
 */
package com.telletro.showvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import android.content.Intent;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.pritero.showvideo.function.logic.VideoJNIUtil;
import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.util.DB_CommonData;
import com.telletro.showvideo.util.ConstantUtil;
import com.telletro.showvideo.util.SharePreferenceSave;
import com.umeng.socialize.UMShareAPI;

import standin.AccountStore;
import standin.MainLooper;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class RegActivityTest {

	@BeforeClass
	public static void settings() {
		StandIns.start();
	}

	/** The "get code" views whose countdown was started. */
	private static final List<Object> countdowns = new ArrayList<Object>();

	/**
	 * A countdown's timer outlives its screen and keeps posting ticks for a minute: stop it, so that no tick
	 * reaches the next test.
	 */
	@After
	public void stopCountdowns() throws Exception {
		// Each entry is the click listener recorded by getCode, and the timer is read from its
		// private mTimer field.
		for (Object view : countdowns) {
			Field timer = view.getClass().getDeclaredField("mTimer");
			timer.setAccessible(true);
			((Timer) timer.get(view)).cancel();
		}
		countdowns.clear();
	}

	/** Runs the main looper until the condition holds (at most 10 s). */
	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		MainLooper.until(condition);
		// MainLooper.until gives up quietly after its wait, so this assert turns a timeout into a
		// failure.
		assertTrue(condition.getAsBoolean());
	}

	/** Types the phone number, taps "get code" and returns the code that the server sent. */
	private static String getCode(RegActivity reg, final String phone) throws Exception {
		((EditText) reg.findViewById(R.id.userid_edittext)).setText(phone);
		final TextView getCode = (TextView) reg.findViewById(R.id.getsmscode_textview);
		getCode.performClick();
		// The listener holds the countdown's timer. It is recorded before the wait, so its timer
		// is cancelled even if the wait fails.
		countdowns.add(shadowOf(getCode).getOnClickListener());
		// The code is read only after the view turns unclickable and shows its countdown label, so
		// the tap has gone through.
		waitFor(() -> !getCode.isClickable() && getCode.getText().toString().startsWith("重新获取("));
		// The server keeps the code it issued for each phone, so the test can submit the right
		// one.
		return StandIns.api().smsCode(phone);
	}

	private static void submit(RegActivity reg, String code) {
		((EditText) reg.findViewById(R.id.reg_password)).setText(code);
		// The field named reg_password takes the SMS code, not a password.
		reg.findViewById(R.id.reg_submit).performClick();
	}

	@Test
	public void signUpFromTheLauncherStoresTheLoginWithItsUserInfo() throws Exception {
		// With no login stored, the launcher opens the main screen and the sign-up screen above it, and closes.
		LoadingActivity launcher = Robolectric.buildActivity(LoadingActivity.class).setup().get();
		assertTrue(launcher.isFinishing());
		Intent next = shadowOf(launcher).getNextStartedActivity();
		assertEquals(RegActivity.class.getName(), next.getComponent().getClassName());
		Intent main = shadowOf(launcher).getNextStartedActivity();
		assertEquals(GroupFragmentMainActivity.class.getName(), main.getComponent().getClassName());
		// The sign-up screen is built from the intent the launcher started.
		final RegActivity reg = Robolectric.buildActivity(RegActivity.class, next).setup().get();

		submit(reg, getCode(reg, "13912340001"));
		// The screen finishing marks a completed sign-up; the failing tests check that it stays
		// open.
		waitFor(reg::isFinishing);

		AccountStore.Account account = AccountStore.getInstance().findByPhone("13912340001");
		LoginEntity login = DB_CommonData.getLoginInfo(reg);
		// The local login copies the server account's userid, password and nickname.
		assertEquals(account.userid, login.userid);
		assertEquals(account.password, login.password);
		assertEquals(account.nickname, login.username);
		// The application records that the user info was fetched, and the phone is kept in the
		// preferences under login_phone_userid.
		assertTrue(((MyApplication) reg.getApplication()).isGetUserInfo());
		assertEquals("13912340001", SharePreferenceSave.getInstance(reg).getParameterSharePreference("login_phone_userid"));
		// The sign-up screen closed onto the main screen; with the login stored, the launcher opens it alone.
		GroupFragmentMainActivity shown = Robolectric.buildActivity(GroupFragmentMainActivity.class, main).setup().get();
		assertEquals(Stage.RESUMED, ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(shown));
		launcher = Robolectric.buildActivity(LoadingActivity.class).setup().get();
		assertEquals(GroupFragmentMainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
		// No second screen was started this time.
		assertNull(shadowOf(launcher).getNextStartedActivity());
	}

	@Test
	public void aChatLoginThatFailsAgainAfterTheWaitClosesTheProgressAndStoresNothing() throws Exception {
		RegActivity reg = Robolectric.buildActivity(RegActivity.class).setup().get();
		// serverAddress is static and shared by every test, so it is saved here and restored in
		// the finally block.
		String chatServer = VideoJNIUtil.serverAddress;
		VideoJNIUtil.serverAddress = "127.0.0.1:1"; // nothing listens there
		try {
			submit(reg, getCode(reg, "13912340005"));
			// The request-failed toast shows that the chat login has given up.
			waitFor(() -> reg.getString(R.string.system_setting_res_serverrequestfail).equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			VideoJNIUtil.serverAddress = chatServer;
		}
		// On failure the progress dialog is closed, nothing is stored and the screen stays open
		// for another try.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertNull(DB_CommonData.getLoginInfo(reg));
		assertFalse(reg.isFinishing());
	}

	@Test
	public void aWrongCodeIsRefusedAndNothingIsStored() throws Exception {
		RegActivity reg = Robolectric.buildActivity(RegActivity.class).setup().get();
		String code = getCode(reg, "13912340002");
		// Picks a six-digit code that is sure to differ from the one issued.
		submit(reg, code.equals("000000") ? "111111" : "000000");
		waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		// A refused code creates no server account and no local login.
		assertNull(AccountStore.getInstance().findByPhone("13912340002"));
		assertNull(DB_CommonData.getLoginInfo(reg));
		assertFalse(reg.isFinishing());
	}

	@Test
	public void emptyFieldsShowTheirToasts() {
		RegActivity reg = Robolectric.buildActivity(RegActivity.class).setup().get();
		submit(reg, "");
		// With no phone entered, submit shows the phone toast before it looks at the code.
		assertEquals(reg.getString(R.string.system_setting_input_phonenumber), ShadowToast.getTextOfLatestToast());
		reg.findViewById(R.id.getsmscode_textview).performClick();
		// The count of two shows that the get-code tap raised a toast of its own, not that the
		// earlier one simply stayed latest.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals(reg.getString(R.string.system_setting_input_phonenumber), ShadowToast.getTextOfLatestToast());
		((EditText) reg.findViewById(R.id.userid_edittext)).setText("13912340003");
		// A code of one space counts as empty, so the input is trimmed before the check.
		submit(reg, " ");
		assertEquals(reg.getString(R.string.system_setting_input_smscode), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theLinksOpenTheirScreens() {
		// These extras are what the screen hands on when it opens the login screen.
		Intent intent = new Intent().putExtra("wealth_leve", "5").putExtra("room_id", "8888");
		RegActivity reg = Robolectric.buildActivity(RegActivity.class, intent).setup().get();
		reg.findViewById(R.id.reg_article).performClick();
		Intent page = shadowOf(reg).getNextStartedActivity();
		UyiWebPageActivity web = Robolectric.buildActivity(UyiWebPageActivity.class, page).setup().get();
		// The user-agreement link opens the web page with its title and loads the protocol page.
		assertEquals(reg.getString(R.string.reg_reg_userprotocol), ((TextView) web.findViewById(R.id.topTitle)).getText().toString());
		assertEquals(ConstantUtil.PAGE_USERPROTOCOL, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

		reg.findViewById(R.id.right_textview).performClick();
		Intent login = shadowOf(reg).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		// The login screen receives the wealth level and room id passed through, and the sign-up
		// screen finishes.
		assertEquals("5", login.getStringExtra("wealth_leve"));
		assertEquals("8888", login.getStringExtra("room_id"));
		assertTrue(reg.isFinishing());

		reg = Robolectric.buildActivity(RegActivity.class).setup().get();
		// The back button only finishes the screen.
		reg.findViewById(R.id.left_btn).performClick();
		assertTrue(reg.isFinishing());
	}

	@Test
	public void aQQSignInLogsInTheAccountOfItsOpenidAndAloneSendsARequest() throws Exception {
		RegActivity reg = Robolectric.buildActivity(RegActivity.class).setup().get();
		// No account signed in on QQ: the tap sends no request (which opens the progress dialog first).
		reg.findViewById(R.id.thirdpartylogin_qq).performClick();
		assertNull(ShadowDialog.getLatestDialog());

		Map<String, String> qq = new HashMap<String, String>();
		qq.put("openid", "qq-openid-1");
		qq.put("name", "QQ user");
		qq.put("iconurl", "http://127.0.0.1/qq-user.png");
		qq.put("gender", "女");
		// Gives UMShareAPI a signed-in QQ account carrying the fields the screen sends on.
		UMShareAPI.get(reg).setAccount("QQ", qq);
		try {
			reg.findViewById(R.id.thirdpartylogin_qq).performClick();
			waitFor(reg::isFinishing);
		} finally {
			// Cleared in finally so that no other test sees a signed-in QQ account.
			UMShareAPI.get(reg).setAccount("QQ", null);
		}
		// The server keys the account by the openid with the prefix 1:.
		AccountStore.Account account = AccountStore.getInstance().findByOpenid("1:qq-openid-1");
		LoginEntity login = DB_CommonData.getLoginInfo(reg);
		assertEquals(account.userid, login.userid);
		assertEquals("QQ user", login.username);
		// The icon URL and gender reached the server as headiconurl and sex, and the local login
		// keeps the openid as tploginid.
		assertEquals("http://127.0.0.1/qq-user.png", account.info.get("headiconurl"));
		assertEquals("女", account.info.get("sex"));
		assertEquals("qq-openid-1", login.tploginid);
	}

	@Test
	public void aBlackListedDeviceQuitsTheAppWithoutStoringTheLogin() throws Exception {
		RegActivity reg = Robolectric.buildActivity(RegActivity.class).setup().get();
		// Sets the device id through the screen's content resolver, then tells the server to
		// refuse that id.
		Settings.Secure.putString(reg.getContentResolver(), Settings.Secure.ANDROID_ID, "black-listed-device");
		StandIns.api().blackList("black-listed-device");
		submit(reg, getCode(reg, "13912340004"));
		waitFor(reg::isFinishing);
		assertEquals("设备无法使用!!!", ShadowToast.getTextOfLatestToast());
		// The screen finishes after the toast and kills the process, and the login is not stored.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
		assertNull(DB_CommonData.getLoginInfo(reg));
	}
}
