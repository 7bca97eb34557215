/*
 * A full-area status panel that shows one tip line, with or without a spinner, for the loading,
 * empty, network-error and failure states, and hides itself once data has loaded. Each state
 * method makes the panel visible and shows or hides the progress bar. It then shows either the
 * caller's tip or a default string when showDefault is true.
 */
package com.telletro.showvideo.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telletro.showvideo.activity.R;

/***
 * 加载状态View
 */
public class LoadingStateView extends LinearLayout{
    private View rootView;
    private ProgressBar progressbar;
    private TextView tip_tv;
    private String lookModel;
    public LoadingStateView(Context context) {
        super(context);
        initView(context);
    }

    public LoadingStateView(Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadingStateView(Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflates the layout with this view as parent, so the children are attached directly and
        // the progress bar and tip are found inside it.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_requestloading,this);
        progressbar = (ProgressBar) rootView.findViewById(R.id.progressbar);
        tip_tv = (TextView) rootView.findViewById(R.id.tip_tv);
        // Starts on the info background colour; the night and day style methods replace it later.
        this.setBackgroundColor(getResources().getColor(R.color.ue_myinfo_bg));
        setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER);
    }
 
    /**
     * 开始请求加载
     */
    public void startRequestState(String tip,boolean showDefault) {
        this.setVisibility(VISIBLE);
        progressbar.setVisibility(VISIBLE);
        // When showDefault is true, tip is ignored and the default loading text is shown.
        if(!showDefault){
            tip_tv.setText(tip);
        }else{
            tip_tv.setText(getContext().getResources().getText(R.string.util_dialog_loading));
        }
    }

    /**
     * 加载完成，无数据
     */
    public void noDataSate(String tip,boolean showDefault) {
        this.setVisibility(VISIBLE);
        // Hides only the spinner, keeping the panel and tip visible; the network-error and fail
        // states below do the same.
        progressbar.setVisibility(GONE);
        if(!showDefault){
            tip_tv.setText(tip);
        }else{
            tip_tv.setText(getContext().getResources().getText(R.string.error_nodata));
        }
    }

    /**
     * 没有响应，显示网络错误提示
     */
    public void noResponseState(String tip,boolean showDefault) {
        this.setVisibility(VISIBLE);
        progressbar.setVisibility(GONE);
        if(!showDefault){
            tip_tv.setText(tip);
        }else{
            tip_tv.setText(getContext().getResources().getText(R.string.error_network));
        }
    }

    /**
     * 请求失败，界面无数据
     */
    public void requestFailState(String tip, boolean showDefault) {
        this.setVisibility(VISIBLE);
        progressbar.setVisibility(GONE);
        if(!showDefault){
            tip_tv.setText(tip);
        }else{
            // With showDefault true, this state shows the same no-data text as noDataSate.
            tip_tv.setText(getContext().getResources().getText(R.string.error_nodata));
        }
    }

    /**
     * 夜间模式背景
     */
    public void setViewShowNightStyle(){
        this.setBackgroundColor(getResources().getColor(R.color.ue_night_color_242933));
    }

    public void setViewShowDayStyle(){
        this.setBackgroundColor(getResources().getColor(R.color.ue_color_f2f2f2));
    }

    /**
     * 请求成功，界面有数据
     */
    public void requestSuccessState() {
        // Hides the whole panel, spinner and tip included; any later state method shows it again.
        this.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
