/*
 * Shows a bottom-anchored PopupWindow that holds a WebGameView built from the room and login data.
 * showPopupWindow builds the root layout, game view and popup on its first call and afterwards
 * only re-shows that same popup. Closing the popup, either through dismissDialog or through the
 * game view's left button, runs the dismiss listener, which calls onDestroy on the game view.
 */
package com.telletro.showvideo.chatroom;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvideo.activity.R;
import com.telletro.showvideo.dialog.MyDialog;
import com.telletro.showvideo.http.entity.ChatroomRsEntity;
import com.telletro.showvideo.util.PhoneInformationUtil;
import com.telletro.showvideo.view.WebGameView;

/**
 * 底部弹窗，显示网页游戏视图
 */
public class UyiChatroomGameViewPopLogic extends View{
	/**
	 * 界面元素
	 * mRootView 根view
	 */
	private LinearLayout mRootView;
	private PopupWindow mPopupWindow;
	/**
	 * 用户工具类
	 */
	private Activity mActivity;
	private MyDialog mMyDialog;
	//常规数据用户
	private int mScreenW=0;
	private int mScreenH=0;
	private PhoneInformationUtil mPhoneUtil;
	/**
	 * 房间信息
	 */
	private ChatroomRsEntity mChatroomRsEntity;
	private LoginEntity mLoginEntity;
	/**
	 * 游戏相关View
	 */
	private WebGameView mWebGameViewLogic;
	
	
	/**
	 * Returns a new instance on every call, so no popup state is shared between callers.
	 */
	public static UyiChatroomGameViewPopLogic getInstance(Activity at,ChatroomRsEntity chatroomRsEntity,LoginEntity loginEntity){
		return new UyiChatroomGameViewPopLogic(at, chatroomRsEntity,loginEntity);
	}
	public UyiChatroomGameViewPopLogic(Activity at,ChatroomRsEntity chatroomRsEntity,LoginEntity loginEntity){
		super(at);
		this.mActivity=at;
		this.mChatroomRsEntity=chatroomRsEntity;
		this.mLoginEntity=loginEntity;
		this.mMyDialog =MyDialog.getInstance();
		this.mPhoneUtil = PhoneInformationUtil.getInstance(mActivity);
		mScreenW=mPhoneUtil.getScreenW();
		// The screen size is read once; the width also serves as the height of the popup and of
		// the game view.
		mScreenH=mPhoneUtil.getScreenH();
	}
	
	
	
	/**
	 * 显示窗口
	 */
	public void showPopupWindow() {
		// Any exception while building or showing the popup is swallowed, and the popup then stays
		// hidden.
		try {
			// The popup and its game view are created only once; later calls re-show the same
			// popup and root view without building a new game view.
			if(mPopupWindow==null){
				mRootView = new LinearLayout(mActivity);
				mRootView.setOrientation(LinearLayout.VERTICAL);
				/**
				 * 创建View
				 */
				setCurrentView(mRootView);
				// Full width, with a height equal to the screen width.
				mPopupWindow = new PopupWindow(mRootView, ViewGroup.LayoutParams.MATCH_PARENT, mScreenW);
				// 让PopupWindow可获得焦点，响应back键等
				mPopupWindow.setFocusable(true);
				// 动画效果 从底部弹起
				mPopupWindow.setAnimationStyle(R.style.PopupAnimationVertical);
				// 设置背景
				mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
				mPopupWindow.showAtLocation(mRootView, Gravity.BOTTOM
						, 0, 0);
				mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
					
					@Override
					public void onDismiss() {
						if(mWebGameViewLogic!=null){
							//销毁游戏视图
							mWebGameViewLogic.onDestroy();
						}
					}
				});
			}else{
				mPopupWindow.showAtLocation(mRootView, Gravity.BOTTOM
						, 0, 0);
			}
		} catch (Exception e) {

		}
	}
	/**
	 * 隐藏窗口
	 */
	public void dismissDialog(){
		// Does nothing before the first showPopupWindow; dismissing triggers the game view's
		// onDestroy through the listener.
		if (mPopupWindow != null) {
			mPopupWindow.dismiss();
		}
	}
	/**
	 * 创建游戏视图并加入根view
	 */
	private void setCurrentView(LinearLayout mRootView) {
		mWebGameViewLogic=new WebGameView(mActivity, mChatroomRsEntity, mLoginEntity);
		// The game view's left top button closes the popup and so runs the same teardown as
		// dismissDialog.
		mWebGameViewLogic.setTopButtonListener(new WebGameViewListener() {
			
			@Override
			public void leftBtnCallback() {
				if(mPopupWindow!=null){
					mPopupWindow.dismiss();
				}
			}
		});
		View view=mWebGameViewLogic.getWebGameView();
		// Uses the same height as the popup, so the game view fills it.
		view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mScreenW));
		mRootView.addView(view);
	}
	public interface WebGameViewListener{
		/**
		 * 左侧按钮回调
		 */
		public void leftBtnCallback();
	}

}
