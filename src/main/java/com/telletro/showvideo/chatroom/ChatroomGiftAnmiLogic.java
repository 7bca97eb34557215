/*
 * Plays a chatroom gift effect in which many copies of one gift bitmap fly in from random points
 * off screen, gather into a shape, hold there for 1.5 seconds and are then cleared. The shape's
 * target points come from one of two sources: a stored animation entry chosen by a field of a
 * delimited message, or a JSON "list" of fractional coordinates. After building the targets, each
 * entry point moves to the UI thread. There it stops the previous run, fills reused image views,
 * computes an offset that centers the shape for the screen type, and calls startAnimi. End points,
 * start points and views are kept in three lists with matching indexes. A main-looper handler
 * hides, shows or clears the overlay. Call setScreenType before starting, since the type picks
 * both the target area size and the centering.
 */
package com.telletro.showvideo.chatroom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telletro.showvide.db.service.GiftAnimService;
import com.telletro.showvideo.effect.PointEntity;
import com.telletro.showvideo.entity.ChatroomGiftPointEntity;
import com.telletro.showvideo.http.entity.GiftAnimEntity;
import com.telletro.showvideo.util.DipUtils;
import com.telletro.showvideo.util.PhoneInformationUtil;
import com.telletro.showvideo.util.SharePreferenceSave;
import com.telletro.showvideo.view.GestueGiftView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class ChatroomGiftAnmiLogic {

    private Activity mActivity;

    private SharePreferenceSave mSave;

    private Bitmap mGiftBitmap;

    /**
     * Side in pixels of each square gift view; target positions are shifted back by half of it so
     * a view's centre lands on its point.
     */
    private int mGiftWidth = 0;

    /**
     * Bounding box of the current run's end points. Each start resets the minimums to the screen
     * size and the maximums to its negative, so the first point overwrites all four.
     */
    private float minEndPointX = 0;

    private float maxEndPointX = 0;

    private float minEndPointY = 0;

    private float maxEndPointY = 0;

    /**
     * Offset added to every end point so the centre of the bounding box moves to the centre of the
     * target area.
     */
    private float centerEndPointX = 0;

    private float centerEndPointY = 0;

    /**
     * Target points in pixels; entry i belongs to mImageViewList and mStartPointList entry i.
     */
    private ArrayList<ChatroomGiftPointEntity> mEndPointList;

    private ArrayList<PointEntity> mStartPointList = new ArrayList<PointEntity>();

    private ArrayList<ImageView> mImageViewList = new ArrayList<ImageView>();

    /**
     * Pool of gift views that only grows. Views keep the size they had when created and are reused
     * by later runs.
     */
    private ArrayList<ImageView> mCacheImageViewList = new ArrayList<ImageView>();

    /**
     * Animator sets of the running effect, kept so a new start or cancleAnimation can cancel them.
     */
    private ArrayList<AnimatorSet> mGiftAnimatorSet = new ArrayList<AnimatorSet>();

    /**
     * Only gtime is read from this entry, as the fly-in duration in milliseconds.
     */
    private GiftAnimEntity mGiftAnimEntity;

    private GiftAnimService mGiftAnimService;

    private RelativeLayout chatroom_giftanmi_layout;

    // 全屏的类型
    private String mType = "0";

    //获得当前屏幕的宽和高
    private PhoneInformationUtil mUtils;

    //离顶部的距离
    private int mTopHight = 0;

    /**
     * Runs on the main looper: message 1 clears views and lists, message 2 hides the overlay and
     * message 3 shows it.
     */
    private Handler mHandler;

    /**
     * Set true at every start and false on failure, on the end or cancel of any set, or when the
     * preconditions for playing are not met.
     */
    private boolean isRunGiftAnmi = false;

    public ChatroomGiftAnmiLogic(Activity at, RelativeLayout giftanmi_layout) {

        this.mActivity = at;

        mSave = SharePreferenceSave.getInstance(at);

        mGiftAnimService = new GiftAnimService();

        // Vertical offset of 56dp added to target Y for screen types 0 and 2.
        mTopHight = DipUtils.dip2px(mActivity, 56);
        //获得当前屏幕的宽和高
        mUtils = PhoneInformationUtil.getInstance(at);

        minEndPointX = mUtils.getScreenW();
        maxEndPointX = -mUtils.getScreenW();
        minEndPointY = mUtils.getScreenH();
        maxEndPointY = -mUtils.getScreenH();

        this.chatroom_giftanmi_layout = giftanmi_layout;

        mHandler = new Handler(mActivity.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                switch (msg.what) {
                    case 1: {
                        initViewData();
                        break;
                    }
                    case 2: {
                        chatroom_giftanmi_layout.setVisibility(View.GONE);
                        break;
                    }
                    case 3: {
                        chatroom_giftanmi_layout.setVisibility(View.VISIBLE);
                        break;
                    }
                    default:
                        break;
                }
                // Returning false lets the handler's own handleMessage run as well.
                return false;
            }
        });

    }

    /**
     * 设置窗体的类型
     *
     * @param type
     * @return ChatroomGiftAnmiLogic
     */
    public ChatroomGiftAnmiLogic setScreenType(String type) {
        // "0" uses a 4:3 area the width of the screen, "1" a 4:3 area the height of the screen,
        // and "2" is the vertical full screen.
        this.mType = type;

        return this;
    }

    /**
     * Plays only if the bitmap is non-null, the "giftSpecialEffect" preference is "1" and a stored
     * entry is found. Otherwise it just clears the running flag.
     */
    public void startGiftAnmi(String body, Bitmap bitmap) {
        isRunGiftAnmi = true;

        minEndPointX = mUtils.getScreenW();
        maxEndPointX = -mUtils.getScreenW();
        minEndPointY = mUtils.getScreenH();
        maxEndPointY = -mUtils.getScreenH();

        // The limit of -1 keeps trailing empty fields so indexes stay fixed. Field 15 split on
        // "@zz" gives the entry key at index 2. Too few fields throw, the entry becomes null and
        // nothing plays.
        String fields[] = body.split("@userid", -1);
        try {
            String gid[] = fields[15].split("@zz", -1);
            mGiftAnimEntity = mGiftAnimService.getGiftAnimEntity(gid[2]);
        } catch (Exception e) {
            mGiftAnimEntity = null;
        }

        if ("0".equals(this.mType) || "2".equals(this.mType)) {
            // Example: a 1080-pixel-wide screen gives 72-pixel gifts. For type 1 with a 1080
            // height, 1080*4/3/15 gives 96.
            mGiftWidth = mUtils.getScreenW() / 15;
        } else
            mGiftWidth = mUtils.getScreenH() * 4 / 3 / 15;
        mGiftBitmap = bitmap;

        String mGiftSpecialEffect = mSave.getParameterSharePreference("giftSpecialEffect");

        if (mGiftBitmap != null && "1".equals(mGiftSpecialEffect) && mGiftAnimEntity != null) {
            // 如果礼物的特效没有动画，就不显示礼物的特效
            try {
                // The entry's coordinate text is handed to the parser as a UTF-8 stream, together
                // with the pixel size of the target area.
                InputStream is = new ByteArrayInputStream(mGiftAnimEntity.gcoordinate.getBytes("UTF-8"));
                ChatroomGiftPointParserImpl pointParser = new ChatroomGiftPointParserImpl();
                if ("0".equals(mType)) {
                    mEndPointList = pointParser.parse(is, mUtils.getScreenW(), mUtils.getScreenW() * 3 / 4);
                } else if ("1".equals(mType)) {
                    mEndPointList = pointParser.parse(is, mUtils.getScreenH() * 4 / 3, mUtils.getScreenH());
                } else if ("2".equals(mType)) {
                    mEndPointList = pointParser.parse(is, mUtils.getScreenW(), mUtils.getScreenW() * 3 / 4);
                }
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        try {

                            if (mGiftAnimatorSet != null && mGiftAnimatorSet != null) {

                                for (AnimatorSet set : mGiftAnimatorSet) {

                                    set.cancel();

                                    set.removeAllListeners();

                                }

                                // Cancelling first and removing listeners afterwards lets each
                                // set's cancel callback mark it cancelled. Then initViewData
                                // detaches the old views before they are re-added below.
                                initViewData();

                            }

                            // 因为不知道添加的动画个数，所以先全部隐藏，在添加的时候
                            // 把隐藏去掉
                            mHandler.sendEmptyMessage(2);

                            // The size is captured before the loop because adding views changes
                            // it. Example: with 3 cached views and 5 points, 2 views are created.
                            int cachNum = mCacheImageViewList.size();


                            if (mCacheImageViewList.size() < mEndPointList.size()) {

                                for (int j = 0; j < mEndPointList.size() - cachNum; j++) {

                                    ImageView imageView = getImageView(mGiftWidth);

                                    mCacheImageViewList.add(imageView);

                                }

                            }


                            for (int i = 0; i < mEndPointList.size(); i++) {

                                // Each view starts at its own random point outside the screen, one
                                // of four bands around it.
                                PointEntity startPointEntity = getRandomFloat(mUtils.getScreenW());

                                if (minEndPointX >= mEndPointList.get(i).x) {
                                    minEndPointX = mEndPointList.get(i).x;
                                }
                                if (maxEndPointX <= mEndPointList.get(i).x) {
                                    maxEndPointX = mEndPointList.get(i).x;
                                }
                                if (minEndPointY >= mEndPointList.get(i).y) {
                                    minEndPointY = mEndPointList.get(i).y;
                                }
                                if (maxEndPointY <= mEndPointList.get(i).y) {
                                    maxEndPointY = mEndPointList.get(i).y;
                                }
                                mCacheImageViewList.get(i).setImageBitmap(mGiftBitmap);


                                if (mCacheImageViewList.size() - 1 >= i) {
                                    // addView needs a view with no parent; initViewData's
                                    // removeAllViews ensures this for reused views.
                                    chatroom_giftanmi_layout.addView(mCacheImageViewList.get(i));
                                    mImageViewList.add(mCacheImageViewList.get(i));
                                }

                                mStartPointList.add(startPointEntity);
                            }
                            //添加完成就显示
                            mHandler.sendEmptyMessage(3);


                            if ("0".equals(mType)) {
                                // Example: with a width of 1080 and points spanning x from 100 to
                                // 500, the box centre is 300 and the offset is 540 - 300 = 240. A
                                // point at 100 then lands at 340.
                                centerEndPointX = mUtils.getScreenW() / 2 - ((maxEndPointX - minEndPointX) / 2.0f + minEndPointX);
                                // Type 0 centres in the 4:3 area below the top offset. Type 1
                                // centres on the whole screen with no offset. Type 2 centres on
                                // the screen and adds the offset.
                                centerEndPointY = (mUtils.getScreenW() * 3 / 4) / 2 - ((maxEndPointY - minEndPointY) / 2.0f + minEndPointY) + mTopHight;
                            } else if ("1".equals(mType)) {
                                centerEndPointX = mUtils.getScreenW() / 2 - ((maxEndPointX - minEndPointX) / 2.0f + minEndPointX);
                                centerEndPointY = mUtils.getScreenH() / 2 - ((maxEndPointY - minEndPointY) / 2.0f + minEndPointY);
                            } else if ("2".equals(mType)) {// 垂直全屏
                                centerEndPointX = mUtils.getScreenW() / 2 - ((maxEndPointX - minEndPointX) / 2.0f + minEndPointX);
                                centerEndPointY = mUtils.getScreenH() / 2 - ((maxEndPointY - minEndPointY) / 2.0f + minEndPointY) + mTopHight;
                            }

                            startAnimi();

                        } catch (Exception e) {

                        }

                    }
                });
            } catch (Exception e) {

                isRunGiftAnmi = false;

            }
        } else
            isRunGiftAnmi = false;
    }

    /**
     * Scales each fractional x by the screen width and each y by three quarters of the width, then
     * adds 56dp. A JSONException returns the points read so far. A non-numeric coordinate throws
     * to the caller's catch, which clears the running flag.
     */
    private ArrayList<ChatroomGiftPointEntity> getmEndPointList(GestueGiftView gestueGiftView, JSONObject body) {

        ArrayList<ChatroomGiftPointEntity> chatroomGiftPointEntities = new ArrayList<>();

        try {
            JSONArray pointsJSonArray = body.getJSONArray("list");


            int count = pointsJSonArray.length();

            for (int i = 0; i < count; i++) {
                JSONObject point = pointsJSonArray.getJSONObject(i);
                ChatroomGiftPointEntity cp = new ChatroomGiftPointEntity();

                cp.setX(Float.valueOf(point.getString("x")) * mUtils.getScreenW());
                cp.setY(Float.valueOf(point.getString("y")) * mUtils.getScreenW() * 3 / 4 + DipUtils.dip2px(mActivity, 56));
                chatroomGiftPointEntities.add(cp);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return chatroomGiftPointEntities;
    }

    /**
     * 开始礼物动画
     */
    public void startGestureGiftAnim(final GestueGiftView gestueGiftView, JSONObject body, Bitmap mBitmap) {

        //设置动画的播放时间
        String dtime = null;
        try {
            if (body.has("dtime")) {
                dtime = body.getString("dtime");
            } else {
                dtime = "1000";
            }
        } catch (JSONException e) {
            // After a failed read dtime stays null, and parsing it in startAnimi fails, which
            // clears the views and ends the run.
            e.printStackTrace();
        }

        isRunGiftAnmi = true;

        // A fresh entry carries only the duration, so the non-null check below always passes here.
        mGiftAnimEntity = new GiftAnimEntity();

        mGiftAnimEntity.gtime = dtime;

        minEndPointX = mUtils.getScreenW();
        maxEndPointX = -mUtils.getScreenW();
        minEndPointY = mUtils.getScreenH();
        maxEndPointY = -mUtils.getScreenH();


        if ("0".equals(this.mType) || "2".equals(this.mType)) {
            mGiftWidth = mUtils.getScreenW() / 15;
        } else
            mGiftWidth = mUtils.getScreenH() * 4 / 3 / 15;
        mGiftBitmap = mBitmap;

        if (mGiftBitmap != null && mGiftAnimEntity != null) {
            try {

                mEndPointList = getmEndPointList(gestueGiftView, body);

                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Same reset, hide, fill, centre and start order as in startGiftAnmi, with
                        // no catch around this runnable.
                        if (mGiftAnimatorSet != null && mGiftAnimatorSet != null) {

                            for (AnimatorSet set : mGiftAnimatorSet) {

                                set.cancel();

                                set.removeAllListeners();

                            }

                            initViewData();

                        }

                        // 因为不知道添加的动画个数，所以先全部隐藏，在添加的时候
                        // 把隐藏去掉
                        mHandler.sendEmptyMessage(2);

                        int cachNum = mCacheImageViewList.size();


                        if (mCacheImageViewList.size() < mEndPointList.size()) {

                            for (int j = 0; j < mEndPointList.size() - cachNum; j++) {

                                ImageView imageView = getImageView(mGiftWidth);

                                mCacheImageViewList.add(imageView);

                            }

                        }


                        for (int i = 0; i < mEndPointList.size(); i++) {

                            PointEntity startPointEntity = getRandomFloat(mUtils.getScreenW());

                            if (minEndPointX >= mEndPointList.get(i).x) {
                                minEndPointX = mEndPointList.get(i).x;
                            }
                            if (maxEndPointX <= mEndPointList.get(i).x) {
                                maxEndPointX = mEndPointList.get(i).x;
                            }
                            if (minEndPointY >= mEndPointList.get(i).y) {
                                minEndPointY = mEndPointList.get(i).y;
                            }
                            if (maxEndPointY <= mEndPointList.get(i).y) {
                                maxEndPointY = mEndPointList.get(i).y;
                            }
                            mCacheImageViewList.get(i).setImageBitmap(mGiftBitmap);


                            if (mCacheImageViewList.size() - 1 >= i) {
                                chatroom_giftanmi_layout.addView(mCacheImageViewList.get(i));
                                mImageViewList.add(mCacheImageViewList.get(i));
                            }


                            mStartPointList.add(startPointEntity);
                        }
                        //添加完成就显示
                        mHandler.sendEmptyMessage(3);


                        if ("0".equals(mType)) {
                            centerEndPointX = mUtils.getScreenW() / 2 - ((maxEndPointX - minEndPointX) / 2.0f + minEndPointX);
                            centerEndPointY = (mUtils.getScreenW() * 3 / 4) / 2 - ((maxEndPointY - minEndPointY) / 2.0f + minEndPointY) + mTopHight;
                        } else if ("1".equals(mType)) {
                            centerEndPointX = mUtils.getScreenW() / 2 - ((maxEndPointX - minEndPointX) / 2.0f + minEndPointX);
                            centerEndPointY = mUtils.getScreenH() / 2 - ((maxEndPointY - minEndPointY) / 2.0f + minEndPointY);
                        } else if ("2".equals(mType)) {// 垂直全屏
                            centerEndPointX = mUtils.getScreenW() / 2 - ((maxEndPointX - minEndPointX) / 2.0f + minEndPointX);
                            centerEndPointY = mUtils.getScreenH() / 2 - ((maxEndPointY - minEndPointY) / 2.0f + minEndPointY) + mTopHight;
                        }

                        startAnimi();


                    }
                });
            } catch (Exception e) {

                isRunGiftAnmi = false;

            }
        } else
            isRunGiftAnmi = false;


    }


    /**
     * 初始化并刷新所有的视图
     */
    private synchronized void initViewData() {
        chatroom_giftanmi_layout.removeAllViews();
        mStartPointList.removeAll(mStartPointList);
        mImageViewList.removeAll(mImageViewList);
        mGiftAnimatorSet.removeAll(mGiftAnimatorSet);

    }

    /**
     * 动画方法
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void startAnimi() {
        try {


            for (int i = 0; i < mImageViewList.size(); i++) {
                // The x and y properties set a view's top-left corner, so half the gift width is
                // subtracted to centre the view on its point.
                PropertyValuesHolder propertyValuesHolderX = PropertyValuesHolder.ofFloat("x", mStartPointList
                        .get(i).getX(), mEndPointList.get(i).getX() + centerEndPointX - mGiftWidth / 2);
                PropertyValuesHolder propertyValuesHolderY = PropertyValuesHolder.ofFloat("y", mStartPointList
                        .get(i).getY(), mEndPointList.get(i).getY() + centerEndPointY - mGiftWidth / 2);
                ObjectAnimator startAnimator = ObjectAnimator
                        .ofPropertyValuesHolder(mImageViewList.get(i), propertyValuesHolderX, propertyValuesHolderY);

                // A non-numeric gtime throws here; the catch then clears the views and ends the
                // run, as a finished animation does.
                startAnimator.setDuration(Long.parseLong(mGiftAnimEntity.gtime));

                // From and to are equal, so this animator only holds the view in place for 1500
                // milliseconds after the fly-in.
                PropertyValuesHolder stopHolderX = PropertyValuesHolder.ofFloat("x",
                        mEndPointList.get(i).getX() + centerEndPointX - mGiftWidth / 2, mEndPointList.get(i).getX() + centerEndPointX - mGiftWidth / 2);
                PropertyValuesHolder stopHolderY = PropertyValuesHolder.ofFloat("y",
                        mEndPointList.get(i).getY() + centerEndPointY - mGiftWidth / 2, mEndPointList.get(i).getY() + centerEndPointY - mGiftWidth / 2);
                ObjectAnimator stopAnimator = ObjectAnimator.ofPropertyValuesHolder(
                        mImageViewList.get(i), stopHolderX, stopHolderY);
                stopAnimator.setDuration(1500);


                AnimatorSet animSet = new AnimatorSet();
                // before() runs the hold strictly after the fly-in, so each set lasts gtime plus
                // 1500 milliseconds.
                animSet.play(startAnimator).before(stopAnimator);
                animSet.addListener(new Animator.AnimatorListener() {
                    // Per-set flag, so an end callback that follows a cancel does not post a
                    // clear.
                    boolean isCancel = false;

                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                        isRunGiftAnmi = false;

                        if (!isCancel) {

                            // Message 1 clears every view and list, not only this set's. The first
                            // set to end therefore ends the whole effect.
                            mHandler.sendEmptyMessage(1);

                        }


                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        isRunGiftAnmi = false;
                        isCancel = true;
                    }

                });
                //把动画添加到list里面
                mGiftAnimatorSet.add(animSet);
                animSet.start();
            }
        } catch (Exception e) {
            isRunGiftAnmi = false;
            // Any failure while building sets clears whatever was already added.
            mHandler.sendEmptyMessage(1);
        }
    }

    /**
     * 获得ImageView
     */
    private ImageView getImageView(int w) {
        // Square layout parameters of w by w pixels, with no position; placement comes only from
        // the animated x and y.
        ImageView mImageView = new ImageView(mActivity);
        RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(w,
                w);
        mImageView.setLayoutParams(mParams);
        return mImageView;
    }


    /**
     * 获取屏幕外随机区间内的起始坐标
     *
     * @param screenWidth
     * @return PointEntity
     */

    private PointEntity getRandomFloat(int screenWidth) {

        // A width of zero or less yields null instead of a point.
        if (screenWidth <= 0) {
            return null;
        }
        // Four bands as {x range} and {y range}: above, below, left and right of the screen.
        // Example with a width of 1080 and a 72-pixel gift: above spans x 0 to 1080 and y -540 to
        // -72, below spans y 810 to 1350, left spans x -540 to -72, and right spans x 1080 to
        // 1620.
        int mCoordinateInterval[][][] = {
                // 上方横排
                {{0, screenWidth}, {-screenWidth / 2, 0 - mGiftWidth}},
                // 下方横排
                {{0, screenWidth}, {screenWidth * 3 / 4, screenWidth * 5 / 4}},
                // 左方竖排
                {{-screenWidth / 2, 0 - mGiftWidth},
                        {-screenWidth / 2, screenWidth * 5 / 4}},
                // 右方竖排
                {{screenWidth, screenWidth * 3 / 2},
                        {-screenWidth / 2, screenWidth * 5 / 4}}};

        // Chooses one band with equal chance, then an independent random x and y inside it.
        int mCoordinate[][] = mCoordinateInterval[new Random()
                .nextInt(mCoordinateInterval.length)];
        PointEntity startPointEntity = new PointEntity();
        startPointEntity.setX(getRandomInterval(mCoordinate[0][0],
                mCoordinate[0][1]));
        startPointEntity.setY(getRandomInterval(mCoordinate[1][0],
                mCoordinate[1][1]));
        return startPointEntity;

    }

    /**
     * 生成一个大于等于最小限制数，小于等于最大限制数的随机数
     *
     * @param smallistNum
     * @param BiggestNum
     */
    public static int getRandomInterval(int smallistNum, int BiggestNum) {
        Random random = new Random();
        // Both ends are inclusive: the range holds BiggestNum - smallistNum + 1 values. Example:
        // (3, 5) takes a value mod 3, giving 0 to 2, and adds 3, giving 3 to 5. Expects BiggestNum
        // to be at least smallistNum.
        return Math.abs(random.nextInt()) % (BiggestNum - smallistNum + 1)
                + smallistNum;

    }

    /**
     * Posts to the UI thread, stops every set, clears the views and hides the overlay. The running
     * flag is cleared by the cancel callback of each set still running, which fires inside
     * cancel() before its listeners are removed.
     */
    public void cancleAnimation() {
        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mGiftAnimatorSet != null && mGiftAnimatorSet != null) {

                        for (AnimatorSet set : mGiftAnimatorSet) {

                            set.cancel();

                            set.removeAllListeners();

                        }
                        initViewData();
                    }
                    mHandler.sendEmptyMessage(2);
                }
            });
        }
    }

    /**
     * 判断动画是否正在运行
     *
     * @return boolean
     */
    public boolean animalIsRunding() {
        // Set by either start method and cleared by failure, by the end or cancel of any set, or
        // by a failed precondition.
        return isRunGiftAnmi;
    }

}
