/*
 * Builds the chat-room popup for sending a paid broadcast and sends the validation request behind
 * it. The constructor stores the room, the callback and the logged-in user; getSendBroadcastView
 * must then run before any click or handler message, because it inflates the layout and assigns
 * every view field, the emoji pager and the popup logic used later. The type picked from the
 * position sets the text limit, which the request, the counter and the final callback string all
 * read. A send tap passes the local checks, posts an HTTP request whose reply comes back through
 * mHandler, and a success reply dismisses the popup and reports the broadcast to the callback.
 */
package com.telletro.showvideo.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.service.LoginService;
import com.telletro.showvide.db.util.DB_CommonData;
import com.telletro.showvideo.activity.ChatroomActivity;
import com.telletro.showvideo.activity.PayStyleActivity;
import com.telletro.showvideo.activity.R;
import com.telletro.showvideo.adapter.FaceListAdapter;
import com.telletro.showvideo.callback.UyiCommonCallBack;
import com.telletro.showvideo.dialog.MyDialog;
import com.telletro.showvideo.emoji.EmojiSpecies;
import com.telletro.showvideo.emoji.SwitcheSpan;
import com.telletro.showvideo.function.logic.UpdataVersionLogic;
import com.telletro.showvideo.http.entity.ChatroomRsEntity;
import com.telletro.showvideo.http.entity.ValidateSendBroadcastRq;
import com.telletro.showvideo.http.entity.ValidateSendBroadcastRs;
import com.telletro.showvideo.http.message.HttpMessage;
import com.telletro.showvideo.http.util.HttpConstantUtil;
import com.telletro.showvideo.util.CommonData;
import com.telletro.showvideo.util.DipUtils;
import com.telletro.showvideo.util.LocalInformation;
import com.telletro.showvideo.util.SystemControllerUtil;
import com.telletro.showvideo.view.ChildViewPagerView;

import java.util.ArrayList;

public class SendBroadcastView implements View.OnClickListener{

	private Activity mActivity;
	private SendBroadcastPopLogic mSendBroadcastPopLogic;
	private UyiCommonCallBack mCallBack;
	/**
	 * Holds the text limit and also the broadcast type: 15 is the small type and sends type "1",
	 * any other value sends type "2".
	 */
	private int mDefaltBroadcast= 15;
	private TextView main_title_tv;
	private TextView subhead_tv;
	private ImageView user_photo_iv;
	private EditText inputtext_edittext;
	private ImageView inputtext_imageview;
	private TextView numbertext_textview;
	private RelativeLayout chatroom_face_layout;
	private TextView sendbroadcast_btn;
	private FaceListAdapter mFaceListAdapter;
	private LoginEntity mLoginEntity;
	private LoginService mLoginService;
	private MyDialog mMyDialog;
	private ChatroomRsEntity mChatroomRsEntity;
	/**
	 * Position 0 picks the small broadcast; any other value picks the big one.
	 */
	private int mPosition = 0;
	
	public SendBroadcastView(Activity at, int position, ChatroomRsEntity roomrs, UyiCommonCallBack callback) {
		this.mChatroomRsEntity = roomrs;
		this.mCallBack = callback;
		this.mPosition = position;
		this.mActivity = at;
		// The login record is read once here, so the gold shown and the level checked are those
		// stored when the view was built, until a success reply updates myGold.
		mMyDialog = MyDialog.getInstance();
		mLoginEntity = DB_CommonData.getLoginInfo(mActivity);
		mLoginService = new LoginService();
	}

	public View getSendBroadcastView(SendBroadcastPopLogic sendBroadcastPopLogic) {
		this.mSendBroadcastPopLogic = sendBroadcastPopLogic;
		LayoutInflater inflate  = LayoutInflater.from(this.mActivity);
		final View rootView = inflate.inflate(R.layout.chatroom_sendbroadcast, null);
		main_title_tv = (TextView) rootView.findViewById(R.id.main_title_tv);
		subhead_tv = (TextView) rootView.findViewById(R.id.subhead_tv);
		subhead_tv.setOnClickListener(this);
		user_photo_iv = (ImageView) rootView.findViewById(R.id.user_photo_iv);
		inputtext_edittext = (EditText) rootView.findViewById(R.id.inputtext_edittext);
		inputtext_edittext.setOnClickListener(this);
		inputtext_imageview = (ImageView) rootView.findViewById(R.id.inputtext_imageview);
		inputtext_imageview.setOnClickListener(this);
		numbertext_textview = (TextView) rootView.findViewById(R.id.numbertext_textview);
		chatroom_face_layout = (RelativeLayout) rootView.findViewById(R.id.chatroom_face_layout);
		
		// The adapter is built once per instance and reused if the view is inflated again; its
		// callback reads inputtext_edittext at tap time, so it writes into the most recently
		// inflated field.
		if (mFaceListAdapter == null) {
			EmojiSpecies.getInstance();	
			ArrayList<View> mEmoPages = EmojiSpecies.mEmoPages;
			UyiCommonCallBack callback = new UyiCommonCallBack() {
					@Override
					public void commonCallback(boolean isSuccess, String successDes,
							String failReason) {
						// the delete-face drawable id acts as a backspace key
						if (successDes.equals("2130838061")) {
							inputtext_edittext.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));  
						}else {
							// Any other id is turned into span text and inserted as an image span
							// for that drawable id.
							insertIcon(SwitcheSpan.getEmojiResIdTo16(successDes),Integer.parseInt(successDes));
						}
						
					}
			};
			mFaceListAdapter = new FaceListAdapter(mActivity, mEmoPages, callback);
		}
		
		ChildViewPagerView mPager = (ChildViewPagerView) rootView.findViewById(R.id.chatroom_viewpager);
		mPager.setAdapter(mFaceListAdapter);
		mPager.setCurrentItem(0);
		mPager.setPageMargin(0);
		mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Only two indicator dots exist, so only pages 0 and 1 update them; any other page
				// leaves the dots as they are.
				if (position == 0) {
					rootView.findViewById(R.id.facestatus1_imageview).setBackgroundResource(R.drawable.face_point_select);
					rootView.findViewById(R.id.facestatus2_imageview).setBackgroundResource(R.drawable.face_point_unselect);
				} else if (position == 1) {
					rootView.findViewById(R.id.facestatus1_imageview).setBackgroundResource(R.drawable.face_point_unselect);
					rootView.findViewById(R.id.facestatus2_imageview).setBackgroundResource(R.drawable.face_point_select);
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

			@Override
			public void onPageScrollStateChanged(int state) {}
		});
		
		sendbroadcast_btn = (TextView) rootView.findViewById(R.id.pay_tv);
		sendbroadcast_btn.setText(mActivity.getString(R.string.userinfo_res_sendbroadcast));
		sendbroadcast_btn.setOnClickListener(this);
		
		inputtext_edittext.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) {
				// Shows the current length over the limit, so for the small type typing "hi" shows
				// 2 and 15 in the counter string.
				numbertext_textview.setText(mActivity.getString(R.string.userinfo_res_broadcasttextcount, String.valueOf(s.length()), String.valueOf(mDefaltBroadcast)));
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {}

			@Override
			public void afterTextChanged(Editable s) {}
		});
		
		// Setting the type last, after the counter listener is added, makes its setText("") and
		// explicit counter text the state the user first sees.
		if (mPosition == 0) {
			setBroadcastType(true);
		}else {
			setBroadcastType(false);
		}
		Glide.with(mActivity).load(mLoginEntity.headiconurl).into(user_photo_iv);
		return rootView;
	}
	
	/**
	 * Clears the input, sets the title, balance and counter for the chosen type, then installs a
	 * length filter of 15 (true) or 30 (false).
	 */
	private void setBroadcastType(boolean flag){
		// Clearing first triggers onTextChanged with the old limit, so the counter is then set
		// again explicitly with the new limit.
		inputtext_edittext.setText("");
		if (flag) {
			mDefaltBroadcast = 15;
			main_title_tv.setText(Html.fromHtml(mActivity.getString(R.string.userinfo_res_smallbroadcast_tip))); //设置颜色
			subhead_tv.setText(Html.fromHtml(String.format(mActivity.getString(R.string.chatroom_res_remaining_sum),CommonData.getformatMoney(mLoginEntity.myGold))));
			sendbroadcast_btn.setText(mActivity.getString(R.string.userinfo_res_sendbroadcast));
			numbertext_textview.setText(String.format(mActivity.getString(R.string.userinfo_res_broadcasttextcount), "0", "15"));
		}else {
			mDefaltBroadcast = 30;
			main_title_tv.setText(Html.fromHtml(mActivity.getString(R.string.userinfo_res_bigbroadcast_tip))); //设置颜色
			subhead_tv.setText(Html.fromHtml(String.format(mActivity.getString(R.string.chatroom_res_remaining_sum),CommonData.getformatMoney(mLoginEntity.myGold))));
			sendbroadcast_btn.setText(mActivity.getString(R.string.userinfo_res_sendbroadcast));
			numbertext_textview.setText(String.format(mActivity.getString(R.string.userinfo_res_broadcasttextcount), "0", "30"));
		}
		// setFilters replaces any filters already on the field, so only this length limit applies
		// afterwards.
		inputtext_edittext.setFilters(new InputFilter[] {  
		        new InputFilter.LengthFilter(mDefaltBroadcast) });
	}
	
	/**
	 * Inserts an emoji as title text carrying an image span, so the field length counts the
	 * title's characters. For example, with a limit of 15, 12 characters typed and a 4-character
	 * title, 3 < 4 and nothing is inserted.
	 */
	public void insertIcon(String title,int imgID) {
		// Nothing is inserted when the whole title no longer fits in the field's max length, so
		// the tap is ignored.
		if (ChatroomUtil.getMaxLength(inputtext_edittext) - inputtext_edittext.getText().length() >= title.length()) {
			// 得到要显示的图片，从文本中取一个字符对象图片
			SpannableString ss = new SpannableString(title);
			// 用ImageSpan把图片和字符对象连接起来
			Drawable d = mActivity.getResources().getDrawable(imgID);
			// The drawable is sized to 20 dp square before the span is built, because ImageSpan
			// draws it at its bounds.
			d.setBounds(0, 0, DipUtils.dip2px(mActivity, 20), DipUtils.dip2px(mActivity, 20));
			ImageSpan span = new ImageSpan(d,ImageSpan.ALIGN_BOTTOM);
			ss.setSpan(span, 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);  
	        // 在EditText中插入数据
	        int start = inputtext_edittext.getSelectionStart();  
	        int end = inputtext_edittext.getSelectionEnd();  
	        // With no selection the emoji goes in at the cursor; with a selection it replaces the
	        // selected text.
	        if(start == end){ 
	             inputtext_edittext.getText().insert(start, ss);  
	        }else{
	             inputtext_edittext.getText().replace(start, end, ss);  
	        }  	        
	        // Moves the cursor just past the inserted emoji so the next tap appends after it.
	        inputtext_edittext.setSelection(start + ss.length());
	    }
    }
	
	@Override
	public void onClick(View view) {
			switch (view.getId()) {
			case R.id.subhead_tv: // 充值		
				if (mActivity != null && mCallBack != null) {
					// Clears the chat room's static isPressEnter flag before opening the payment
					// screen.
					ChatroomActivity.isPressEnter = false;
					Intent intent_recharge = new Intent(mActivity, PayStyleActivity.class);		
					intent_recharge.putExtra("friendid", mChatroomRsEntity.userid);
					mActivity.startActivity(intent_recharge);
					// Reports success with no description so the caller can react to the recharge
					// tap.
					mCallBack.commonCallback(true, null, null);
				}
				break;
			case R.id.pay_tv:	//发广播
				// The request is sent only when the local checks pass; each failed check shows its
				// own toast.
				if(checkBroadcastText()){
					requestValidateSendBroadcast();
				}
				
				break;
			case R.id.inputtext_imageview: //表情
				// Toggles the emoji panel and swaps the button's selected or unselected background
				// to match.
				if (chatroom_face_layout.getVisibility() == View.VISIBLE) {
					chatroom_face_layout.setVisibility(View.GONE);
					inputtext_imageview.setBackgroundResource(R.drawable.sendbroadcast_face_unselect);
				} else {
					chatroom_face_layout.setVisibility(View.VISIBLE);
					inputtext_imageview.setBackgroundResource(R.drawable.sendbroadcast_face_select);
				}
				break;				 
			default:
				break;
			}		
	}
	
	/**
	 * Returns true only for non-empty text from a user whose riches level is at least 5; a missing
	 * login or empty level counts as level 0. Empty text is checked first, so it is the toast
	 * shown when both checks fail.
	 */
	private boolean checkBroadcastText() {
		boolean flag = false;
		int mRichesLevel = 0;
		if (mLoginEntity != null && !TextUtils.isEmpty(mLoginEntity.richeslevel)) {
			mRichesLevel = Integer.parseInt(mLoginEntity.richeslevel);
		}
		String mInputText = inputtext_edittext.getText().toString();
		if (TextUtils.isEmpty(mInputText)) {
			mMyDialog.getToast(mActivity, mActivity.getString(R.string.userinfo_res_sendbroadcastcontent));	
		}else if (mRichesLevel < 5) {
			mMyDialog.getToast(mActivity, mActivity.getString(R.string.chatroom_res_sendbroadcastlevel));
		} else {
			flag = true;
		}
		return flag;
	}
	
	private void requestValidateSendBroadcast() {
		// isCanSend blocks repeated taps while a request is pending. It is set back to true when
		// message 10039 is handled, or at once when no request is sent.
		if (isCanSend) {
			isCanSend = false;
			// Without a user id no request is made, the flag is released at once and an error
			// toast is shown.
			if (!TextUtils.isEmpty(mLoginEntity.userid)) {
				// Message 2 hides the keyboard and shows the progress dialog on the handler's
				// thread before the request goes out.
				mHandler.sendEmptyMessage(2);
				ValidateSendBroadcastRq mValidateSendBroadcastRq = new ValidateSendBroadcastRq();
				mValidateSendBroadcastRq.userid = mLoginEntity.userid;
				mValidateSendBroadcastRq.p = mLoginEntity.password;
				if (mDefaltBroadcast == 15) {
					mValidateSendBroadcastRq.type = "1";
				}else {
					mValidateSendBroadcastRq.type = "2";
				}
				// The content sent is the field text after SwitcheSpan.getSmileStr, the same
				// conversion used later in the callback string.
				mValidateSendBroadcastRq.content = SwitcheSpan.getSmileStr(inputtext_edittext.getText().toString());
				mValidateSendBroadcastRq.roomid = mChatroomRsEntity.roomid;
				mValidateSendBroadcastRq.version=UpdataVersionLogic.mCurrentVersion;
				mValidateSendBroadcastRq.channelID=LocalInformation.getChannelId(mActivity);
				// HttpMessage is given mHandler and the action id, and the reply arrives as a
				// message with that id whose bundle carries the parsed response under "result".
				new HttpMessage(mHandler, HttpConstantUtil.MSG_VALIDATESENDBROADCAST_ACTION, mValidateSendBroadcastRq);
			}else {
				isCanSend = true;
				mMyDialog.getToast(mActivity, mActivity.getString(R.string.error_res_idexception));
			}
		}
	}
	
	private boolean isCanSend = true;
	/**
	 * The handler is created with the instance, so it is bound to the looper of the thread that
	 * constructs this view.
	 */
	private Handler mHandler = new Handler(new Handler.Callback() {
		
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case 2:
				SystemControllerUtil.getInstance(mActivity).shutdownKeybroad(inputtext_edittext);
				mMyDialog.getProgressDialog(mActivity,null);
				break;
				
			case HttpConstantUtil.MSG_VALIDATESENDBROADCAST_ACTION:
				isCanSend = true;
				Bundle bundle = msg.getData();
				ValidateSendBroadcastRs mValidateSendBroadcastRs = bundle.getParcelable("result");
				// A null parsed reply is treated as a failed request; result "0" shows the
				// server's message, and any other result only closes the progress dialog.
				if (null == mValidateSendBroadcastRs) {
					mMyDialog.getToast(mActivity, mActivity.getString(R.string.system_setting_res_serverrequestfail));
				} else if ("0".equals(mValidateSendBroadcastRs.result)) {
					mMyDialog.getToast(mActivity, mValidateSendBroadcastRs.msg);
				}else if ("1".equals(mValidateSendBroadcastRs.result)) {
					// On result "1" the popup closes and the new gold balance, when the reply
					// carries one, is saved to the stored login record.
					if (mSendBroadcastPopLogic != null) {
						mSendBroadcastPopLogic.dismiss();
					}
					if (mValidateSendBroadcastRs.key != null
							&& !TextUtils.isEmpty(mValidateSendBroadcastRs.key.myGold)) {
						mLoginEntity.myGold = mValidateSendBroadcastRs.key.myGold;
						mLoginService.saveOrUpdateLoginInfo(mLoginEntity);
					}					
					String mBroadcastType ="";
					if (mDefaltBroadcast == 15 ) {
						mBroadcastType = mBroadcastType+"1";
					}else {
						mBroadcastType = mBroadcastType+"2";
					}					
					// Builds the callback text as type digit, "@userid", then the converted
					// content; a small broadcast of "hi" gives "1@useridhi" when getSmileStr
					// leaves plain text unchanged.
					mBroadcastType = mBroadcastType+"@userid"+SwitcheSpan.getSmileStr(inputtext_edittext.getText().toString());
					mCallBack.commonCallback(true, mBroadcastType, null);
				}
				// Runs for every reply outcome, so the progress dialog opened by message 2 is
				// always closed once the request returns.
				mMyDialog.closeProgressDialog(null);
				break;

			default:
				break;
			}
			// Returning false lets the Handler's own handleMessage run after this callback.
			return false;
		}
	});

}
