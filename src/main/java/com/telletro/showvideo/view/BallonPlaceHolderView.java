/*
 * A plain View whose two-argument setVisibility changes the visibility and then reports it, with a
 * style value, to an optional BallonStatus listener.
 */
package com.telletro.showvideo.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.telletro.showvideo.pushlive.UyiLiveInterface;

public class BallonPlaceHolderView extends View {

    public BallonPlaceHolderView (Context context) {
        super(context);
    }

    public BallonPlaceHolderView (Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BallonPlaceHolderView (Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private UyiLiveInterface.BallonStatus mballonStatus;
    /**
     * 用于跟踪view显示隐藏状态，汽球不能直接设置setVisibility
     * @param visibility
     * @param style
     */
    public void setVisibility(int visibility, int style) {
        super.setVisibility(visibility);
        if (mballonStatus != null) {
            mballonStatus.ballonStatus(visibility, style);
        }
    }

    /**
     * 气球状态
     * @param ballonStatus
     */
    public void setBallonStatus(UyiLiveInterface.BallonStatus ballonStatus) {
        mballonStatus = ballonStatus;
    }
}
