/*
 * Checks that KeyboardHeightProvider measures how much of the activity's content lies below the
 * visible frame of the provider's own content view. Each change in that height should be reported
 * once to the observer, together with the portrait orientation. Heights are forced by laying out
 * android.R.id.content by hand and then dispatching global-layout events on the provider's content
 * view.
 */
package com.telletro.showvideo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.telletro.showvideo.activity.ChatroomActivity;

@RunWith(RobolectricTestRunner.class)
public class KeyboardHeightProviderTest {

	@Test
	public void changesOfTheCoveredHeightAreReportedOnce() {
		Activity activity = Robolectric.buildActivity(ChatroomActivity.class).setup().get();
		KeyboardHeightProvider provider = new KeyboardHeightProvider(activity);
		final List<Integer> heights = new ArrayList<Integer>();
		provider.setKeyboardHeightObserver(new KeyboardHeightObserver() {
			public void onKeyboardHeightChanged(int height, int orientation) {
				assertEquals(Configuration.ORIENTATION_PORTRAIT, orientation);
				heights.add(height);
			}
		});
		provider.start();
		// The main looper is idled after start() so that isShowing reflects the window start()
		// opened.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(provider.isShowing());

		// The keyboard covers the part of the content below the measuring window's visible frame.
		Rect frame = new Rect();
		View content = activity.findViewById(android.R.id.content);
		provider.getContentView().getWindowVisibleDisplayFrame(frame);
		// The content is made 300 px taller than the visible frame, so the expected height is 300.
		content.layout(0, 0, frame.right, frame.bottom + 300);
		provider.getContentView().getViewTreeObserver().dispatchOnGlobalLayout();
		// A second layout event with nothing changed must add nothing, so 300 appears only once.
		provider.getContentView().getViewTreeObserver().dispatchOnGlobalLayout();
		// Bringing the content back to the frame's bottom gives a height of 0, which is expected
		// as the second entry.
		content.layout(0, 0, frame.right, frame.bottom);
		provider.getContentView().getViewTreeObserver().dispatchOnGlobalLayout();
		assertEquals(List.of(300, 0), heights);

		provider.close();
		assertFalse(provider.isShowing());
	}
}
