/*
 * Checks the ranking period dropdown from RankingPopLogic. It covers the labels shown for a type,
 * the text and status passed to PullDownTypeCallBack when a choice is clicked, and the closing of
 * the window afterwards. The show helpers open the popup on a UyiWebPageActivity and take the
 * window from the application's latest PopupWindow. Types "1", "3" and "6" each show their own
 * pair of labels. The current choice reports status 2 and the previous one status 1.
 */
package com.telletro.showvideo.popwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telletro.showvideo.activity.R;
import com.telletro.showvideo.activity.UyiWebPageActivity;
import com.telletro.showvideo.callback.PullDownTypeCallBack;

@RunWith(RobolectricTestRunner.class)
public class RankingPopLogicTest {

	/**
	 * Set by the callback: the chosen label and its status number.
	 */
	private String label;
	private int status;

	/** Drops the list down under the top bar of a screen that has one. */
	private PopupWindow show(String type) {
		Activity host = Robolectric.buildActivity(UyiWebPageActivity.class).setup().get();
		return show(RankingPopLogic.getInstance(host), type);
	}

	private PopupWindow show(RankingPopLogic logic, String type) {
		logic.showPopupWindow(type, new PullDownTypeCallBack() {
			public void pullDownTypeCallback(String text, int which) {
				label = text;
				status = which;
			}
		});
		// Robolectric records every popup the application shows, so the latest one is the list
		// just opened.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	private static String text(PopupWindow window, int id) {
		return ((TextView) window.getContentView().findViewById(id)).getText().toString();
	}

	@Test
	public void choosingThisWeekCallsBackAndCloses() {
		PopupWindow window = show("1");
		assertTrue(window.isShowing());
		assertEquals("本周", text(window, R.id.thisstatus_textview));
		assertEquals("上周", text(window, R.id.laststatus_textview));
		window.getContentView().findViewById(R.id.thisstatus_layout).performClick();
		assertEquals("本周", label);
		// The callback has already run by the time performClick returns.
		assertEquals(2, status);
		// Dismissal is posted, so the window keeps showing until the main looper runs.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(window.isShowing());
	}

	@Test
	public void monthsAndDaysHaveTheirOwnChoices() {
		PopupWindow window = show("3");
		assertEquals("本月", text(window, R.id.thisstatus_textview));
		window.getContentView().findViewById(R.id.laststatus_layout).performClick();
		assertEquals("上月", label);
		// The previous period reports status 1.
		assertEquals(1, status);
		// Type "6" is checked on a fresh host and window.
		assertEquals("昨日", text(show("6"), R.id.laststatus_textview));
	}

	@Test
	public void aListShownAgainForAnotherTypeShowsThatTypesLabels() {
		Activity host = Robolectric.buildActivity(UyiWebPageActivity.class).setup().get();
		RankingPopLogic logic = RankingPopLogic.getInstance(host);
		// The same logic object shows one type, is dismissed, and shows another, which must
		// replace the first type's labels and click results.
		show(logic, "1").dismiss();
		PopupWindow window = show(logic, "3");
		assertTrue(window.isShowing());
		assertEquals("本月", text(window, R.id.thisstatus_textview));
		window.getContentView().findViewById(R.id.laststatus_layout).performClick();
		assertEquals("上月", label);
	}
}
