/*
 * Drives the get-SMS-code button next to a phone-number field: a click sends a phone-check
 * request, and the reply and a once-a-second countdown all arrive as messages on one main-looper
 * Handler, which updates the button. Message 1 hides the keyboard and shows a progress dialog.
 * Message 2 is a countdown tick from a Timer thread. The check-phone reply closes the dialog and,
 * on success, starts the countdown. mCurrentTime and mTimer are shared by the reply branch,
 * runTimer and the tick branch, so the count must be reset before the timer starts.
 */
package com.telletro.showvideo.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.util.DB_CommonData;
import com.telletro.showvideo.activity.R;
import com.telletro.showvideo.callback.UyiCommonCallBack;
import com.telletro.showvideo.dialog.MyDialog;
import com.telletro.showvideo.function.logic.UpdataVersionLogic;
import com.telletro.showvideo.http.entity.CheckPhoneRq;
import com.telletro.showvideo.http.entity.ServerResponseRs;
import com.telletro.showvideo.http.message.HttpMessage;
import com.telletro.showvideo.http.util.HttpConstantUtil;
import com.telletro.showvideo.util.LocalInformation;
import com.telletro.showvideo.util.PhoneInformationUtil;
import com.telletro.showvideo.util.SystemControllerUtil;

import java.util.Timer;
import java.util.TimerTask;

public class GetSmsCodeView implements View.OnClickListener
{
	@SuppressWarnings("unused")
	private View mRootView;
	private Activity mActivity;
	private TextView getsmscode_textview;
	private EditText userid_edittext;
	/**
	 * 获取短信等待标记
	 */
	private Timer mTimer;
	/**
	 * Seconds left in the countdown; the success reply resets it to 60 before each run, and each
	 * tick lowers it by one first.
	 */
	private int mCurrentTime = 61;
	/**
	 * 当前输入的电话或邮箱
	 */
	private String mPhoneNumber = "";
	private MyDialog mMyDialog;
	private String mType;
	private PhoneInformationUtil mUtils;
	/**
	 * Login info read once at construction; requestCheckPhone sends its user id and password, or
	 * "-1" for both when it is absent or its id is empty.
	 */
	private LoginEntity mLoginEntity;

	public GetSmsCodeView(Activity activity, View view, String type)
	{
		mActivity = activity;
		mType = type;
		mLoginEntity = DB_CommonData.getLoginInfo(mActivity);
		mUtils = PhoneInformationUtil.getInstance(activity);
		mMyDialog = MyDialog.getInstance();
        
		userid_edittext = (EditText) view.findViewById(R.id.userid_edittext);
		getsmscode_textview = (TextView) view.findViewById(R.id.getsmscode_textview);
		getsmscode_textview.setOnClickListener(this);
		userid_edittext.setInputType(InputType.TYPE_CLASS_NUMBER);
		// Sets the button background for the text already in the field; the watcher below repeats
		// this on every edit.
		getEditTextInfoLogic();
		userid_edittext.addTextChangedListener(new TextWatcher(){
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				getEditTextInfoLogic();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		// Bound to the main looper, so Timer-thread ticks and the HTTP reply update the views on
		// the UI thread.
		mHandler = new Handler(mActivity.getMainLooper(), new Handler.Callback()
		{
			@Override
			public boolean handleMessage(Message msg)
			{
				switch (msg.what)
				{
				case 1:
					SystemControllerUtil.getInstance(mActivity).shutdownKeybroad(view);
					mMyDialog.getProgressDialog(mActivity);
					break;
				case 2:
					// Decrement comes before the check: the first tick, fired at once by runTimer,
					// shows 59, and the tick that reaches 0 stops the timer, so 60 ticks run,
					// about one minute.
					mCurrentTime--;
					if (mCurrentTime > 0)
					{
						getsmscode_textview.setText(String.format(mActivity.getString(R.string.system_setting_res_regetsms), mCurrentTime));
					} else
					{
						mTimer.cancel();

						getsmscode_textview.setBackgroundResource(R.drawable.ue_smscodetime_unfocus);
						// Restores the label from the first four characters of the countdown
						// string and re-registers the listener, which also makes the view
						// clickable again after setClickable(false) at the start of the countdown.
						getsmscode_textview.setText(mActivity.getString(R.string.system_setting_res_regetsms).substring(0, 4));
						getsmscode_textview.setOnClickListener(GetSmsCodeView.this);
					}
					break;
				case HttpConstantUtil.MSG_CHECKPHONE_ACTION:
					// The reply is read from the message bundle under "result"; a null reply or an
					// empty result code falls to the generic server-failure toast.
					ServerResponseRs checkPhoneRs = msg.getData().getParcelable("result");
					if (checkPhoneRs != null && !TextUtils.isEmpty(checkPhoneRs.result))
					{
						// Result "0" shows the server's message, "1" starts the countdown, and any
						// other non-empty code only closes the dialog.
						if ("0".equals(checkPhoneRs.result))
						{
							mMyDialog.getToast(mActivity, checkPhoneRs.msg);
						} else if ("1".equals(checkPhoneRs.result))
						{
							// 设置倒计时
							mCurrentTime = 60;
							getsmscode_textview.setBackgroundResource(R.drawable.ue_smscodetime_focus);
							getsmscode_textview.setClickable(false);
							// The regex replaces every digit that has at least three digits on
							// each side, so 12345678901 becomes 123*****901.
							getsmscode_textview.setText(String.format(mActivity.getString(R.string.system_setting_res_smscodedes),
									mPhoneNumber.replaceAll("(?<=\\d{3})\\d(?=\\d{3})", "*")));
							runTimer();
							
							/**
							 *弹出tishi 
							 */
							if(!TextUtils.isEmpty(checkPhoneRs.key.tdialog)&&!TextUtils.isEmpty(checkPhoneRs.key.cdialog))
							{
								mMyDialog.getAlertDialog(mActivity, false, checkPhoneRs.key.tdialog, checkPhoneRs.key.cdialog, mActivity.getResources().getString(R.string.chatroom_res_iknow),new UyiCommonCallBack()
								{
									@Override
									public void commonCallback(boolean isSuccess, String successDes, String failReason)
									{
										
									}
								});
							}
						}
					} else
					{
						mMyDialog.getToast(mActivity, mActivity.getString(R.string.system_setting_res_serverrequestfail));
					}
					// Runs for every reply, so the progress dialog from message 1 is closed in the
					// success, failure and null cases alike.
					mMyDialog.closeProgressDialog(null);
					break;

				}
				return false;
			}
		});

	}

	public void setPhone(String phoneNum)
	{
		this.mPhoneNumber = phoneNum;
	}

	public View getGetSmsCodeView()
	{
		return mRootView;
	}
	private Handler mHandler;
	
	/**
	 * 输入框为空时返回true，并根据输入框内容设置按钮背景
	 */
	private boolean getEditTextInfoLogic()
	{
		boolean isEmpty = false;
		String inputPhoneNumber = userid_edittext.getText().toString().trim();

		if (TextUtils.isEmpty(inputPhoneNumber))
		{
			isEmpty = true;
			getsmscode_textview.setBackgroundResource(R.drawable.ue_smscodetime_focus);
		} 
		else
		{
			getsmscode_textview.setBackgroundResource(R.drawable.ue_smscodetime_unfocus);
		}

		return isEmpty;
	}

	/**
	 * 请求发送短信验证码
	 */
	private void requestCheckPhone()
	{
		String inputPhoneNumber = userid_edittext.getText().toString();
		// 输入框显示为打码号码时沿用已保存的号码
		if (!inputPhoneNumber.contains("***"))
		{
			mPhoneNumber = inputPhoneNumber;
		}
		// Unlike getEditTextInfoLogic, the raw text is not trimmed here; an empty number shows an
		// input prompt toast and sends nothing.
		if (!TextUtils.isEmpty(mPhoneNumber))
		{
			// Posted before the request so the keyboard closes and the progress dialog shows; the
			// handler closes the dialog when the reply arrives.
			mHandler.sendEmptyMessage(1);
			CheckPhoneRq checkPhoneRq = new CheckPhoneRq();
			if (mLoginEntity != null && !TextUtils.isEmpty(mLoginEntity.userid))
			{
				checkPhoneRq.userid = mLoginEntity.userid;
				checkPhoneRq.p = mLoginEntity.password;
			} else
			{
				checkPhoneRq.userid = "-1";
				checkPhoneRq.p = "-1";
			}
			checkPhoneRq.phonenumber = mPhoneNumber;
			checkPhoneRq.type = mType;
			checkPhoneRq.version = UpdataVersionLogic.mCurrentVersion;
			checkPhoneRq.channelID = LocalInformation.getChannelId(mActivity);
			checkPhoneRq.deviceid = LocalInformation.getUdid(mActivity);
			checkPhoneRq.imei = mUtils.getIMEI();
			checkPhoneRq.imsi = mUtils.getIMSI();
			checkPhoneRq.deviceid = LocalInformation.getUdid(mActivity);
			// The reply comes back on mHandler as MSG_CHECKPHONE_ACTION.
			new HttpMessage(mHandler, HttpConstantUtil.MSG_CHECKPHONE_ACTION, checkPhoneRq);

		} else
		{
			mMyDialog.getToast(mActivity, mActivity.getString(R.string.system_setting_input_phonenumber));
		}
	}

	private void runTimer()
	{
		// Cancels any earlier timer so two countdowns never tick at once; the first tick fires at
		// delay 0, then every 1000 ms.
		if (mTimer != null) mTimer.cancel();
		mTimer = new Timer();
		mTimer.schedule(new TimerTask()
		{
			@Override
			public void run()
			{
				mHandler.sendEmptyMessage(2);
			}
		}, 0, 1000);
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.getsmscode_textview:
			requestCheckPhone();
			break;
		default:
			break;
		}
		// Every click, on any view, is reported to the analytics helper after being handled.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

}
