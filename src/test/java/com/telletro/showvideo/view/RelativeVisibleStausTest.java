/*
 * Checks RelativeVisibleStaus.setVisibility(visibility, mode). With mode 0 the view slides out by
 * moving its bottom margin to minus 170 dp, and slides back in to a margin of 0. With mode 1 it
 * hides and takes the off-screen margin at once, with no looper time passing. Showing the view
 * while it is still sliding out must bring it back in.
 */
package com.telletro.showvideo.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.telletro.showvideo.util.DipUtils;

@RunWith(RobolectricTestRunner.class)
public class RelativeVisibleStausTest {

	private static int bottomMargin(View view) {
		return ((RelativeLayout.LayoutParams) view.getLayoutParams()).bottomMargin;
	}

	/**
	 * The view is placed in a RelativeLayout so that its layout params are
	 * RelativeLayout.LayoutParams, the type bottomMargin casts to.
	 */
	private static RelativeVisibleStaus inAParent(Context context) {
		RelativeLayout parent = new RelativeLayout(context);
		RelativeVisibleStaus view = new RelativeVisibleStaus(context);
		parent.addView(view, new RelativeLayout.LayoutParams(100, 100));
		return view;
	}

	@Test
	public void itSlidesOutAndBackInAcross170dp() {
		Context context = RuntimeEnvironment.getApplication();
		RelativeVisibleStaus view = inAParent(context);

		view.setVisibility(View.GONE, 0);
		// 500 ms of looper time is expected to be enough for the slide to finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(View.GONE, view.getVisibility());
		assertEquals(-DipUtils.dip2px(context, 170), bottomMargin(view));

		view.setVisibility(View.VISIBLE, 0);
		// The visibility turns VISIBLE straight away; the margin returns to 0 only after the slide
		// has run.
		assertEquals(View.VISIBLE, view.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(0, bottomMargin(view));

		view.setVisibility(View.GONE, 1);
		assertEquals(View.GONE, view.getVisibility());
		assertEquals(-DipUtils.dip2px(context, 170), bottomMargin(view));
	}

	@Test
	public void shownAgainWhileItSlidesOutItComesBack() {
		RelativeVisibleStaus view = inAParent(RuntimeEnvironment.getApplication());

		view.setVisibility(View.GONE, 0);
		// The view is shown again before any looper time passes, so the slide out must leave it
		// neither GONE nor shifted off by the margin.
		view.setVisibility(View.VISIBLE, 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(View.VISIBLE, view.getVisibility());
		assertEquals(0, bottomMargin(view));
	}
}
