/*
 * Runs HtmlImageManageLogic.setTextParseData on a plain TextView with markup that holds a custom
 * font_1 tag and a link whose href is Base64-encoded JSON. The result must be a Spanned with the
 * tags stripped. The font size is scaled by setEnlargeMultiple, and the colour covers the tagged
 * text. A ClickableSpan covers the link text and hands the decoded entity to the listener's
 * clickableSpan.
 */
package com.telletro.showvideo.dynamic;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.telletro.showvideo.adapter.LiveroomMessageAdapter;
import com.telletro.showvideo.http.entity.MessageLinkEntity;

@RunWith(RobolectricTestRunner.class)
public class HtmlImageManageLogicTest {

	@Test
	public void fontTagsAreSizedAndColouredAndALinkHandsOnItsEntity() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		TextView view = new TextView(activity);
		final MessageLinkEntity[] clicked = new MessageLinkEntity[1];
		// The href carries JSON with an id and a type, Base64-encoded; a click must deliver them
		// decoded into a MessageLinkEntity.
		String href = Base64.encodeToString("{\"id\":\"1001\",\"type\":\"2\"}".getBytes(), Base64.DEFAULT);
		HtmlImageManageLogic logic = HtmlImageManageLogic.getIntance(activity);
		// A multiplier of 2 applied to size 15 gives the 30 checked below.
		logic.setEnlargeMultiple(2);
		logic.setTextParseData(view, "a<font_1 size='15' color='#ff7fff'>big</font_1><a href='" + href + "'>me</a>",
				new LiveroomMessageAdapter.LiveroomMessageAdapterListener() {
					@Override
					public void notifyDataSetChanged() {
					}

					@Override
					public boolean clickableSpan(MessageLinkEntity entity) {
						clicked[0] = entity;
						return true;
					}
				});

		Spanned text = (Spanned) view.getText();
		assertEquals("abigme", text.toString());
		AbsoluteSizeSpan size = text.getSpans(0, text.length(), AbsoluteSizeSpan.class)[0];
		assertEquals(30, size.getSize());
		assertEquals("big", text.subSequence(text.getSpanStart(size), text.getSpanEnd(size)).toString());
		// The range 1 to 4 covers big in abigme, where the font tag's colour must apply.
		ForegroundColorSpan colour = text.getSpans(1, 4, ForegroundColorSpan.class)[0];
		assertEquals(Color.parseColor("#ff7fff"), colour.getForegroundColor());
		ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
		assertEquals("me", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
		// Calling onClick directly runs the span's handler; clicked is a one-element array so the
		// anonymous listener can write to it.
		link.onClick(view);
		assertEquals("1001", clicked[0].id);
		assertEquals("2", clicked[0].type);
	}
}
