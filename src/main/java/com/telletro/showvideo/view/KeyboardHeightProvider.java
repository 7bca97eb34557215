package com.telletro.showvideo.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.telletro.showvideo.activity.R;

/**
 * The keyboard height provider, this class uses a PopupWindow to calculate the window height when the floating keyboard is opened and closed.
 */
public class KeyboardHeightProvider extends PopupWindow {

    /** The tag for logging purposes */
    private final static String TAG = "sample_KeyboardHeightProvider";

    /** The keyboard height observer */
    private KeyboardHeightObserver observer;

    /** The cached landscape height of the keyboard */
    private int keyboardLandscapeHeight;

    /** The cached portrait height of the keyboard */
    private int keyboardPortraitHeight;

    /** The view that is used to calculate the keyboard height */
    private View popupView;

    /** The parent view */
    private View parentView;

    /**
     * Visible bottom recorded while at least 3/4 of the window is visible. It stays 0 until that
     * first happens and is used only when there is no content view.
     */
    private int contentHeight = 0;
    /**
     * Last height sent to the observer. Starting at 0 means a closed keyboard is not reported on
     * the first layout.
     */
    private int currentHeight;
    
    /** The root activity that uses the KeyboardHeightProvider */
    private Activity activity;

    /**
     * Construct a new KeyboardHeightProvider
     *
     * @param activity The parent activity
     */
    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        this.activity = activity;

        LayoutInflater inflator = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.popupView = inflator.inflate(R.layout.popu_measure_inputwindow, null, false);
        setContentView(popupView);

        // ADJUST_RESIZE makes the popup's visible frame shrink when the keyboard opens, which is
        // what handleOnGlobalLayout measures.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        parentView = activity.findViewById(android.R.id.content);

        // Zero width with full height keeps the popup out of sight but lets it span the whole
        // window height.
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        popupView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                if (popupView != null) {
                    handleOnGlobalLayout();
                }
            }
        });
    }

    /**
     * Start the KeyboardHeightProvider, this must be called after the onResume of the Activity.
     * PopupWindows are not allowed to be registered before the onResume has finished of the Activity.
     */
    public void start() {

        // Needs the content view's window token. Calling it while finishing, while already
        // showing, or before attachment does nothing, so repeated calls are harmless.
        if (!activity.isFinishing() && !isShowing() && parentView.getWindowToken() != null) {
            setBackgroundDrawable(new ColorDrawable(0));
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }
    
    /**
     * Close the keyboard height provider
     */
    public void close() {
        // The observer is cleared before dismiss, so layouts during dismissal notify no one.
        this.observer = null;
        this.dismiss();
    }
    
    /**
     * Set the keyboard height observer to this provider.
     * 
     * @param observer The observer to be added to this provider.
     */
    public void setKeyboardHeightObserver(KeyboardHeightObserver observer){
        this.observer = observer;
    }
    
    /**
     * Get the screen orientation
     *
     * @return the screen orientation
     */
    private int getScreenOrientation() {
        return activity.getResources().getConfiguration().orientation;
    }

    /**
     * Popup window itself is as big as the window of the Activity.
     * The keyboard can then be calculated by extracting the popup view bottom from the activity window height.
     */
    private void handleOnGlobalLayout() {

        // Any exception is swallowed, and that layout pass then sends no notification.
        try{
	        if (activity != null) {
	            Rect screenSize = new Rect();
	
	            View decorView = activity.getWindow().getDecorView();
	            View contentView = decorView.findViewById(android.R.id.content);
	
	            popupView.getWindowVisibleDisplayFrame(screenSize);
	            
	            int decorViewHeight = decorView.getBottom();
	            int orientation = getScreenOrientation();
	            
	            //可见区域不少于窗口高度的3/4时记录内容高度
	            if(screenSize.bottom * 4 >= decorViewHeight * 3){
	                contentHeight = screenSize.bottom;
	            }
	            
	            int keyboardHeight = 0;
	            
	            // The content view bottom is preferred, then the recorded height, then the decor
	            // bottom.
	            if(contentView != null){
	                // Example: a content bottom of 2000 and a frame bottom of 1200 give a keyboard
	                // height of 800.
	                keyboardHeight = contentView.getBottom() - screenSize.bottom;
	            }else if(contentHeight > 0){
	                keyboardHeight = contentHeight - screenSize.bottom;
	            }else{
	                keyboardHeight = decorViewHeight - screenSize.bottom;
	            }
	            
	            // Zero is reported without touching the cached per-orientation heights.
	            if (keyboardHeight == 0) {
	                notifyKeyboardHeightChanged(0, orientation);
	            } else {
	                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
	                    keyboardPortraitHeight = keyboardHeight;
	                    notifyKeyboardHeightChanged(keyboardPortraitHeight, orientation);
	                } else {
	                    keyboardLandscapeHeight = keyboardHeight;
	                    notifyKeyboardHeightChanged(keyboardLandscapeHeight, orientation);
	                }
	            }
	        }
        }catch (Exception e) {
        }
    }
    
    private void notifyKeyboardHeightChanged(int height, int orientation) {
        // Only changes are reported, and nothing is reported after close().
        if (observer != null && currentHeight != height) { 
            currentHeight = height;
            observer.onKeyboardHeightChanged(height, orientation);
        }
    }
}
