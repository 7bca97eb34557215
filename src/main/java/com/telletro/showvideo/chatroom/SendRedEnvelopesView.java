/*
 * Builds and runs the panel for sending a red envelope in a chat room. The caller builds it with a
 * page index and then calls getSendRedEnvelopsesView to inflate the layout. The index picks which
 * command field is visible and which request type is sent. One text watcher recomputes the total
 * whenever either amount field changes. The pay button validates the fields and posts a request
 * whose result reaches mHandler, which updates and saves the gold balance on success.
 */
package com.telletro.showvideo.chatroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.telletro.showvideo.callback.UyiCommonCallBack;
import com.telletro.showvideo.dialog.MyDialog;
import com.telletro.showvideo.function.logic.UpdataVersionLogic;
import com.telletro.showvideo.http.entity.ChatroomRsEntity;
import com.telletro.showvideo.http.entity.SendNewRedEnvelopeRq;
import com.telletro.showvideo.http.entity.SendNewRedEnvelopeRs;
import com.telletro.showvideo.http.message.HttpMessage;
import com.telletro.showvideo.http.util.HttpConstantUtil;
import com.telletro.showvideo.util.CommonData;
import com.telletro.showvideo.util.LocalInformation;
import com.telletro.showvideo.util.SystemControllerUtil;

public class SendRedEnvelopesView implements View.OnClickListener{
	private RelativeLayout redenvelopes_count_layout;
	private EditText input_redenvelopes_count_et;
	private RelativeLayout redenvelopes_average_money_layout;
	private EditText input_redenvelopes_average_money_et;
	private TextView subhead_tv;
	private ImageView user_photo_iv;
	private TextView pay_tv;
	private EditText input_redenvelopes_luckycommand_et;
	private EditText input_redenvelopes_command_et;
	
	/**
	 * Command text sent with the request, taken by checkSendRedEnvelopes from the field the
	 * current page shows; it stays empty when that field is blank.
	 */
	private String mCommandStr = "";
	private Activity mActivity; 
	/**
	 * Index 0 shows the lucky-command field and sends type "5"; index 1 shows the command layout
	 * and sends type "6". Any other value changes neither view's visibility and sends type "6".
	 */
	private int mPageNumber;
	private MyDialog mMyDialog;
	private LoginEntity mLoginEntity;
	private LoginService mLoginService;
	private UyiCommonCallBack mCallBack;
	private ChatroomRsEntity mChatroomRsEntity;

	public SendRedEnvelopesView(Activity at, int index, ChatroomRsEntity crEntity, UyiCommonCallBack callback) {
		mPageNumber = index;
		mChatroomRsEntity = crEntity;
		mCallBack = callback;
		mActivity = at;
		mMyDialog = MyDialog.getInstance();
		// Login record read once here; its gold balance fills the subhead, and a successful send
		// overwrites and saves it.
		mLoginEntity = DB_CommonData.getLoginInfo(mActivity);
		mLoginService = new LoginService();
	}
	
	public View getSendRedEnvelopsesView(){
		// Call this before any click or text event can arrive, because it binds every view field
		// that the listeners and the handler read.
		View rootView = LayoutInflater.from(mActivity).inflate(R.layout.fragment_redenvelopes, null);
		redenvelopes_count_layout = (RelativeLayout)rootView.findViewById(R.id.redenvelopes_count_layout);
		redenvelopes_count_layout.setOnClickListener(this);
		redenvelopes_average_money_layout = (RelativeLayout)rootView.findViewById(R.id.redenvelopes_average_money_layout);
		redenvelopes_average_money_layout.setOnClickListener(this);
		main_title_tv = (TextView)rootView.findViewById(R.id.main_title_tv);
		subhead_tv = (TextView)rootView.findViewById(R.id.subhead_tv);
		subhead_tv.setOnClickListener(this);
		user_photo_iv = (ImageView)rootView.findViewById(R.id.user_photo_iv);
		pay_tv = (TextView)rootView.findViewById(R.id.pay_tv);
		pay_tv.setOnClickListener(this);
		pay_tv.setText(mActivity.getString(R.string.userinfo_res_sendredenvelopes));
		input_redenvelopes_count_et = (EditText)rootView.findViewById(R.id.input_redenvelopes_count_et);
		// Both amount fields share this watcher, so editing either one recomputes the total.
		// main_title_tv is bound above because the watcher writes to it.
		input_redenvelopes_count_et.addTextChangedListener(averageMonetyChangeListener);
		if(mActivity != null){
			main_title_tv.setText(mActivity.getString(R.string.integral_res_manyprice));
			// Shows the remaining balance from the login record, passed through getformatMoney and
			// rendered as HTML.
			subhead_tv.setText(Html.fromHtml(mActivity.getString(R.string.chatroom_res_remaining_sum , CommonData.getformatMoney(mLoginEntity.myGold))));
		}
		input_redenvelopes_average_money_et = (EditText)rootView.findViewById(R.id.input_redenvelopes_average_money_et);
		input_redenvelopes_average_money_et.addTextChangedListener(averageMonetyChangeListener);
		input_redenvelopes_luckycommand_et = (EditText)rootView.findViewById(R.id.input_redenvelopes_luckycommand_et);
		input_redenvelopes_command_et = (EditText)rootView.findViewById(R.id.input_redenvelopes_command_et);
		RelativeLayout rlLayout = (RelativeLayout)rootView.findViewById(R.id.command_redenvelopes_layout);
		Glide.with(mActivity).load(mLoginEntity.headiconurl).into(user_photo_iv);
		
		// Only the command input for the chosen variant is made visible.
		switch (mPageNumber) {
		case 0:
			input_redenvelopes_luckycommand_et.setVisibility(View.VISIBLE);
			rlLayout.setVisibility(View.GONE);
			break;
		case 1:
			input_redenvelopes_luckycommand_et.setVisibility(View.GONE);
			rlLayout.setVisibility(View.VISIBLE);
			break;

		default:
			break;
		}
		return rootView;
	}
	
	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.subhead_tv:
			if(mActivity != null && mCallBack != null){
				// Clears the chat room's enter flag before leaving for the payment page. The chat
				// room's user id is passed as "friendid", and the callback then gets true.
				ChatroomActivity.isPressEnter = false;
				Intent intent_recharge = new Intent(mActivity , PayStyleActivity.class);
				intent_recharge.putExtra("friendid", mChatroomRsEntity.userid);
				mActivity.startActivity(intent_recharge);
				mCallBack.commonCallback(true, null, null);
			}
			break;
		case R.id.pay_tv:
			// The request is built only when validation passes.
			if(checkSendRedEnvelopes()){
				requestSendRedEnvelope();
			}
			break;
		case R.id.redenvelopes_count_layout:
			// Tapping anywhere on the row focuses its field and brings up the keyboard.
			getFocusSoftInput(input_redenvelopes_count_et);
			break;
		case R.id.redenvelopes_average_money_layout:
			getFocusSoftInput(input_redenvelopes_average_money_et);
			break;
		}
	}
	
	private void requestSendRedEnvelope() {
		// A second tap on pay while a request is pending does nothing until the handler resets
		// this flag.
		if(isCanSendSuccess){
			isCanSendSuccess = false;
			if (!TextUtils.isEmpty(mLoginEntity.userid)) {
				// Message 2 is handled on the handler's thread. It hides the keyboard and shows
				// the progress dialog while the request is built.
				mHandler.sendEmptyMessage(2);
				SendNewRedEnvelopeRq mSendNewRedEnvelopeRq = new SendNewRedEnvelopeRq();
				mSendNewRedEnvelopeRq.userid = mLoginEntity.userid;
				mSendNewRedEnvelopeRq.p = mLoginEntity.password;
				mSendNewRedEnvelopeRq.roomid = mChatroomRsEntity.roomid;
				// The total comes from the watcher's last computation, not from the fields; for
				// example, count 5 with average 200 sends 1000.
				mSendNewRedEnvelopeRq.totalCoin = String.valueOf(allmoney);
				mSendNewRedEnvelopeRq.count = input_redenvelopes_count_et.getText().toString();
				if(mPageNumber == 0){
					mSendNewRedEnvelopeRq.type = "5";
				}else{
					mSendNewRedEnvelopeRq.type = "6";
				}
				mSendNewRedEnvelopeRq.command = mCommandStr;
				mSendNewRedEnvelopeRq.version = UpdataVersionLogic.mCurrentVersion;
				mSendNewRedEnvelopeRq.channelID = LocalInformation.getChannelId(mActivity);
				// The handler matches this same action code and reads the response from the Bundle
				// key "result".
				new HttpMessage(mHandler, HttpConstantUtil.MSG_SENDNEWREDENVELOPE_ACTION, mSendNewRedEnvelopeRq);
			} else {
				// No request is pending, so sending is enabled again at once.
				isCanSendSuccess = true;
				mMyDialog.getToast(mActivity, mActivity.getString(R.string.error_res_idexception));
			}
		}
	}
	/**
	 * Guards against a second send while one is pending: it is cleared when a send starts and set
	 * back to true when the handler receives message 10102, or at once when no request is sent.
	 */
	private boolean isCanSendSuccess = true;
	private boolean checkSendRedEnvelopes() {
		boolean isSendRedEnvelopes = true;
		String count = input_redenvelopes_count_et.getText().toString();
		String averageAccount = input_redenvelopes_average_money_et.getText().toString();
		String luckycommand = input_redenvelopes_luckycommand_et.getText().toString();
		String command = input_redenvelopes_command_et.getText().toString();
		// Only emptiness is checked, count first, then average, and only the first missing field
		// is reported.
		if(TextUtils.isEmpty(count)){
			mMyDialog.getToast(mActivity , mActivity.getString(R.string.redenvelope_res_putcount));
			isSendRedEnvelopes = false;
		}else if(TextUtils.isEmpty(averageAccount)){
			mMyDialog.getToast(mActivity , mActivity.getString(R.string.redenvelope_res_putaveragemoney));
			isSendRedEnvelopes = false;
		}else{
			// For an index other than 0 or 1, mCommandStr keeps whatever value it held before.
			switch (mPageNumber) {
			case 0:
				if(TextUtils.isEmpty(luckycommand)){
					mCommandStr = "";
				}else{
					mCommandStr = luckycommand;
				}
				break;
			case 1:
				if(TextUtils.isEmpty(command)){
					mCommandStr = "";
				}else{
					mCommandStr = command;
				}
				break;
			}
		}
		return isSendRedEnvelopes;
	}
	
	/**
	 *设置焦点可以编辑并打开软键盘
	 */
	private void getFocusSoftInput(EditText mEditText){
		mEditText.setFocusable(true);
		mEditText.setFocusableInTouchMode(true);
		mEditText.requestFocus();
		// Moves the cursor to the end so that typing appends to the existing text.
		mEditText.setSelection(mEditText.getText().length());
		InputMethodManager inputManager = (InputMethodManager)mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput toggles, so it can also hide a keyboard that is already open.
		inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);  
	}

	private TextView main_title_tv;

	/**
	 * Product of count and average as a long; the watcher resets it to 0 whenever either field is
	 * empty.
	 */
	private long allmoney = 0;
	private Handler mHandler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case 2:
				SystemControllerUtil.getInstance(mActivity).shutdownKeybroad(input_redenvelopes_count_et);
				mMyDialog.getProgressDialog(mActivity, null);
				break;
			case HttpConstantUtil.MSG_SENDNEWREDENVELOPE_ACTION:
				// The flag is reset before the result is checked, so every outcome, including a
				// null result, enables sending again.
				isCanSendSuccess = true;
				Bundle bundle = msg.getData();
				SendNewRedEnvelopeRs mSendNewRedEnvelopeRs = bundle.getParcelable("result");
				
				// A missing result shows the generic server-failure toast.
				if(mSendNewRedEnvelopeRs == null){
					mMyDialog.getToast(mActivity, mActivity.getString(R.string.system_setting_res_serverrequestfail));
					mMyDialog.closeProgressDialog(null);
					return false;
				}
				
				// Result "0" shows the server's own message.
				if("0".equals(mSendNewRedEnvelopeRs.result)){
					mMyDialog.getToast(mActivity, mSendNewRedEnvelopeRs.msg);
					mMyDialog.closeProgressDialog(null);
					return false;
				}
				
				// Result "1": the gold balance is saved only when key is present and myGold is
				// non-empty. The callback runs only when key is non-null.
				if("1".equals(mSendNewRedEnvelopeRs.result)){
					if(mSendNewRedEnvelopeRs.key != null){
						if(!TextUtils.isEmpty(mSendNewRedEnvelopeRs.key.myGold)){
							mLoginEntity.myGold = mSendNewRedEnvelopeRs.key.myGold;
							mLoginService.saveOrUpdateLoginInfo(mLoginEntity);
						}
						mCallBack.commonCallback(true, null, null);
					}
					mMyDialog.closeProgressDialog(null);
					return false;
				}
				
				break;
				
			}
			return false;
		}
	});
	TextWatcher averageMonetyChangeListener = new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			if(input_redenvelopes_count_et.getText().toString().length() > 0 && input_redenvelopes_average_money_et.getText().toString().length() > 0){
				// The cast applies to the first operand, so the multiplication is done in long.
				// For example, 3 × 1000000000 gives 3000000000 instead of wrapping as an int.
				allmoney = (long) Integer.parseInt(input_redenvelopes_count_et.getText().toString()) * Integer.parseInt(input_redenvelopes_average_money_et.getText().toString());
				String str = null;
				// Totals of 10000 or more add a red broadcast tag after the price. For example, 5
				// × 2000 = 10000 is tagged, while 5 × 1999 = 9995 is not.
				if(allmoney >= 10000){
					str = "价格："+"<font color='#29cc96'>"+CommonData.getformatMoney(String.valueOf(allmoney))+"</font>金币"+"   <font color='#ff3333'>[广播]</font>";
				}else{
					str = "价格："+"<font color='#29cc96'>"+CommonData.getformatMoney(String.valueOf(allmoney))+"</font>金币";
				}
				
	    		main_title_tv.setText(Html.fromHtml(str));
			}else{
				// With either field empty, the total is cleared and the title returns to its
				// default string.
				allmoney = 0;
				main_title_tv.setText(Html.fromHtml(mActivity.getString(R.string.integral_res_manyprice)));
			}
			
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
		
		@Override
		public void afterTextChanged(Editable s) {
		}
	};
}
