/*
 * Turns custom font_1 elements in HTML given to Html.fromHtml into size and colour spans. The
 * handler only gets tag names, so when html opens it wraps the parser's content handler and copies
 * each element's attributes into mAttributes. A font_1 opening then pushes its start offset and
 * attributes, and its closing pops them and spans the text in between. The stack lets nested
 * font_1 elements close in order.
 */
package com.telletro.showvideo.dynamic;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.XMLFilterImpl;

import java.util.ArrayDeque;

/**
 * The message tags that Html leaves to a handler: <font_1 size='px' color='#rrggbb'>, a font with a
 * size in pixels (Html's own font takes no size). Sizes are multiplied by the enlarge multiple; a
 * font_1 without size gets the view's text size times it.
 */
public class MyTagHandler implements Html.TagHandler {

	private TextView mTextView;
	/**
	 * Multiplier applied to every span size; 1 leaves sizes unchanged. Set it before the text is
	 * parsed, since spans are made as tags close.
	 */
	private float mEnlargeMultiple = 1;
	/** The attributes of the element the parser opened last. */
	private Attributes mAttributes = new AttributesImpl();
	/** Each open font_1: its start in the text, size and colour. */
	private ArrayDeque<Object[]> mOpenFonts = new ArrayDeque<Object[]>();

	public MyTagHandler(TextView textView) {
		mTextView = textView;
	}

	public void setEnlargeMultiple(float multiple) {
		mEnlargeMultiple = multiple;
	}

	@Override
	public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
		if (opening && "html".equalsIgnoreCase(tag)) {
			// The parser opens <html> first; from here on each element's attributes pass through
			// this filter, since Html hands the handler the tag name only.
			XMLFilterImpl filter = new XMLFilterImpl() {
				@Override
				public void startElement(String uri, String localName, String qName, Attributes atts)
						throws SAXException {
					// Copied because a SAX parser may reuse the Attributes object after
					// startElement returns.
					mAttributes = new AttributesImpl(atts);
					super.startElement(uri, localName, qName, atts);
				}
			};
			// The filter forwards every event to the original handler, so Html still builds its
			// text as before.
			filter.setContentHandler(xmlReader.getContentHandler());
			xmlReader.setContentHandler(filter);
		} else if ("font_1".equalsIgnoreCase(tag)) {
			if (opening) {
				// The start is the text length before the element's content is appended.
				mOpenFonts.push(new Object[] { output.length(), mAttributes.getValue("size"),
						mAttributes.getValue("color") });
			} else if (!mOpenFonts.isEmpty()) {
				Object[] font = mOpenFonts.pop();
				int start = (Integer) font[0];
				// Example: size '20' with multiple 1.5 gives a 30 px span; with no size and a 14
				// px view text size, it gives 21. A size that is not a number throws
				// NumberFormatException here.
				float size = font[1] != null ? Float.parseFloat((String) font[1]) : mTextView.getTextSize();
				// SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge out of the
				// span. Color.parseColor throws IllegalArgumentException on a colour it cannot
				// parse.
				output.setSpan(new AbsoluteSizeSpan((int) (size * mEnlargeMultiple)), start,
						output.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				if (font[2] != null) {
					output.setSpan(new ForegroundColorSpan(Color.parseColor((String) font[2])), start,
							output.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}
		}
	}
}
