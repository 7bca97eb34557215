/*
 * Builds a horizontal strip of cards for the user's special codes and lets the user switch the
 * active one through a server request. getMyPrettyListView2 splits each entity's prettycode on
 * dashes into name, id and type, and inflates a card for each entry whose type is not "0". It also
 * stores the list, scroll view and click flag in fields. Clicking a type "1" card calls
 * requestSetCurrentPrettyCode, which hands a SetCurrentPrettyCodeRq and mHandler to HttpMessage.
 * On result "1" the handler rebuilds the strip from the stored fields, shows a toast chosen by
 * mIsCancel, runs the callback and asks the activity, which must be a MainMyInfoActivity, to
 * reload user info.
 */
package com.telletro.showvideo.function.logic;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvideo.activity.MainMyInfoActivity;
import com.telletro.showvideo.activity.R;
import com.telletro.showvideo.dialog.MyDialog;
import com.telletro.showvideo.http.entity.GetPrettyCodeListRsEntity;
import com.telletro.showvideo.http.entity.SetCurrentPrettyCodeRq;
import com.telletro.showvideo.http.entity.SetCurrentPrettyCodeRs;
import com.telletro.showvideo.http.message.HttpMessage;
import com.telletro.showvideo.http.util.HttpConstantUtil;
import com.telletro.showvideo.util.DipUtils;
import com.telletro.showvideo.util.LocalInformation;
import com.telletro.showvideo.util.PhoneInformationUtil;

import java.util.ArrayList;

public class UyiMyPrettyListViewLogic {
    private Activity mActivity;
    private LoginEntity mLoginEntity;
    private MyDialog mMyDialog;
    private HorizontalScrollView mHorizonView;
    private ArrayList<GetPrettyCodeListRsEntity> mList;
    private MyinfoPrettyNumCallBack mMyinfoPrettyNumCallBack;
    /**
     * Value -1 makes the selection marker follow each entity's isselect flag; any other value
     * marks only the card at that list index.
     */
    private int mCurrentCheckPosition = -1;
    /**
     * Set by the click listener just before a request; the reply handler reads it to choose
     * between the deactivated and activated toasts.
     */
    private boolean mIsCancel = true;
    /**
     * Kept so the rebuild after a successful reply has the same clickability as the strip it
     * replaces.
     */
    private boolean mIsCanClick = false;

    /**
     * Handler(Callback) binds to the Looper of the thread that builds this object, so replies run
     * on that thread, normally the UI thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case HttpConstantUtil.MSG_SETCURRENTPRETTYCODE_ACTION: {
                    // The parsed response is read from the "result" parcelable; null is treated as
                    // a failed request.
                    SetCurrentPrettyCodeRs mSetCurrentPrettyCodeRs = msg
                            .getData().getParcelable("result");

                    if (mSetCurrentPrettyCodeRs == null) {
                        mMyDialog
                                .getToast(
                                        mActivity,
                                        mActivity
                                                .getString(R.string.system_setting_res_serverrequestfail));
                    } else {
                        // "0" means the server refused and its own message is shown; "1" means
                        // success.
                        if ("0".equals(mSetCurrentPrettyCodeRs.result)) {
                            mMyDialog.getToast(mActivity,
                                    mSetCurrentPrettyCodeRs.msg);
                        } else if ("1".equals(mSetCurrentPrettyCodeRs.result)) {
                            // These fields stay null until getMyPrettyListView2 has run, and then
                            // the strip is not redrawn.
                            if (mHorizonView != null && mList != null) {
                                mHorizonView.removeAllViews();
                                mHorizonView.addView(getMyPrettyListView2(
                                        mHorizonView, mList, mIsCanClick));
                                if (mIsCancel) {
                                    mMyDialog
                                            .getToast(
                                                    mActivity,
                                                    mActivity
                                                            .getString(R.string.userinfo_res_unactivitysuccess));
                                } else {
                                    mMyDialog
                                            .getToast(
                                                    mActivity,
                                                    mActivity
                                                            .getString(R.string.userinfo_res_activitysuccess));
                                }
                            }

                            // The callback is optional. The activity cast on the following line
                            // fails unless this logic was built with a MainMyInfoActivity.
                            if (mMyinfoPrettyNumCallBack != null) {
                                mMyinfoPrettyNumCallBack.reloadDataCallBack();
                            }
                            ((MainMyInfoActivity) mActivity).getUserinfo();
                        }
                    }
                    // Closes the progress dialog opened by requestSetCurrentPrettyCode on every
                    // outcome, including failure and refusal.
                    mMyDialog.closeProgressDialog(null);
                    break;
                }

            }

            // Returning false lets the Handler also run its own handleMessage after this callback.
            return false;
        }
    });

    public UyiMyPrettyListViewLogic(Activity at, LoginEntity loginEntity) {
        mActivity = at;
        mLoginEntity = loginEntity;
        mMyDialog = MyDialog.getInstance();
    }

    /**
     * Each instance owns its own handler and stored list, so the reply reaches the instance whose
     * card was clicked.
     */
    public static UyiMyPrettyListViewLogic getInstance(Activity at,
                                                       LoginEntity loginEntity) {
        return new UyiMyPrettyListViewLogic(at, loginEntity);
    }

    /**
     * Returns a LinearLayout of cards; it also overwrites mList, mHorizonView and mIsCanClick,
     * which the reply handler later reuses.
     */
    public View getMyPrettyListView2(HorizontalScrollView horizonView,
                                     ArrayList<GetPrettyCodeListRsEntity> list, boolean isCanClick) {
        mList = list;
        mHorizonView = horizonView;
        mIsCanClick = isCanClick;
        // Full width and 120dp tall, converted to pixels for this device.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                DipUtils.dip2px(mActivity, 120));
        LinearLayout mLinearLayout = new LinearLayout(mActivity);
        mLinearLayout.setLayoutParams(mParams);

        // A null or empty list gets a placeholder whose code is " -<userid>-0- ". This splits into
        // [" ", userid, "0", " "], and its type "0" is skipped below, so the strip comes out
        // empty. mList keeps the original null or empty value.
        if (list == null || (list != null && list.size() == 0)) {

            list = new ArrayList<GetPrettyCodeListRsEntity>();
            final GetPrettyCodeListRsEntity getPrettyCodeListRsEntity = new GetPrettyCodeListRsEntity();
            String prettyCode = " -" + mLoginEntity.userid + "-0- ";
            getPrettyCodeListRsEntity.prettycode = prettyCode;
            String validity = mActivity.getString(R.string.chatroom_res_guardianvalidity)
                    + "：永久";
            getPrettyCodeListRsEntity.validity = validity;
            list.add(0, getPrettyCodeListRsEntity);
        }
        if (list != null && list.size() >= 0) {

            for (int i = 0; i < list.size(); i++) {

                final GetPrettyCodeListRsEntity entity = list.get(i);
                String prettycode = entity.prettycode;

                if (!TextUtils.isEmpty(prettycode)) {
                    int typeIndex = 2;
                    // A limit of -1 keeps trailing empty fields, so "a-b-" still yields three
                    // parts with an empty type.
                    final String[] mPrettyCodes = prettycode.split("-", -1);

                    // At least three fields are required. Types other than "1" and "2" still get a
                    // card with name and id, but no type label and no click action.
                    if (mPrettyCodes.length > typeIndex && !"0".equals(mPrettyCodes[typeIndex])) {

                        View mRootView = mActivity.getLayoutInflater().inflate(
                                R.layout.myprettycod_list_item, null);

                        RelativeLayout myrettycode_layout = (RelativeLayout) mRootView
                                .findViewById(R.id.myprettynumber_layout);
                        // Each card is one third of the screen width, so about three fit across
                        // before scrolling.
                        myrettycode_layout.setLayoutParams(new RelativeLayout.LayoutParams(
                                PhoneInformationUtil.getInstance(mActivity).getScreenW() / 3,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                        TextView basecode_textview = (TextView) mRootView
                                .findViewById(R.id.basecode_textview);
                        TextView prettyname_textview = (TextView) mRootView
                                .findViewById(R.id.prettyname_textview);
                        TextView number_type = (TextView) mRootView
                                .findViewById(R.id.number_type);
                        TextView prettyid_textview = (TextView) mRootView
                                .findViewById(R.id.prettyid_textview);
                        TextView validity_textview = (TextView) mRootView
                                .findViewById(R.id.validity_textview);
                        LinearLayout pretty_layout = (LinearLayout) mRootView
                                .findViewById(R.id.pretty_layout);

                        ImageView select_imageview = (ImageView) mRootView.findViewById(R.id.select_imageview);

                        //时间排版处理
                        if (!TextUtils.isEmpty(entity.validity)) {
                            String[] times;
                            // Splits on the full-width colon first and falls back to the ASCII
                            // colon. Only the text between the first and second colon is shown,
                            // parsed as HTML.
                            if (entity.validity.split("：").length >= 2) {
                                times = entity.validity.split("：");

                            } else {
                                times = entity.validity.split(":");

                            }
                            if (times.length >= 2) {
                                validity_textview.setText(Html.fromHtml(times[1]));
                            }
                        }
                        if ("1".equals(mPrettyCodes[typeIndex])) {

                            //靓号

                            number_type.setText(mActivity.getString(R.string.userinfo_res_number_type_nice));
                            //判断是否当前选中的靓号
                            if (mCurrentCheckPosition == -1) {
                                // isselect must be exactly "1" to show the marker.
                                if (!TextUtils.isEmpty(entity.isselect) && "1".equals(entity.isselect)) {
                                    select_imageview.setVisibility(View.VISIBLE);
                                } else {
                                    select_imageview.setVisibility(View.INVISIBLE);
                                }
                            } else {

                                if (mCurrentCheckPosition == i) {
                                    select_imageview.setVisibility(View.VISIBLE);
                                } else {
                                    select_imageview.setVisibility(View.INVISIBLE);
                                }
                            }

                            // Read-only strips get no listener, so tapping does nothing.
                            if (isCanClick) {
                                mRootView.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View view) {

                                        // The code is split again at click time from the captured
                                        // entity, not from the loop variables.
                                        String prettycode = entity.prettycode;

                                        if (!TextUtils.isEmpty(prettycode)) {

                                            final String[] mPrettyCodes = prettycode.split(
                                                    "-", -1);
                                            if (mPrettyCodes.length > 2) {
                                                // A selected code sends iscancel "1" to deactivate
                                                // it; any other code sends "0" to activate it. The
                                                // type sent is field 2, which is "1" on this path.
                                                if ("1".equals(entity.isselect)) {
                                                    //取消激活
                                                    mIsCancel = true;
                                                    requestSetCurrentPrettyCode(
                                                            mPrettyCodes[2],
                                                            entity.prettymark, "1");
                                                } else {
                                                    mIsCancel = false;
                                                    requestSetCurrentPrettyCode(
                                                            mPrettyCodes[2],
                                                            entity.prettymark, "0");
                                                }

                                            }

                                        }
                                    }
                                });

                            }

                        }
                        if ("2".equals(mPrettyCodes[typeIndex])) {

                            //守护ID
                            number_type
                                    .setText(mActivity.getString(R.string.chatroom_res_guardianid));

                            // Guardian cards always show the marker with a fixed drawable,
                            // whatever isselect holds.
                            select_imageview.setVisibility(View.VISIBLE);
                            select_imageview.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.myinfo_prettynumber_defend_default_select));

                            if (isCanClick) {
                                // Clicking a guardian card only shows an explanatory toast and
                                // sends no request.
                                mRootView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mMyDialog
                                                .getToast(
                                                        mActivity,
                                                        mActivity
                                                                .getString(R.string.userinfo_res_pretty_code_toast));
                                    }
                                });
                            }
                        }

                        // The base-code text is hidden; field 0 is shown as the name and field 1
                        // as the id.
                        basecode_textview.setVisibility(View.GONE);
                        pretty_layout.setVisibility(View.VISIBLE);
                        prettyname_textview.setText(mPrettyCodes[0]);
                        prettyid_textview.setText(mPrettyCodes[1]);
                        mLinearLayout.addView(mRootView);

                    }

                }

            }
        }

        return mLinearLayout;
    }

    /**
     * Opens a progress dialog that only the reply handler closes, so each request depends on a
     * reply message reaching mHandler.
     */
    private void requestSetCurrentPrettyCode(String type, String prettymark,
                                             String isCancel) {
        mMyDialog.getProgressDialog(mActivity, null);
        SetCurrentPrettyCodeRq mSetCurrentPrettyCodeRq = new SetCurrentPrettyCodeRq();
        if (!TextUtils.isEmpty(mLoginEntity.userid)) {
            mSetCurrentPrettyCodeRq.userid = mLoginEntity.userid;
        } else {
            // "-1" is sent as the userid when no login id is present.
            mSetCurrentPrettyCodeRq.userid = "-1";
        }
        mSetCurrentPrettyCodeRq.iscancel = isCancel;

        //靓号类型 1--靓号   2--守护Id
        String prettynumtype = "1";
        mSetCurrentPrettyCodeRq.type = prettynumtype;
        // The parameter overwrites the default "1" assigned just above, so the request carries the
        // clicked code's own type field.
        mSetCurrentPrettyCodeRq.type = type;
        mSetCurrentPrettyCodeRq.prettymark = prettymark;

        mSetCurrentPrettyCodeRq.channelID = LocalInformation.getChannelId(mActivity);
        mSetCurrentPrettyCodeRq.version = UpdataVersionLogic.mCurrentVersion;
        // The action code given here is the msg.what the handler above switches on to pick up the
        // reply.
        new HttpMessage(mHandler, HttpConstantUtil.MSG_SETCURRENTPRETTYCODE_ACTION,
                mSetCurrentPrettyCodeRq);

    }

    /**
     * Optional; when none is set, a successful reply skips the reload callback.
     */
    public void setCallback(MyinfoPrettyNumCallBack myinfoPrettyNumCallBack) {
        mMyinfoPrettyNumCallBack = myinfoPrettyNumCallBack;
    }

    /**
     * Lets the owner reload its data after the server accepts an activation change.
     */
    public interface MyinfoPrettyNumCallBack {
        void reloadDataCallBack();
    }
}
