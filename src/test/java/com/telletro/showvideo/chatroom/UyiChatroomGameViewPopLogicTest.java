/*
 * Opens the game popup from UyiChatroomGameViewPopLogic for room 88 and user 5, then finds it as
 * the application's latest popup window. The window's web view must have loaded the WebGame page
 * under VideoJNIUtil.httpAddress, with roomid and userid as query parameters. Tapping the left
 * button must both dismiss the window and destroy the web view.
 */
package com.telletro.showvideo.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.webkit.WebView;
import android.widget.PopupWindow;

import com.pritero.showvideo.function.logic.VideoJNIUtil;
import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvideo.activity.ChatroomActivity;
import com.telletro.showvideo.activity.R;
import com.telletro.showvideo.http.entity.ChatroomRsEntity;

@RunWith(RobolectricTestRunner.class)
public class UyiChatroomGameViewPopLogicTest {

	@Test
	public void theGameOfTheRoomShowsUntilItsLeftButtonClosesIt() {
		ChatroomActivity activity = Robolectric.buildActivity(ChatroomActivity.class).setup().get();
		ChatroomRsEntity room = new ChatroomRsEntity();
		room.roomid = "88";
		LoginEntity login = new LoginEntity();
		login.userid = "5";
		UyiChatroomGameViewPopLogic.getInstance(activity, room, login).showPopupWindow();

		// The result of getInstance is not kept, so the window is reached through the application
		// shadow's latest popup.
		PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(window.isShowing());
		WebView game = (WebView) window.getContentView().findViewById(R.id.webgame_webview);
		assertEquals(VideoJNIUtil.httpAddress + "WebGame?roomid=88&userid=5", shadowOf(game).getLastLoadedUrl());

		window.getContentView().findViewById(R.id.webgame_left_btn).performClick();
		assertFalse(window.isShowing());
		// Dismissal and destruction are both asserted, so closing must do both.
		assertTrue(shadowOf(game).wasDestroyCalled());
	}
}
