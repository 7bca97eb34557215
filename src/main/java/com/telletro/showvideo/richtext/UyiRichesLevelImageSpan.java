/*
 * An ImageSpan for the wealth-level badge: it draws a level bitmap, optionally text over it, and
 * then optionally the shine drawable on top, all centred vertically on the text line. The bitmap
 * depends on richKeyEntity. A null entity uses the resource id; type "2" uses the supplied bitmap;
 * type "3" with content uses a custom-level resource for levels 46 to 50 and draws the content
 * text; every other case uses the resource. initData sets the shine drawable's bounds from the
 * entity's w and h or from the level.
 */
package com.telletro.showvideo.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.telletro.showvideo.function.logic.LevelManageLogic;
import com.telletro.showvideo.http.entity.RichKeyEntity;
import com.telletro.showvideo.util.CommonData;
import com.telletro.showvideo.util.DipUtils;

/**
 * 财富等级图标的ImageSpan
 */
public class UyiRichesLevelImageSpan extends ImageBaseSpan {
	/**
	 * A resource id that is decoded on every draw.
	 */
	private int mRichesLevelDrawable = -1;
	private Bitmap mRichBitmap;
	private boolean hasShine = true;// 是否发光
	private Paint mPaint;
	private int textMarginLeft = 0;
	private int dy;
	private Context mContext;
	private RichKeyEntity richKeyEntity;
	public UyiRichesLevelImageSpan(Context context, int richesLevelDrawable,Bitmap richBitmap,Drawable shineLevelDrawable,RichKeyEntity richKeyEntity) {
		super(shineLevelDrawable);
		this.mContext = context;
		this.mRichBitmap = richBitmap;
		this.mRichesLevelDrawable = richesLevelDrawable;
		this.mPaint = new Paint();
		this.mPaint.setTextSize(DipUtils.dip2px(mContext, 9.0f));// 字体大小
		this.mPaint.setColor(Color.parseColor("#29cc96"));// 字体颜色
		// The baseline for the overlaid text is three quarters of the default 16dp badge height;
		// if dip2px returns 32px, dy is 24px, and draw subtracts 2 more.
		dy = DipUtils.dip2px(mContext, 16.0f) * 3 / 4;
		textMarginLeft = DipUtils.dip2px(mContext, 20.0f);
		this.richKeyEntity	=	richKeyEntity;
	}
	public UyiRichesLevelImageSpan(Context context, int richesLevelDrawable,Drawable shineLevelDrawable,RichKeyEntity richKeyEntity) {
		super(shineLevelDrawable);
		this.mContext = context;
		this.mRichesLevelDrawable = richesLevelDrawable;
		// This constructor leaves mRichBitmap null, so a type "2" entity falls through to the
		// resource bitmap.
		this.mPaint = new Paint(Paint.FAKE_BOLD_TEXT_FLAG);
		this.mPaint.setTextSize(DipUtils.dip2px(mContext, 9.0f));// 字体大小
		this.mPaint.setColor(Color.WHITE);// 字体颜色
		dy = DipUtils.dip2px(mContext, 16.0f) * 3 / 4;
		textMarginLeft = DipUtils.dip2px(mContext, 20.0f);
		this.richKeyEntity	=	richKeyEntity;
	}

	private void initData(String richLevelvalue, Drawable drawable) {
		int imageW = DipUtils.dip2px(mContext, 40.0f);
		int imageH = DipUtils.dip2px(mContext, 16.0f);

		//先判断新段位，然后再判断旧的
		if (richKeyEntity != null) {
			// New-style sizing: w and h replace the 40x16dp defaults only when both are numeric,
			// and each one only when it is above zero.
			if ((!TextUtils.isEmpty(richKeyEntity.w)) && (!TextUtils.isEmpty(richKeyEntity.h)) && CommonData.isFloatNumeric(richKeyEntity.w) && CommonData.isFloatNumeric(richKeyEntity.h)) {

				float w = Float.parseFloat(richKeyEntity.w);
				float h = Float.parseFloat(richKeyEntity.h);
				if (w > 0) {
					imageW = DipUtils.dip2px(mContext, w);
				}

				if (h > 0) {
					imageH = DipUtils.dip2px(mContext, h);
				}

			}
		} else {
			// Legacy sizing, used when there is no entity: levels 41 to 45 widen to 50dp and 46 to
			// 51 to 60dp, while the height stays 16dp; for example, "43" gives 50x16dp.
			if (!TextUtils.isEmpty(richLevelvalue) && CommonData.isNumeric(richLevelvalue)) {
				int richLevel = Integer.valueOf(richLevelvalue);
				if (richLevel >= 41 && richLevel <= 45) {
					imageW = DipUtils.dip2px(mContext, 50.0f);
				} else if (richLevel >= 46 && richLevel <= 51) {
					imageW = DipUtils.dip2px(mContext, 60.0f);
				}
			}
		}
		Rect rect = new Rect(0, 0, imageW, imageH);
		// These bounds also drive the vertical centring in draw, which reads getBounds().bottom.
		drawable.setBounds(rect);

	}

	public void setHasShine(boolean hasShine) {
		this.hasShine = hasShine;
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
			Paint paint) {
		Drawable drawable = getDrawable();

		Paint.FontMetricsInt fm = paint.getFontMetricsInt();
		// Centres the badge on the midpoint between ascent and descent around baseline y, minus
		// half the badge height. For example, with y=100, ascent=-30 and descent=8, (8+200-30)/2
		// is 89, and a bounds bottom of 32 gives 89-16=73.
		int transY = (fm.descent + y + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;

		canvas.save();
		canvas.translate(x, transY);
		if (richKeyEntity == null) {
			// The bitmap is decoded from resources again on every draw call.
			canvas.drawBitmap(BitmapFactory.decodeResource(mContext.getResources(),mRichesLevelDrawable), 0, 0, new Paint());
		} else {
			if ((richKeyEntity != null)&&("2".equals(richKeyEntity.type))&& mRichBitmap!=null) {
				canvas.drawBitmap(mRichBitmap, 0, 0, new Paint());
			}else if (richKeyEntity != null && "3".equals(richKeyEntity.type)) {
				if (TextUtils.isEmpty(richKeyEntity.content)) {
					canvas.drawBitmap(BitmapFactory.decodeResource(mContext.getResources(), mRichesLevelDrawable), 0, 0, new Paint());
				} else {
					int level = 0 ;
					if ((!TextUtils.isEmpty(richKeyEntity.richlevel)) && CommonData.isNumeric(richKeyEntity.richlevel)) {//段位判断
						level = Integer.parseInt(richKeyEntity.richlevel);
					}
					// 46~50级使用自定义等级图标
					if ((level < 46) || (level > 50)) {
						canvas.drawBitmap(BitmapFactory.decodeResource(mContext.getResources(), mRichesLevelDrawable), 0, 0, new Paint());
					} else {
						// The index level-46 maps levels 46 to 50 onto entries 0 to 4 of
						// mUserCustomLevelsDrawable; a missing or non-numeric richlevel gives
						// level 0 and uses the resource instead.
						canvas.drawBitmap(BitmapFactory.decodeResource(mContext.getResources(), LevelManageLogic.mUserCustomLevelsDrawable[level - 46]), 0, 0, new Paint());
					}
					// The text starts 20dp in from the badge's left edge and sits at dy-2.
					canvas.drawText(richKeyEntity.content, textMarginLeft, dy - 2, mPaint);
				}
			}else{
				canvas.drawBitmap(BitmapFactory.decodeResource(mContext.getResources(), mRichesLevelDrawable), 0, 0, new Paint());
			}
		}
		// The shine is drawn after the bitmap so it appears on top; setHasShine(false) leaves it
		// out.
		if (hasShine) {
			drawable.draw(canvas);
		}
		// Restores the canvas translation so the spans drawn after this one are not shifted.
		canvas.restore();

	}
}
