/*
 * Builds a ScrollingTabsAdapter on a set-up ChatroomActivity and checks that its two tab buttons
 * carry their labels, and that a tab measured without constraints takes exactly half the display
 * width.
 */
package com.telletro.showvideo.adapter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.view.View.MeasureSpec;
import android.widget.Button;

import com.telletro.showvideo.activity.ChatroomActivity;

@RunWith(RobolectricTestRunner.class)
public class ScrollingTabsAdapterTest {

	@Test
	public void theTwoGiftTabsShareTheDisplayWidth() {
		Activity activity = Robolectric.buildActivity(ChatroomActivity.class).setup().get();
		ScrollingTabsAdapter adapter = new ScrollingTabsAdapter(activity);
		Button tab = (Button) adapter.getView(1);
		assertEquals("幸运礼物", tab.getText().toString());
		// UNSPECIFIED specs leave the button unconstrained, so its measured width is the width the
		// adapter gave it; on a display 480 pixels wide it must measure 240.
		tab.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 2, tab.getMeasuredWidth());
		assertEquals("常用礼物", ((Button) adapter.getView(0)).getText().toString());
	}
}
