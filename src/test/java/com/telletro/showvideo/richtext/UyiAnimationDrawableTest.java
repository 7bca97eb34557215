/*
 * Checks that a UyiAnimationDrawable steps through the frames of an AnimationDrawable while its
 * message is still in the given list, and stops stepping once the list is emptied. Frames are
 * observed through the Drawable.Callback's invalidateDrawable. Time is driven by idling
 * Robolectric's main looper 100 ms at a time, which is one frame's duration.
 */
package com.telletro.showvideo.richtext;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.telletro.showvideo.entity.PublicMessageEntity;

@RunWith(RobolectricTestRunner.class)
public class UyiAnimationDrawableTest {

	@Test
	public void framesAdvanceWhileTheMessageIsListedAndStopAfter() {
		PublicMessageEntity message = new PublicMessageEntity();
		message.message = "hello";
		ArrayList<PublicMessageEntity> list = new ArrayList<PublicMessageEntity>();
		list.add(message);
		AnimationDrawable animation = new AnimationDrawable();
		Drawable[] frames = {new ColorDrawable(1), new ColorDrawable(2), new ColorDrawable(3)};
		for (Drawable frame : frames) {
			animation.addFrame(frame, 100);
		}
		// Holds the last drawable passed to invalidateDrawable; it is an array so the anonymous
		// callback can write to it.
		final Drawable[] invalidated = new Drawable[1];
		UyiAnimationDrawable drawable = new UyiAnimationDrawable(list, "hello", 20, 20);
		drawable.setCallback(new Drawable.Callback() {
			public void invalidateDrawable(Drawable who) {
				invalidated[0] = who;
			}

			public void scheduleDrawable(Drawable who, Runnable what, long when) {
			}

			public void unscheduleDrawable(Drawable who, Runnable what) {
			}
		});
		// The first argument is null here; only the AnimationDrawable's frames are asserted on.
		drawable.setDrawable(null, animation);

		// Each 100 ms step should move on one frame, wrapping from the third frame back to the
		// first.
		step();
		assertSame(frames[1], invalidated[0]);
		step();
		assertSame(frames[2], invalidated[0]);
		step();
		assertSame(frames[0], invalidated[0]);

		// With the message gone from the list, two more steps must leave the last invalidated
		// frame at frames[0].
		list.clear();
		step();
		step();
		assertSame(frames[0], invalidated[0]);
	}

	private static void step() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}
}
