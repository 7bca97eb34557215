package com.telletro.showvideo.richtext;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;

import com.telletro.showvideo.activity.R;
import com.telletro.showvideo.http.entity.RichKeyEntity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UyiRichesLevelImageSpanTest {

	/** Draws the badge of a wealth level and returns the colour of its left edge. */
	private static int badgeColour(String richlevel) {
		Context context = RuntimeEnvironment.getApplication();
		RichKeyEntity key = new RichKeyEntity();
		key.type = "3";
		key.richlevel = richlevel;
		key.content = "V";
		ColorDrawable shine = new ColorDrawable(Color.TRANSPARENT);
		shine.setBounds(0, 0, 40, 16);
		Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
		new UyiRichesLevelImageSpan(context, R.drawable.crown1, shine, key).draw(new Canvas(bitmap), "V", 0, 1, 0, 0, 40, 60, new Paint());
		for (int y = 0; y < 60; y++) {
			if (bitmap.getPixel(1, y) != 0) {
				return bitmap.getPixel(1, y);
			}
		}
		return 0;
	}

	@Test
	public void customLevelsHaveTheirOwnBadgeAndOthersTheGivenOne() {
		assertEquals(Color.rgb(170, 70, 210), badgeColour("47"));
		assertEquals(Color.rgb(255, 200, 0), badgeColour("30"));
	}
}
