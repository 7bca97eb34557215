/*
 * Shows a small dropdown popup under the activity's top bar offering two period choices, with the
 * labels picked by a type code. showPopupWindow stores the type and callback, inflates the layout,
 * fills its labels and click handlers through setRankingView, then shows the popup at the right
 * edge below the bar. A click reports the chosen label and a number to the callback, then posts a
 * message that the handler turns into a dismiss on the main thread. One instance keeps its popup
 * across calls, while each call overwrites the stored type and callback.
 */
package com.telletro.showvideo.popwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telletro.showvideo.activity.R;
import com.telletro.showvideo.callback.PullDownTypeCallBack;
import com.telletro.showvideo.util.DipUtils;

public class RankingPopLogic implements PopupWindow.OnDismissListener {


    /**
     * The only message code this handler acts on; any other code falls through the switch and does
     * nothing.
     */
    private final int KEY_POPWINDOW_DISMISS = 10001;

    private Activity mActivity;
    private PopupWindow mPopupWindow;
    private Handler mHandler;
    private PullDownTypeCallBack mCallback;
    private String mType = "0";


    public RankingPopLogic(Activity activity) {
        this.mActivity = activity;

        // Bound to the main looper, so the dismiss runs on the UI thread in a later turn, after
        // the click listener and callback have returned.
        mHandler = new Handler(mActivity.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                switch (message.what) {
                    case KEY_POPWINDOW_DISMISS:
                        mPopupWindow.dismiss();

                        break;
                }
                return false;
            }
        });
    }


    /**
     * Each call builds a new instance, so popups, type and callback are never shared between
     * callers.
     */
    public static RankingPopLogic getInstance(Activity activity) {
        return new RankingPopLogic(activity);
    }


    /**
     * 描述 展开下拉框.
     */
    public void showPopupWindow(String type, PullDownTypeCallBack callback) {

        mType = type;
        mCallback = callback;
        int[] location = new int[2];


        View view = mActivity.findViewById(R.id.top_layout);
        view.getLocationInWindow(location);
        // Vertical offset for the popup, the bottom edge of the top bar in window pixels; for
        // example, a bar whose top is at 50 px and whose measured height is 120 px gives 170.
        int yHight = location[1] + view.getMeasuredHeight();

        View rankingViewGroup = LayoutInflater.from(mActivity).inflate(R.layout.uyi_rankingpopwindow, null);

        setRankingView(rankingViewGroup);

        // The popup is built only once, and its size stays fixed at 75 by 90 dp; each call gives
        // it the view just filled for its type.
        if (null == mPopupWindow) {
            mPopupWindow = new PopupWindow(
                    rankingViewGroup,
                    DipUtils.dip2px(mActivity, 75),
                    DipUtils.dip2px(mActivity, 90));
        }
        mPopupWindow.setContentView(rankingViewGroup);

        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.PopupWindowAnimation);  // 设置动画

        // An empty background lets touches outside the popup and the back key dismiss it on older
        // platform versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOnDismissListener(this);
        // With RIGHT | TOP gravity and an x offset of 0, the popup sits flush against the right
        // edge, with its top at yHight.
        mPopupWindow.showAtLocation(
                rankingViewGroup,
                Gravity.RIGHT | Gravity.TOP,
                0,
                yHight);

    }

    private void setRankingView(View view) {

        String weeksArray[] = new String[]{
                mActivity.getResources().getString(R.string.ranking_res_lastweek),
                mActivity.getResources().getString(R.string.ranking_res_thisweek)};

        String monthsArray[] = new String[]{
                mActivity.getResources().getString(R.string.ranking_res_lastmonth),
                mActivity.getResources().getString(R.string.ranking_res_thismonth)};

        String armyGroup[] = new String[]{
                mActivity.getResources().getString(R.string.ranking_res_yesterday),
                mActivity.getResources().getString(R.string.ranking_res_today)};

        LinearLayout thisstatus_layout = (LinearLayout) view.findViewById(R.id.thisstatus_layout);
        final TextView thisstatus_textview = (TextView) view.findViewById(R.id.thisstatus_textview);

        LinearLayout laststatus_layout = (LinearLayout) view.findViewById(R.id.laststatus_layout);
        final TextView laststatus_textview = (TextView) view.findViewById(R.id.laststatus_textview);


        // A type matching none of the branches, or a null type, leaves both labels at the layout's
        // defaults; calling equals on the literals keeps a null type from throwing.
        if ("1".equals(mType) || "4".equals(mType) || "5".equals(mType)) {

            thisstatus_textview.setText(weeksArray[1]);
            laststatus_textview.setText(weeksArray[0]);

        } else if ("2".equals(mType) || "3".equals(mType)) {

            thisstatus_textview.setText(monthsArray[1]);
            laststatus_textview.setText(monthsArray[0]);

        } else if ("6".equals(mType)) {

            thisstatus_textview.setText(armyGroup[1]);
            laststatus_textview.setText(armyGroup[0]);
        }

        thisstatus_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The upper option reports 2 and the lower reports 1, along with the label text
                // currently shown; mCallback is whichever callback the latest showPopupWindow call
                // stored.
                mCallback.pullDownTypeCallback(thisstatus_textview.getText().toString(), 2);
                mHandler.sendEmptyMessage(KEY_POPWINDOW_DISMISS);
            }
        });

        laststatus_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both listeners run only after showPopupWindow has created mPopupWindow, so the
                // dismiss they post never finds it null.
                mCallback.pullDownTypeCallback(laststatus_textview.getText().toString(), 1);
                mHandler.sendEmptyMessage(KEY_POPWINDOW_DISMISS);
            }
        });


    }

    @Override
    public void onDismiss() {

    }
}
