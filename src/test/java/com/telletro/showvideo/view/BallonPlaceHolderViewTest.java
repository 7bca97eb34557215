/*
 * Checks that BallonPlaceHolderView.setVisibility(visibility, style) sets the view's own
 * visibility. It also checks that the visibility and the style are both passed on to the
 * BallonStatus listener.
 */
package com.telletro.showvideo.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.view.View;

import com.telletro.showvideo.pushlive.UyiLiveInterface;

@RunWith(RobolectricTestRunner.class)
public class BallonPlaceHolderViewTest {

	@Test
	public void itsVisibilityIsToldToTheBalloon() {
		BallonPlaceHolderView view = new BallonPlaceHolderView(RuntimeEnvironment.getApplication());
		// The -1 values mark that the listener was never called.
		final int[] told = {-1, -1};
		view.setBallonStatus(new UyiLiveInterface.BallonStatus() {
			public void ballonStatus(int what, int style) {
				told[0] = what;
				told[1] = style;
			}
		});
		view.setVisibility(View.GONE, 2);
		assertEquals(View.GONE, view.getVisibility());
		assertEquals(View.GONE, told[0]);
		assertEquals(2, told[1]);
	}
}
