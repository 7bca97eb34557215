/*
 * Wraps an AnimationDrawable and advances its frames itself with a Handler that reposts every 100
 * ms, drawing only the current frame. setDrawable starts the loop. Each tick checks that mMessage
 * still equals the message of some entry in mMessageList, and it stops rescheduling when it does
 * not, so playback ends once that message leaves the list. Invalidate and schedule requests from
 * the inner drawable are forwarded to whatever callback is set on this drawable.
 */
package com.telletro.showvideo.richtext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import com.telletro.showvideo.entity.PublicMessageEntity;

import java.util.ArrayList;

public class UyiAnimationDrawable extends Drawable implements Drawable.Callback {
	/**
	 * mWidth and mHeight are applied as bounds to every frame before it is drawn.
	 */
	private int mWidth = 0;
	private int mHeight = 0;
	private Drawable mDrawable;
	private AnimationDrawable mAnimationDrawable;
	private int mCurrentPlayFrame = 0;//当前播放帧
	/**
	 * Checked by message content (equals) on every tick, so changes made to this list by its owner
	 * decide when the animation stops.
	 */
	private ArrayList<PublicMessageEntity> mMessageList;
	private String mMessage;
	private Context mContext;
	private TextView mTextView;
	
	public UyiAnimationDrawable(ArrayList<PublicMessageEntity> messageList,String message,int width,int height){
		this.mMessageList = messageList;
		this.mMessage = message;
		this.mWidth = width;
		this.mHeight = height;
	}
	
	private Handler mHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			if(mAnimationDrawable != null && isExistMessage()){
				// Wraps at the last index: with 5 frames, index 4 is greater than 3 and resets to
				// 0; otherwise the index increments, giving 0, 1, 2, 3, 4, 0 and so on.
				if(mCurrentPlayFrame > mAnimationDrawable.getNumberOfFrames() - 2){
					mCurrentPlayFrame = 0;
				}else{
					mCurrentPlayFrame ++;
				}
				mDrawable = mAnimationDrawable.getFrame(mCurrentPlayFrame);
				mDrawable.setBounds(0, 0, mWidth, mHeight);
				invalidateDrawable(mDrawable);
				
				// The repost sits inside the guard, so once the message is gone or no drawable was
				// set, the loop stops and nothing restarts it.
				mHandler.sendEmptyMessageDelayed(0, 100);
			}
			return false;
		}
	});
	
	/**
	 * 判断刷新的message是否存在于信息列表中
	 */
	private boolean isExistMessage() {
		boolean existMessage = false;

		// A null list or an empty message makes the check false, which also stops the animation.
		if (mMessageList != null &&! TextUtils.isEmpty(mMessage)) {
			int messageCount = mMessageList.size();
			for (int i = 0; i < messageCount; i++) {
				PublicMessageEntity messageEntity = mMessageList.get(i);
				if (mMessage.equals(messageEntity.message)) {
					existMessage = true;
					break;
				}
			}
		}
		return existMessage;
	}
	
	@Override
	public void draw(Canvas canvas) {
		if(mDrawable != null){
			mDrawable.draw(canvas);
		}
	}

	@Override
	public void setAlpha(int alpha) {
		if(mDrawable != null){
			mDrawable.setAlpha(alpha);
		}
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		if(mDrawable != null){
			mDrawable.setColorFilter(cf);
		}
	}

	@Override
	public int getOpacity() {
		// Returns 0 (PixelFormat.UNKNOWN) when there is no drawable yet.
		return mDrawable != null?mDrawable.getOpacity():0;
	}
	
	public void setDrawable(Context context,Drawable drawable){
		this.mContext = context;
		if(mDrawable != null){
			// Detaches the previous drawable so it no longer calls back into this one.
			mDrawable.setCallback(null);
		}
		// The cast requires an AnimationDrawable. Until the first tick, draw renders the whole
		// AnimationDrawable; after that, mDrawable holds a single frame.
		mAnimationDrawable = (AnimationDrawable) drawable;
		drawable.setCallback(this);
		mDrawable = drawable;
		mHandler.sendEmptyMessageDelayed(0, 100);
	}

	@Override
	public void invalidateDrawable(Drawable who) {
		// With no callback set on this drawable, the invalidate request is dropped and nothing is
		// redrawn.
		if(getCallback() != null){
			getCallback().invalidateDrawable(who);
		}
	}

	@Override
	public void scheduleDrawable(Drawable who, Runnable what, long when) {
		if(getCallback() != null){
			getCallback().scheduleDrawable(who, what, when);
		}		
	}

	@Override
	public void unscheduleDrawable(Drawable who, Runnable what) {
		if(getCallback() != null){
			getCallback().unscheduleDrawable(who, what);
		}
	}

}
