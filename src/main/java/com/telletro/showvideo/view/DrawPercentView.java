/*
 * Built entirely in code. The constructor clamps the fill to the track, onMeasure asks for the
 * track width and the bar height, and onDraw paints the whole track and then the fill, scaled to
 * the width the view actually got.
 */
package com.telletro.showvideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * A progress bar: a rounded track of totalWidth with the first drawWidth of it filled. Its width
 * is totalWidth when the parent allows, else the parent's; the fill keeps its share of the track.
 * Its height is the stroke height or the two end radii, whichever is larger.
 */
public class DrawPercentView extends View {
	private int mDrawWidth;
	private int mTotalWidth;
	private int mHeight;
	private int mRadius;
	private Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/**
	 * @param type the bar's kind (1 riches, 2 talent, 3 experience, 4 army group value); its colour
	 *             is fillColor
	 */
	public DrawPercentView(Context context, int drawWidth, int totalWidth, int strokeHeight,
			int lineColor, int fillColor, int radius, int type) {
		super(context);
		// Clamps the fill into 0..totalWidth: a drawWidth of 150 on a track of 100 becomes 100,
		// and -5 becomes 0.
		mDrawWidth = Math.max(0, Math.min(drawWidth, totalWidth));
		mTotalWidth = totalWidth;
		// A radius of 8 with a stroke height of 10 makes the bar 16 tall, so both rounded ends
		// fit.
		mHeight = Math.max(strokeHeight, radius * 2);
		mRadius = radius;
		mLinePaint.setColor(lineColor);
		mFillPaint.setColor(fillColor);
	}

	/** The filled width as drawn. */
	public int getDrawWidth() {
		// Scales the fill to the laid-out width, in long so the product cannot overflow: 30 of 100
		// on a 250px view gives 75. Before layout the width is 0, so this is 0, and a totalWidth
		// of 0 also gives 0 instead of a division by zero.
		return mTotalWidth > 0 ? (int) ((long) mDrawWidth * getWidth() / mTotalWidth) : 0;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// resolveSize keeps the wanted size unless the parent's spec caps or fixes it: wanting 300
		// under AT_MOST 200 gives 200.
		setMeasuredDimension(resolveSize(mTotalWidth, widthMeasureSpec), resolveSize(mHeight, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), mRadius, mRadius, mLinePaint);
		int fill = getDrawWidth();
		// Nothing is filled when the scaled width is 0.
		if (fill > 0) {
			// The fill shares the track's left edge, height and radii, so it lies on top of the
			// track.
			canvas.drawRoundRect(new RectF(0, 0, fill, getHeight()), mRadius, mRadius, mFillPaint);
		}
	}
}
