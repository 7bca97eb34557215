/*
 * Drives UmengMiPushActivity with a body shaped like a push message: a JSON object with
 * display_type and an extra object holding one key. If GroupFragmentMainActivity is already set
 * up, the notice lands in its notice text view and nothing is saved or started. If there is no
 * main screen, the notice is saved in the preference appnoticejson and LoadingActivity is started;
 * with a stored login, the launcher clears that preference and opens the main screen, which shows
 * the notice. A body that is empty, has the wrong key, is cut off or is null only finishes the
 * relay, and every path finishes the relay.
 */
package com.telletro.showvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import android.content.Intent;
import android.widget.TextView;

import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.service.LoginService;
import com.telletro.showvideo.util.SharePreferenceSave;

/**
 * A push notice from a phone maker's channel: the relay hands its returnkey to the running main
 * screen, or saves it and starts the launcher, which hands it on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UmengMiPushActivityTest {

	private static final String NOTICE = "{\"title\":\"New gift\",\"content\":\"Ann sent you a rose\"}";

	/**
	 * Called with returnkey and NOTICE, this yields an object whose extra maps returnkey to the
	 * NOTICE text, so the notice travels as a JSON string nested inside the body.
	 */
	private static String message(String key, String value) throws Exception {
		org.json.JSONObject extra = new org.json.JSONObject().put(key, value);
		return new org.json.JSONObject().put("display_type", "notification").put("extra", extra).toString();
	}

	private static UmengMiPushActivity relay(String body) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), UmengMiPushActivity.class);
		intent.putExtra("body", body);
		return Robolectric.buildActivity(UmengMiPushActivity.class, intent).setup().get();
	}

	private static String savedNotice() {
		// Reads the preference the relay writes when no main screen is running to take the notice.
		return new SharePreferenceSave(RuntimeEnvironment.getApplication()).getParameterSharePreference("appnoticejson");
	}

	private static String shownNotice(GroupFragmentMainActivity main) {
		return ((TextView) main.findViewById(R.id.main_notice_textview)).getText().toString();
	}

	@Test
	public void aNoticeReachesTheRunningMainScreen() throws Exception {
		// The main screen is set up before the relay runs, which lets the relay hand the notice
		// over directly. Destroying it at the end must leave GroupFragmentMainActivity.mCallback
		// null, so later tests start without a main screen.
		ActivityController<GroupFragmentMainActivity> main = Robolectric.buildActivity(GroupFragmentMainActivity.class).setup();
		UmengMiPushActivity relay = relay(message("returnkey", NOTICE));
		assertTrue(relay.isFinishing());
		assertEquals(NOTICE, shownNotice(main.get()));
		assertNull(shadowOf(relay).getNextStartedActivity());
		assertEquals("", savedNotice());
		main.pause().stop().destroy();
		assertNull(GroupFragmentMainActivity.mCallback);
	}

	@Test
	public void withNoMainScreenTheNoticeIsSavedAndTheLauncherHandsItOn() throws Exception {
		UmengMiPushActivity relay = relay(message("returnkey", NOTICE));
		assertTrue(relay.isFinishing());
		assertEquals(NOTICE, savedNotice());
		Intent launch = shadowOf(relay).getNextStartedActivity();
		assertEquals(LoadingActivity.class.getName(), launch.getComponent().getClassName());

		// A stored login sends the launcher to the main screen rather than to sign-up. The saved
		// notice is already cleared when the main screen is built, so the intent the launcher
		// starts is what carries the notice.
		new LoginService().saveOrUpdateLoginInfo(new LoginEntity("1001", "pw", null));
		LoadingActivity launcher = Robolectric.buildActivity(LoadingActivity.class, launch).setup().get();
		Intent open = shadowOf(launcher).getNextStartedActivity();
		assertEquals(GroupFragmentMainActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("", savedNotice());
		GroupFragmentMainActivity main = Robolectric.buildActivity(GroupFragmentMainActivity.class, open).setup().get();
		assertEquals(NOTICE, shownNotice(main));
	}

	@Test
	public void aMessageWithoutReturnkeyOrMalformedOnlyClosesTheRelay() throws Exception {
		// The bodies are: returnkey present but empty, the notice under a different key, truncated
		// JSON, and no body at all. Each must finish the relay without starting anything or saving
		// a notice.
		for (String body : new String[] { message("returnkey", ""), message("url", NOTICE), "{\"extra\":", null }) {
			UmengMiPushActivity relay = relay(body);
			assertTrue(relay.isFinishing());
			assertNull(shadowOf(relay).getNextStartedActivity());
		}
		assertEquals("", savedNotice());
	}
}
