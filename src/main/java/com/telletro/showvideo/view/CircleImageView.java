/*
 * Draws the normal ImageView content inside a circular clip, then strokes a ring along the
 * circle's edge. The ring is white until setBorderColor changes it.
 */
package com.telletro.showvideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An avatar: the image is cut to the largest circle that fits the view, with a ring round it in
 * the border colour.
 */
public class CircleImageView extends ImageView {

	private Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private Path mClipPath = new Path();

	public CircleImageView(Context context) {
		this(context, null);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mBorderPaint.setStyle(Paint.Style.STROKE);
		// The stroke is one dp wide: 3 pixels on a screen of density 3.0.
		mBorderPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
		mBorderPaint.setColor(Color.WHITE);
	}

	public void setBorderColor(int color) {
		mBorderPaint.setColor(color);
		// invalidate makes the new colour show on the next draw.
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// For a 100x60 view the centre is (50,30) and the radius is 30, so the circle touches the
		// top and bottom edges.
		float cx = getWidth() / 2f, cy = getHeight() / 2f;
		float radius = Math.min(cx, cy);
		// The path is reused and reset on each draw, so onDraw allocates no new Path.
		mClipPath.reset();
		mClipPath.addCircle(cx, cy, radius, Path.Direction.CW);
		// restore undoes the clip, so it does not carry over to the ring or to later drawing.
		canvas.save();
		canvas.clipPath(mClipPath);
		super.onDraw(canvas);
		canvas.restore();
		// Moving the radius in by half the stroke keeps the whole ring inside the view: with
		// radius 30 and a 3px stroke, the ring spans 27 to 30.
		canvas.drawCircle(cx, cy, radius - mBorderPaint.getStrokeWidth() / 2, mBorderPaint);
	}
}
