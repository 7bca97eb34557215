/*
 * Drives MainMessageActivity against the servers that StandIns starts once for the class. An
 * account is made on the server with latest messages under keys such as skey and pkey. Its userid
 * is stored as the local login, so the screen asks for that user's messages. The screen fills its
 * text views asynchronously, so MainLooper.until runs the main looper until the text arrives.
 */
package com.telletro.showvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import android.widget.TextView;

import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.service.LoginService;

import standin.AccountStore;
import standin.MainLooper;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class MainMessageActivityTest {

	@BeforeClass
	public static void servers() {
		StandIns.start();
	}

	/**
	 * Builds a message as the server holds it, with only its content field.
	 */
	private static Map<String, String> message(String content) {
		Map<String, String> message = new LinkedHashMap<String, String>();
		message.put("content", content);
		return message;
	}

	private static String shown(MainMessageActivity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void theScreenShowsTheLatestMessagesOfTheStoredLoginAndAsksAgainWhenTheyChange() throws Exception {
		AccountStore.Account account = AccountStore.getInstance().add(null, "pw", "Hal");
		account.latest.put("skey", message("Welcome, Hal"));
		account.latest.put("pkey", message("Ivy: hi"));
		// The local login must carry the server account's userid, and the password matches the one
		// the account was made with.
		new LoginService().saveOrUpdateLoginInfo(new LoginEntity(account.userid, "pw", null));

		ActivityController<MainMessageActivity> controller = Robolectric.buildActivity(MainMessageActivity.class).setup();
		final MainMessageActivity screen = controller.get();
		MainLooper.until(() -> shown(screen, R.id.message_pkey_textview).length() > 0);
		assertEquals(screen.getString(R.string.main_message_title), shown(screen, R.id.topTitle));
		assertEquals("Welcome, Hal", shown(screen, R.id.message_skey_textview));
		assertEquals("Ivy: hi", shown(screen, R.id.message_pkey_textview));
		// No agkey message was put, so its view stays empty.
		assertEquals("", shown(screen, R.id.message_agkey_textview));

		account.latest.put("dkey", message("Kai liked your post"));
		// The static callback makes the screen ask the server again, which picks up the dkey
		// message added above.
		MainMessageActivity.mCallback.commonCallback(true, "1", null);
		MainLooper.until(() -> shown(screen, R.id.message_dkey_textview).length() > 0);
		assertEquals("Kai liked your post", shown(screen, R.id.message_dkey_textview));

		controller.pause().stop().destroy();
		// Destroying the screen clears the static callback, so a later call cannot reach the
		// destroyed screen through it.
		assertNull(MainMessageActivity.mCallback);
	}
}
