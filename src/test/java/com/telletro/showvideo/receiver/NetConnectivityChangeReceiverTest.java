/*
 * Checks that NetConnectivityChangeReceiver passes only network changes and decoded task
 * broadcasts to its INetConnectivityChangeReceiver callback. The callback logs each call by name
 * into calls and keeps the FunctionItem it receives. Tests register the receiver with its own
 * filter, send broadcasts through the application and idle the main looper, so delivery is done
 * before they check. A connectivity broadcast is reported only when the network comes back after
 * being lost.
 */
package com.telletro.showvideo.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import com.telletro.showvideo.http.entity.FunctionItem;
import com.telletro.showvideo.pushlive.UyiLiveInterface;

@RunWith(RobolectricTestRunner.class)
public class NetConnectivityChangeReceiverTest {

	/** Writes down each callback call. */
	private final List<String> calls = new ArrayList<String>();
	/**
	 * The last FunctionItem passed to dotTodotTaskType.
	 */
	private FunctionItem task;

	private final UyiLiveInterface.INetConnectivityChangeReceiver callBack = new UyiLiveInterface.INetConnectivityChangeReceiver() {
		public void changeNetSuccess() {
			calls.add("changeNetSuccess");
		}

		public void phoneState(TelephonyManager tm) {
			calls.add("phoneState");
		}

		public void actionScreenOn() {
			calls.add("actionScreenOn");
		}

		public void chatRoomMessageNotice(String userId, String bodyMessage) {
			// The arguments go into the log, so calls with different content can be told apart.
			calls.add("chatRoomMessageNotice " + userId + " " + bodyMessage);
		}

		public void chatRoomDialog(String[] bodyStrs) {
			calls.add("chatRoomDialog");
		}

		public void sendExitRoomPresence(Intent intent) {
			calls.add("sendExitRoomPresence");
		}

		public void systemShutOpenfire() {
			calls.add("systemShutOpenfire");
		}

		public void dotTodotTaskType(FunctionItem functionItem) {
			task = functionItem;
			calls.add("dotTodotTaskType");
		}

		public void onFinishActivity() {
			calls.add("onFinishActivity");
		}
	};

	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Built with the callback, but each test registers it itself.
	 */
	private final NetConnectivityChangeReceiver receiver = new NetConnectivityChangeReceiver(callBack);

	private void send(Intent intent) {
		app.sendBroadcast(intent);
		// Broadcasts are delivered through the main looper, so idling makes onReceive run before
		// the test checks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void network(NetworkInfo info) {
		ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The shadow ConnectivityManager returns this info, with null meaning no active network,
		// to whatever reads it while handling the broadcast.
		shadowOf(manager).setActiveNetworkInfo(info);
		send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	@Test
	public void onlyARegainedNetworkIsReported() {
		app.registerReceiver(receiver, receiver.getFilter());
		// Being connected from the start is not a change, so no call is made.
		network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
		assertTrue(calls.isEmpty());
		// Losing the network clears getIsNetConnection but calls nothing.
		network(null);
		assertFalse(receiver.getIsNetConnection());
		assertTrue(calls.isEmpty());
		// Only this return after a loss produces exactly one changeNetSuccess.
		network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
		assertTrue(receiver.getIsNetConnection());
		assertEquals("[changeNetSuccess]", calls.toString());
	}

	@Test
	public void aTaskBroadcastReachesTheCallbackDecoded() {
		app.registerReceiver(receiver, receiver.getFilter());
		String json = "{\"type\":\"7\",\"name\":\"share\",\"tasktype\":\"1\"}";
		// The body extra is the Base64 text of a JSON task, which the receiver must decode and
		// parse into the FunctionItem's type, name and tasktype.
		send(new Intent("chatroom_by_type").putExtra("body", Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)));
		assertEquals("[dotTodotTaskType]", calls.toString());
		assertEquals("7", task.type);
		assertEquals("share", task.name);
		assertEquals("1", task.tasktype);
	}
}
