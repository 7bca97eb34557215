package com.telletro.showvideo.function.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvideo.activity.MainMessageActivity;
import com.telletro.showvideo.chatroom.ChatroomUtil;
import com.telletro.showvideo.http.entity.MessageEntityRs;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.AccountStore;
import standin.MainLooper;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class MessageManageLogicTest {

	@BeforeClass
	public static void settings() {
		StandIns.start();
	}

	private String code;

	private void latestMessages(String userid) throws InterruptedException {
		// The static result is cleared first so a value left by an earlier test cannot satisfy the
		// checks.
		MainMessageActivity.mGetNewLatestMessageRs = null;
		LoginEntity login = new LoginEntity();
		login.userid = userid;
		MessageManageLogic logic = new MessageManageLogic(RuntimeEnvironment.getApplication());
		// Joining the flag and the code gives one string such as true1, and a non-null value also
		// marks that the callback ran.
		logic.setCallback((success, code, message) -> this.code = success + code);
		logic.runUYIMessageLogic(login);
	}

	@Test
	public void theLatestMessagesAreSharedAndReported() throws Exception {
		AccountStore.Account account = AccountStore.getInstance().add(null, "pw", "Hal");
		Map<String, String> system = new LinkedHashMap<String, String>();
		system.put("content", "[img]Hal, welcome");
		// Stored under skey, and read back below as mGetNewLatestMessageRs.skey.
		account.latest.put("skey", system);

		latestMessages(account.userid);
		MainLooper.until(() -> code != null);

		assertEquals("true1", code);
		assertEquals("[img]Hal, welcome", MainMessageActivity.mGetNewLatestMessageRs.skey.content);
	}

	@Test
	public void aRefusedRequestStoresNothingAndIsReportedAsAFailure() throws Exception {
		latestMessages("77777"); // unknown to the server
		MainLooper.until(() -> code != null);
		assertEquals("false1", code);
		assertNull(MainMessageActivity.mGetNewLatestMessageRs);
	}

	@Test
	public void theLevelMarkupTakesThePlaceOfImg() {
		MessageEntityRs message = new MessageEntityRs();
		message.richeslevel = "3";
		message.experiencelevel = "5";
		message.content = "[img]Ivy: hi";
		message.spcontent = "";
		// The expected text is the riches markup for level 3, then the experience markup for level
		// 5, then the content that followed the [img] marker.
		assertEquals(ChatroomUtil.getUserLevel(null, "3", null, false) + ChatroomUtil.getExperienceLevel("5") + "Ivy: hi",
				MessageManageLogic.getMessageContent(message));
	}
}
