/*
 * Checks SaveFriendInfoUtil.saveFriendInfo against the local servers that StandIns starts. A
 * friend who has an account is fetched and stored under the logged-in user, and the unread chat
 * count is then reported through MainMessageActivity.mCallback. An id that no account has stores
 * nothing and reports nothing.
 */
package com.telletro.showvideo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.telletro.showvide.db.entity.ChatRecordEntity;
import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.service.ChatRecordService;
import com.telletro.showvide.db.service.FriendInfoService;
import com.telletro.showvide.db.service.LoginService;
import com.telletro.showvideo.activity.MainMessageActivity;

import standin.AccountStore;
import standin.MainLooper;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class SaveFriendInfoUtilTest {

	/**
	 * This must run before Robolectric creates the Application, so the server address properties
	 * are already set when the app reads them.
	 */
	@BeforeClass
	public static void settings() {
		StandIns.start();
	}

	/**
	 * The message last passed to mCallback; it stays null until an unread count is reported.
	 */
	private String unread;

	/**
	 * Logs in a new account and saves one unread chat with friend "f" for it. This is why the
	 * expected count is "1".
	 */
	private AccountStore.Account loginWithUnreadChat() throws Exception {
		AccountStore.Account me = AccountStore.getInstance().add(null, "pw", "Me");
		new LoginService().saveOrUpdateLoginInfo(new LoginEntity(me.userid, null, null));
		ChatRecordEntity chat = new ChatRecordEntity();
		chat.friend_id = "f";
		chat.my_id = me.userid;
		chat.read = 2; // unread
		new ChatRecordService().save(chat);
		MainMessageActivity.mCallback = (success, code, message) -> unread = message;
		return me;
	}

	@Test
	public void aMissingFriendIsFetchedAndSavedThenTheUnreadCountIsReported() throws Exception {
		AccountStore.Account me = loginWithUnreadChat();
		AccountStore.Account friend = AccountStore.getInstance().add(null, "pw", "Dora");

		new SaveFriendInfoUtil(RuntimeEnvironment.getApplication()).saveFriendInfo(friend.userid);
		// The answer is posted from a worker thread, so the main looper is run until the callback
		// fires.
		MainLooper.until(() -> unread != null);

		assertEquals("1", unread);
		assertEquals("Dora", new FriendInfoService().getFriendInfo(friend.userid).username);
		assertEquals(me.userid, new FriendInfoService().getFriendInfo(friend.userid).my_id);
	}

	@Test
	public void aRefusedProfileStoresNothing() throws Exception {
		loginWithUnreadChat();

		// AccountStore ids start at 10001 and grow by one, so these few accounts never reach
		// 88888.
		new SaveFriendInfoUtil(RuntimeEnvironment.getApplication()).saveFriendInfo("88888");
		// There is no condition to wait for here, so reply() runs the one answer the main looper
		// receives before the checks.
		MainLooper.reply();

		assertNull(new FriendInfoService().getFriendInfo("88888"));
		assertNull(unread);
	}
}
