/*
 * Checks which badge image a UyiRichesLevelImageSpan draws for a wealth level. It reads what was
 * drawn from the text description kept by Robolectric's shadow canvas. A level with a custom image
 * should draw that image, and any other level should draw the resource passed in.
 */
package com.telletro.showvideo.richtext;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;

import com.telletro.showvideo.activity.R;
import com.telletro.showvideo.http.entity.RichKeyEntity;

@RunWith(RobolectricTestRunner.class)
public class UyiRichesLevelImageSpanTest {

	/** What drawing the badge of a wealth level puts on a canvas. */
	private static String badge(String richlevel) {
		RichKeyEntity key = new RichKeyEntity();
		key.type = "3";
		key.richlevel = richlevel;
		key.content = "V";
		ColorDrawable shine = new ColorDrawable(Color.TRANSPARENT);
		shine.setBounds(0, 0, 40, 16);
		Canvas canvas = new Canvas();
		// Draws the single character "V" (start 0, end 1) at x 0, with line top 0, baseline 40 and
		// bottom 60.
		new UyiRichesLevelImageSpan(RuntimeEnvironment.getApplication(), R.drawable.crown1, shine, key).draw(canvas, "V", 0, 1, 0, 0, 40, 60, new Paint());
		return shadowOf(canvas).getDescription();
	}

	@Test
	public void customLevelsHaveTheirOwnBadgeAndOthersTheGivenOne() {
		// Level 47 expects a drawable named customlevel47. Level 30 expects the crown1 passed in
		// and no customlevel image at all.
		String custom = badge("47");
		assertTrue(custom, custom.contains("drawable/customlevel47"));
		String given = badge("30");
		assertTrue(given, given.contains("drawable/crown1") && !given.contains("customlevel"));
	}
}
