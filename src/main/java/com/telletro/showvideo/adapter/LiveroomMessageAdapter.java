/*
 * List adapter for live-room chat messages, either public chat or system prompts, in a large or
 * normal size chosen at construction. It reads the caller's message list directly for count and
 * items. The constructor prepares two centered square layout params and a main-thread handler that
 * refreshes the list.
 */
package com.telletro.showvideo.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telletro.showvideo.entity.MessageEntity;
import com.telletro.showvideo.http.entity.MessageLinkEntity;
import com.telletro.showvideo.util.DipUtils;
import com.telletro.showvideo.util.PhoneInformationUtil;
import com.telletro.showvideo.view.CircleImageView;

import java.util.ArrayList;

/**
 * 直播間 主題(私聊)聊天 公聊 系統提示 Adapter
 *
 */
public class LiveroomMessageAdapter extends BaseAdapter {

	private Activity mActivity;

	private LayoutInflater mInflater;

	/**
	 * Kept as the caller passed it, so changes the caller makes appear once notifyDataSetChanged
	 * runs.
	 */
	private ArrayList<MessageEntity> mMessageList;

	/**消息是否巨大*/
	private boolean isMessageLarge = false;

	private PhoneInformationUtil mPhoneInfoUtils;

	private RelativeLayout.LayoutParams mSLayoutParams;
	private RelativeLayout.LayoutParams mBLayoutParams;

	private Handler mHandler;

	/**true 公聊  false 系統提示*/
	private boolean isPublic = true;

	public LiveroomMessageAdapter(Activity activity, ArrayList<MessageEntity> messageList, boolean islarge, boolean ispublic) {
		mActivity = activity;
		mMessageList = messageList;
		isMessageLarge = islarge;
		isPublic = ispublic;

		mPhoneInfoUtils = new PhoneInformationUtil(mActivity);

		// Sizes are converted from dp to pixels once here so every row can reuse the same params.
		// The small pair is 38dp square and the big pair 48dp, both centered in the parent.
		mSLayoutParams = new RelativeLayout.LayoutParams(DipUtils.dip2px(mActivity, 38.0F),
				DipUtils.dip2px(mActivity, 38.0F));
		mSLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		mBLayoutParams = new RelativeLayout.LayoutParams(DipUtils.dip2px(mActivity, 48.0F),
				DipUtils.dip2px(mActivity, 48.0F));
		mBLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

		// Bound to the main looper, so a message with what == 1 sent from any thread runs
		// notifyDataSetChanged on the UI thread. Other codes are ignored, and returning false lets
		// the handler's default handling run too.
		mHandler = new Handler(mActivity.getMainLooper(), new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				switch (msg.what) {
				case 1:
					notifyDataSetChanged();
					break;
				}
				return false;
			}
		});

		mInflater = LayoutInflater.from(mActivity);
	}

	@Override
	public int getCount() {
		return mMessageList.size();
	}

	@Override
	public Object getItem(int position) {
		return mMessageList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when messages are inserted or removed ahead
		// of a row.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		MessageEntity msg = mMessageList.get(position);

		return convertView;
	}

	public interface LiveroomMessageAdapterListener {
		void notifyDataSetChanged();

		boolean clickableSpan(MessageLinkEntity entity);
	}

	/**
	 * 创建显示对象
	 */
	static class ViewHolder {
		/**公聊部分*/
		LinearLayout layout02;
		TextView title_textview, subtitle_textview, message_textview;

		/**系统部分*/
		RelativeLayout layout01;
		CircleImageView header_imageview;
		ImageView noble_imageview;
	}
}
