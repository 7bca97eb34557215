/*
 * A RelativeLayout that slides up into view and back down by animating its bottom margin between
 * minus 170 dp and 0 when its visibility changes between GONE and VISIBLE. Both directions run a
 * 200 ms ValueAnimator over 1 to 170 dp and skip frames that move the margin only a few pixels.
 * The running animator is kept, so a new request first ends it.
 */
package com.telletro.showvideo.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.telletro.showvideo.util.DipUtils;

public class RelativeVisibleStaus extends RelativeLayout {

    private int dp165;
    private int lastValue;
    private int dp170;
    private Context context;
    /** The slide last started; a new request first ends it, so its final state stands. */
    private ValueAnimator mAnimator;

    public RelativeVisibleStaus(Context context) {
        super(context);
        initData(context);
    }

    public RelativeVisibleStaus(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context);
    }

    public RelativeVisibleStaus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context);
    }

    private void initData(Context context) {
        this.context = context;
        dp170 = DipUtils.dip2px(context, 170);
        dp165 = DipUtils.dip2px(context, 165);
    }

    /**
     * With screen 0 the change is animated. With screen 1 and GONE, the margin on the current
     * params is set to minus 170 dp and the view is hidden at once. Any other pair changes
     * nothing.
     */
    public void setVisibility(int visibility,int screen) {
        if (screen == 0) {
            setVisibility(visibility);
        } else if (screen == 1&&visibility == GONE) {
        	RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
                lp.bottomMargin = -dp170;
                super.setVisibility(visibility);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // end() jumps the animator to its last value, so a pending show leaves the margin at 0 and
        // a pending hide leaves the view GONE before the new request starts.
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.end();
        }
        if (visibility == VISIBLE) {
            // Only a GONE view slides in; VISIBLE on an INVISIBLE view, and any INVISIBLE request,
            // change nothing.
            if (getVisibility() == GONE) {
                lastValue=0;
                super.setVisibility(VISIBLE);
                ValueAnimator valueAnimator = ValueAnimator.ofInt(1, dp170);
                valueAnimator.setDuration(200);
                valueAnimator.setInterpolator(new LinearInterpolator());
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        // Within 5 px of the end the margin snaps to 0, so the panel always
                        // settles fully in place.
                        if ((dp170 - value) < 5) {
                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
                        	lp.bottomMargin = 0;
                            RelativeVisibleStaus.this.setLayoutParams(lp);
                            return;
                        }
                        // Updates are applied only after the value moves more than 5 px. At 2x
                        // density dp170 is 340, so a first frame at 40 sets the margin to minus
                        // 300.
                        if (value - lastValue <= 5) {
                            return;
                        }
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
                        lp.bottomMargin = value - dp170;
                        RelativeVisibleStaus.this.setLayoutParams(lp);
                        lastValue=value;
                    }
                });
                mAnimator = valueAnimator;
                valueAnimator.start();
            }
        } else if (visibility == GONE) {
            lastValue=0;
            if (getVisibility() == VISIBLE) {
                ValueAnimator valueAnimator = ValueAnimator.ofInt(1, dp170);
                valueAnimator.setDuration(200);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        // Steps of 10 px or less are skipped except in the last 10 px, so the
                        // final frames always reach the margin.
                        if ((value-lastValue <=10) && (dp170-value)>10) {
                            return;
                        }
                        lastValue=value;
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
                        lp.bottomMargin = -value;
                        RelativeVisibleStaus.this.setLayoutParams(lp);
                        // Once the margin passes minus 165 dp, the view is hidden through the
                        // superclass call, which skips this override and so starts no new
                        // animation.
                        if (-value < (-dp165)) {
                            RelativeVisibleStaus.super.setVisibility(GONE);
                        }
                    }
                });
                mAnimator = valueAnimator;
                valueAnimator.start();
            }
        }
    }
}
