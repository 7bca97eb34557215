/*
 * A GridView that grows to show every item instead of scrolling. It can also report touches to a
 * listener, either every touch or only those that land on no item.
 */
package com.telletro.showvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class MyGridView extends GridView {

    /**
     * 没有点击到有效位置监听任务
     */
    public OnTouchInvalidPositionListener mTouchInvalidPosListener;
    private boolean isTransmit = false;

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    //测量时按最大高度展开，显示全部内容
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps its mode in the top two bits, so the largest usable size is shifted
        // right by two; AT_MOST with that size lets the grid be as tall as all its rows need.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    /**
     * 设置触摸无效位置监听接口
     *
     * @param listener
     * @param isTransmit true：表示是否要将事件传递给item<br>
     *                   false: 表示不需要将事件传递给item
     */
    public void setOnTouchInvalidPositionListener(OnTouchInvalidPositionListener listener, boolean isTransmit) {
        this.mTouchInvalidPosListener = listener;
        this.isTransmit = isTransmit;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean retValue = false;
        if (mTouchInvalidPosListener == null) {
            retValue = super.onTouchEvent(event);
        } else {
            // When disabled, the grid still consumes the touch if it is clickable or
            // long-clickable, but neither the grid nor the listener acts on it.
            if (!isEnabled()) {
                retValue = isClickable() || isLongClickable();
            } else if (isTransmit) {
                //处理触摸事件，传递item
                super.onTouchEvent(event);
                // The grid's own handling always runs first, but the listener's return value alone
                // decides whether the event counts as consumed.
                retValue = mTouchInvalidPosListener.onTouchInvalidPosition(event.getActionMasked());
            } else {
                //判断触摸是否在空白区域,是空白区域那么直接处理关联的两个控件上的触摸事件，否则不处理
                int motionPosition = pointToPosition((int) event.getX(), (int) event.getY());
                // INVALID_POSITION means the point is on no item, such as a gap between cells or
                // the space below the last row.
                if (motionPosition == INVALID_POSITION) {
                    super.onTouchEvent(event);
                    retValue = mTouchInvalidPosListener.onTouchInvalidPosition(event.getActionMasked());
                } else {
                    retValue = super.onTouchEvent(event);
                }
            }
        }
        return retValue;
    }

    /**
     * 触摸无效位置的监听接口
     */
    public static interface OnTouchInvalidPositionListener {
        /**
         * true表示处理空白Item事件
         *
         * @param action
         */
        public boolean onTouchInvalidPosition(int action);
    }

}
