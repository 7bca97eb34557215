/*
 * The view clears a flag before each touch and lets its movement method handle the event. When
 * that method is LocalLinkMovementMethod, the view reports the touch as handled only if the method
 * set the flag on a link. The movement method maps the touch point to a character offset, clicks
 * the link on up, selects it on down, and otherwise passes the event to Touch for scrolling.
 */
package com.telletro.showvideo.view;

import android.content.Context;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A TextView with links that, with LocalLinkMovementMethod, takes a touch only when it hits a
 * link, so a touch on its plain text goes on to the row or view behind it.
 */
public class TextViewFixTouchConsume extends TextView {

	/**
	 * Set by LocalLinkMovementMethod during the current event and read right after it.
	 */
	boolean linkHit;

	public TextViewFixTouchConsume(Context context) {
		super(context);
	}

	public TextViewFixTouchConsume(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TextViewFixTouchConsume(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Cleared first, so a hit from an earlier event never carries over.
		linkHit = false;
		boolean res = super.onTouchEvent(event);
		// With any other movement method, the normal TextView result is kept.
		if (getMovementMethod() instanceof LocalLinkMovementMethod) {
			return linkHit;
		}
		return res;
	}

	public static class LocalLinkMovementMethod extends LinkMovementMethod {

		/**
		 * Lazily made and not synchronized; it holds no per-view state, so every view shares it.
		 */
		private static LocalLinkMovementMethod sInstance;

		public static LocalLinkMovementMethod getInstance() {
			if (sInstance == null) {
				sInstance = new LocalLinkMovementMethod();
			}
			return sInstance;
		}

		@Override
		public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
			int action = event.getAction();
			// Only down and up are hit-tested; move and cancel go straight to Touch.
			if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
				// Turns the touch into text coordinates by subtracting padding and adding scroll:
				// a touch at x=50 with 10px total left padding and no scroll is x=40 in the
				// layout.
				int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
				int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
				int line = widget.getLayout().getLineForVertical(y);
				// getOffsetForHorizontal gives the nearest character, so a touch past a line's end
				// maps to that line's last character and can still hit a link there.
				int off = widget.getLayout().getOffsetForHorizontal(line, x);
				ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
				if (link.length != 0) {
					if (action == MotionEvent.ACTION_UP) {
						// The click fires on up only; down only selects the link's text.
						link[0].onClick(widget);
					} else {
						Selection.setSelection(buffer, buffer.getSpanStart(link[0]),
								buffer.getSpanEnd(link[0]));
					}
					// Other TextViews that use this method still get the click, but they keep
					// their own return value.
					if (widget instanceof TextViewFixTouchConsume) {
						((TextViewFixTouchConsume) widget).linkHit = true;
					}
					return true;
				}
				// A miss clears any selection left by an earlier down on a link.
				Selection.removeSelection(buffer);
				Touch.onTouchEvent(widget, buffer, event);
				// Returning false reports a miss, and TextViewFixTouchConsume then returns false
				// as well.
				return false;
			}
			return Touch.onTouchEvent(widget, buffer, event);
		}
	}
}
