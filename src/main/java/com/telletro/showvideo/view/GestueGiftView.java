/*
 * A drawing pad where the user taps or drags to place copies of a chosen gift image. Touch points
 * go through ShowImageHandler to addImageView. That method adds an ImageView centred on the point,
 * stores the point as a fraction of the view size in mPoints, and refreshes the count, the total
 * (count × price) and the listener. selectDefine or setImagePaint picks the gift and starts an
 * asynchronous bitmap load, and touches place nothing until it arrives. Before use, the context
 * must be an Activity, the layout must hold the three child views, and setDraw_back must be
 * called.
 */
package com.telletro.showvideo.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.telletro.showvideo.activity.R;
import com.telletro.showvideo.dialog.MyDialog;
import com.telletro.showvideo.pic.UyiImageCacheHandler;
import com.telletro.showvideo.util.DipUtils;
import com.telletro.showvideo.util.PhoneInformationUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于添加礼物的画板
 * 
 */
public class GestueGiftView extends RelativeLayout {
    private Context context;
    private PhoneInformationUtil mUtils;
    private MyDialog mMyDialog;

    private RelativeLayout draw_back;
    private ImageView close_iv;
    private TextView gesture_discr_tv;
    private TextView count_tv;// 显示当前所有礼物个数和合计数

    private Bitmap paintBitmap; // 绘图的礼物
    private int price;
    private int currentX;
    private int currentY;
    /**
     * Side of each placed gift in pixels: screen width / 15, so 72 on a 1080-px screen.
     */
    private int imageWidth;
    /**
     * Each entry holds the "x" and "y" fractions as strings, in the same order as imageViews. Only
     * selectDefine and setImagePaint clear it.
     */
    private ArrayList<HashMap<String, String>> mPoints = new ArrayList<HashMap<String, String>>();
    private ArrayList<ImageView> imageViews = new ArrayList<ImageView>();

    private String url;
    private UyiImageCacheHandler uyiImageCacheHandler;
    /**
     * 1 means portrait and shifts gifts upward in addImageView.
     */
    private int mRoomStyle = 1;

    public GestueGiftView(Context context) {
        super(context);
        init(context);
    }

    public GestueGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GestueGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Throws ClassCastException unless the view is inflated with an Activity context.
        mUtils = PhoneInformationUtil.getInstance((Activity) context);
        mMyDialog = MyDialog.getInstance();
        imageWidth = mUtils.getScreenW() / 15;
        uyiImageCacheHandler = UyiImageCacheHandler
                .getInstance((Activity) context);
    }

    /**
     * 设置房间横竖屏状态
     * @param roomStyle
     */
    public void setRoomStyle(int roomStyle) {
        mRoomStyle = roomStyle;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        close_iv = (ImageView) findViewById(R.id.close_iv);
        gesture_discr_tv = (TextView) findViewById(R.id.gesture_discr_tv);
        count_tv = (TextView) findViewById(R.id.count_tv);

        close_iv.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                gestureGiftListener.dismis();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        count_tv.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(final View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // At this point the listener is usually not set yet, so only the text is initialised.
        setCountNum("0", "0"); // 初始化个数和合计
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Only historical samples are checked. A gift is placed when a sample is more than 50
            // px from the last placed point on either axis. From (100,100), a sample at (140,160)
            // has delY 60, so it places a gift and becomes the new reference.
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    int delX = (int) event.getHistoricalX(i) - currentX;
                    int delY = (int) event.getHistoricalY(i) - currentY;
                    if (Math.abs(delX) > 50 || Math.abs(delY) > 50) {
                        int[] point = new int[] {
                                (int) event.getHistoricalX(i),
                                (int) event.getHistoricalY(i)
                        };
                        currentX = point[0];
                        currentY = point[1];
                        Message msg = handler.obtainMessage();
                        msg.obj = point;
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }

                }
                break;
            // A press places a gift at the touch point and makes it the reference for the
            // following moves.
            case MotionEvent.ACTION_DOWN:
                
                if (paintBitmap != null) {
                    hidDrawDescr();
                    Message msg = handler.obtainMessage();
                    int[] point = new int[] {
                            (int) event.getX(), (int) event.getY()
                    };
                    currentX = point[0];
                    currentY = point[1];
                    msg.obj = point;
                    msg.what = 1;
                    handler.sendMessage(msg);
                } else {
                    // The hint appears only while the pad is visible and no bitmap has loaded.
                    if (paintBitmap == null && getVisibility() == View.VISIBLE) {
                        mMyDialog.getToast(context,context.getString(R.string.chatroom_res_pleaseselectgift));
                    }
                }
                break;
        }
        // Consuming every event, including the press, is what makes the later MOVE events arrive
        // here.
        return true;
    }

    /**
     * Bound to the Looper of the thread that creates the view. Message 1 carries an int[]{x, y} in
     * view coordinates.
     */
    private ShowImageHandler handler = new ShowImageHandler();

    private class ShowImageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    int[] point = (int[]) msg.obj;
                    addImageView(point[0], point[1]);
                    break;
            }
        }
    }

    private void addImageView(int x, int y) {
        // In portrait (style 1) gifts are moved up by 56 dp and clamped at 0. At density 3 that is
        // 168 px: y=100 becomes 0 and y=500 becomes 332.
        if (mRoomStyle == 1) {  // 竖屏时礼物动画上移
            int thumbY = DipUtils.dip2px(context, 56);
            if (y <= thumbY) {
                y = 0;
            } else {
                y = y - thumbY;
            }
        } 

        // Checked after the shift, so the cap of 1314 counts placed images regardless of position.
        if (paintBitmap == null || imageViews.size() >= 1314)  return; // 限制礼物个数

        HashMap<String, String> point = new HashMap<String, String>();
        final ImageView imageView = new ImageView(context);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                imageWidth, imageWidth);
        // The margins centre the image on the point. x=300 with width 72 gives a left margin of
        // 264. Points near an edge give negative margins.
        lp.setMargins(x - imageWidth / 2, y - imageWidth / 2, 0, 0);

        imageView.setImageBitmap(paintBitmap);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setLayoutParams(lp);
        imageViews.add(imageView);

        // Stores the image's top-left corner, not its centre, as a fraction of the current view
        // size. With x=300, width 72 and view width 1080 it stores 264/1080 ≈ 0.244.
        point.put("x", (x - imageWidth / 2 + 0.0) / getWidth() + "");
        point.put("y", (y - imageWidth / 2 + 0.0) / getHeight() + "");
        mPoints.add(point);
        addView(imageView);

        // The total is count × price: 3 gifts at price 10 show "30".
        setCountNum(String.valueOf(imageViews.size()),
                String.valueOf(imageViews.size() * price));
    }

    /**
     * 清除画板
     */
    public void removeImageViews() {
        // Removes only the gift views, so the other children stay. It leaves mPoints untouched,
        // and resetting the reference means the next move compares against (0,0).
        for (int i = 0; i < imageViews.size(); i++) {
            this.removeView(imageViews.get(i));
        }
        imageViews.clear();

        currentX = 0;
        currentY = 0;
    }

    /**
     * 关闭画板
     */
    public void dismiss() {
        // Clearing the bitmap first stops touches from placing more gifts. draw_back must already
        // be set.
        paintBitmap = null;
        setVisibility(View.GONE);
        draw_back.setVisibility(View.GONE);
        removeImageViews();
    }

    /**
     * 选择绘制礼物
     * @param url
     * @param price
     */
    public void selectDefine(String url, int price) {
        // The bitmap loads asynchronously. Until the callback arrives, there is none, so a touch
        // places no gift.
        removeImageViews();
        this.url = url;
        this.price = price;
        draw_back.setVisibility(View.VISIBLE);
        setVisibility(View.VISIBLE);
        // Cleared here because removeImageViews keeps the stored points.
        mPoints.clear();
        setCountNum("0", "0");
        downloadPaintBitmap();
        gesture_discr_tv.setVisibility(VISIBLE);

    }

    /**
     * Same reset as selectDefine, but it leaves the visibility of the pad and draw_back unchanged.
     */
    public void setImagePaint(String url, int price) {
    	 removeImageViews();
    	this.price = price;
        this.url = url;
        mPoints.clear();
        setCountNum("0", "0");
        downloadPaintBitmap();
        gesture_discr_tv.setVisibility(VISIBLE);
    }

    /**
     * 隐藏绘制说明
     */
    private void hidDrawDescr() {
        gesture_discr_tv.setVisibility(View.GONE);
    }

    private void downloadPaintBitmap() {
        // An empty url leaves paintBitmap unchanged; another gift's clears it until its own loads.
        if (!TextUtils.isEmpty(url)) {
            paintBitmap = null;
            uyiImageCacheHandler.handlerGiftImage(url,new UyiImageCacheHandler.UyiImageCacheHandlerCallBack() {
                @Override
                public void getDrawable(Drawable drawable) {
                    // Assumes the cache hands back a BitmapDrawable. Any other Drawable type
                    // throws here.
                    paintBitmap = ((BitmapDrawable) drawable).getBitmap();
                }
            });
        }
    }

    /**
     * 刷新礼物个数和合计
     */
    private void setCountNum(String num, String value) {
        String count = "<font color='#ffffff'>礼物</font><font color='#ff7fff'>"
                + num
                + "</font><font color='#ffffff'>个，</font><font color='#ffffff'>合计</font><font color='#ff7fff'>"
                + value + "</font><font color='#ffffff'>币</font>";
        count_tv.setText(Html.fromHtml(count));
        // Reports the number of placed images rather than the num argument, which is the same
        // value in every caller.
        if (gestureGiftListener != null) {
            gestureGiftListener.getGestureNum(imageViews.size());
        }
    }

    /**
     * Returns the stored fractions only when isdefineanim is "1", and an empty array for any other
     * value. A null argument throws NullPointerException.
     */
    public JSONArray getJsonPoints(String isdefineanim) {
        JSONArray positions = new JSONArray();
        if (isdefineanim.equals("1")) {
            for (int i = 0; i < mPoints.size(); i++) {
                HashMap<String, String> hashmap = mPoints.get(i);
                JSONObject json = new JSONObject();
                try {
                    json.put("x", hashmap.get("x"));
                    json.put("y", hashmap.get("y"));
                    positions.put(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return positions;
    }

    public void setDraw_back(RelativeLayout draw_back) {
        this.draw_back = draw_back;
    }

    public void setGiftNumListener(OnGestureGiftListener onGestureGiftListener) {
        this.gestureGiftListener = onGestureGiftListener;
    }

    private OnGestureGiftListener gestureGiftListener;

    /**
     * getGestureNum fires on each count refresh, and dismis fires when the close button is tapped.
     */
    public interface OnGestureGiftListener {
        void getGestureNum(int num);
        void dismis();
    }

}
