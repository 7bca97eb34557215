/*
 * Drives a GestueGiftView inflated from gesture_gift_board inside a ChatroomActivity. A touch
 * before any gift is chosen only shows a toast. A touch after selectDefine places one gift,
 * updates the count text and adds one JSON point. The close button then notifies the listener and
 * hides both the board and its backing layout.
 */
package com.telletro.showvideo.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telletro.showvideo.activity.ChatroomActivity;
import com.telletro.showvideo.activity.R;

@RunWith(RobolectricTestRunner.class)
public class GestueGiftViewTest {

	/**
	 * Counts the listener's dismis() calls.
	 */
	private int closed;
	/**
	 * The last number passed to getGestureNum; it stays 0 until a gift is placed.
	 */
	private int placed;

	@Test
	public void touchesPlaceTheChosenGiftAndCountItsPrice() throws Exception {
		Activity activity = Robolectric.buildActivity(ChatroomActivity.class).setup().get();
		GestueGiftView board = (GestueGiftView) LayoutInflater.from(activity).inflate(R.layout.gesture_gift_board, null);
		RelativeLayout back = new RelativeLayout(activity);
		board.setDraw_back(back);
		board.setGiftNumListener(new GestueGiftView.OnGestureGiftListener() {
			public void getGestureNum(int num) {
				placed = num;
			}

			public void dismis() {
				closed++;
			}
		});
		// The board is laid out at 500 by 1000 so that the touch at (200, 500) falls inside it.
		board.layout(0, 0, 500, 1000);
		board.setVisibility(View.VISIBLE);
		board.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 500, 0));
		assertEquals(activity.getString(R.string.chatroom_res_pleaseselectgift), ShadowToast.getTextOfLatestToast());

		board.selectDefine("drawable://" + R.drawable.crown1, 5);
		// The touch is repeated every 20 ms, with the main looper run before and after it. It
		// stops after 500 tries (about ten seconds) or as soon as the listener reports a placed
		// gift.
		for (int i = 0; i < 500 && placed == 0; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
			board.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 500, 0));
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(1, placed);
		assertEquals("礼物1个，合计5币", ((TextView) board.findViewById(R.id.count_tv)).getText().toString());
		assertEquals(View.GONE, board.findViewById(R.id.gesture_discr_tv).getVisibility());
		// getJsonPoints("1") should hold the one placed point, and getJsonPoints("0") should be
		// empty.
		JSONArray points = board.getJsonPoints("1");
		assertEquals(1, points.length());
		assertEquals(0, board.getJsonPoints("0").length());

		board.findViewById(R.id.close_iv).performClick();
		assertEquals(1, closed);
		assertEquals(View.GONE, board.getVisibility());
		assertEquals(View.GONE, back.getVisibility());
		assertEquals(3, board.getChildCount());
	}
}
