/*
 * Checks that HttpMessage sends a request and hands the reply back to a Handler on the main
 * looper, in a Bundle with "isNetWork" and a parcelable "result". The send helper records the
 * message's what and data, and the tests expect the what they passed, 10097, to come back
 * unchanged. When no server listens at the address, a reply still arrives, with isNetWork false
 * and no result.
 */
package com.telletro.showvideo.http.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.pritero.showvideo.function.logic.VideoJNIUtil;
import com.telletro.showvideo.http.entity.GetUserInfoRq;
import com.telletro.showvideo.http.entity.GetUserInfoRs;

import standin.AccountStore;
import standin.MainLooper;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class HttpMessageTest {

	@BeforeClass
	public static void settings() {
		StandIns.start();
	}

	private Bundle reply;
	private int replyWhat;

	/** Sends the request and runs the main looper until the handler has the reply. */
	private void send(int what, GetUserInfoRq rq) throws InterruptedException {
		// The handler runs on the main looper, so the fields are written on the same thread that
		// checks them.
		Handler handler = new Handler(Looper.getMainLooper(), msg -> {
			replyWhat = msg.what;
			reply = msg.getData();
			return true;
		});
		new HttpMessage(handler, what, rq);
		MainLooper.until(() -> reply != null);
	}

	private static GetUserInfoRq ownInfo(String userid) {
		GetUserInfoRq rq = new GetUserInfoRq();
		rq.userid = userid;
		// friendid "-1" with type "1" asks for the user's own info, so the first list entry must
		// match the account.
		rq.friendid = "-1";
		rq.type = "1";
		return rq;
	}

	@Test
	public void theParsedReplyComesBackOnTheHandler() throws Exception {
		AccountStore.Account account = AccountStore.getInstance().add("13800000001", "secret", "Alice");
		account.info.put("headiconurl", "http://127.0.0.1/alice.png");
		send(10097, ownInfo(account.userid));
		assertEquals(10097, replyWhat);
		assertTrue(reply.getBoolean("isNetWork"));
		GetUserInfoRs rs = reply.getParcelable("result");
		assertEquals("1", rs.result);
		assertEquals(account.userid, rs.list.get(0).userid);
		assertEquals("Alice", rs.list.get(0).username);
		assertEquals("http://127.0.0.1/alice.png", rs.list.get(0).headiconurl);
	}

	@Test
	public void noServerGivesIsNetWorkFalse() throws Exception {
		String address = VideoJNIUtil.httpAddress;
		int port;
		// Opening and closing a socket on port 0 yields a free port with nothing listening, so the
		// connection is refused.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		VideoJNIUtil.httpAddress = "http://127.0.0.1:" + port + "/webapi/";
		try {
			send(10097, ownInfo("10001"));
		} finally {
			// Restores the static address even if send throws, so later tests reach the server
			// again.
			VideoJNIUtil.httpAddress = address;
		}
		assertEquals(10097, replyWhat);
		assertFalse(reply.getBoolean("isNetWork"));
		assertNull(reply.getParcelable("result"));
	}
}
