/*
 * Shows the special first-recharge dialog on the recharge page, and other special dialogs of a
 * given type. handlerFirstRechargeDialogLogic first cancels pending work; then, if isdialog is "1"
 * and dialogtime is numeric, it schedules message 3 after that many seconds, and message 3
 * requests dialog type "2". handlerDayRewardDialogLogic requests its type at once. A reply with
 * result "1" and a key is passed to SpecialDialogLogic.handlerDialogLogic. onDestroy removes all
 * queued messages and cancels the last request.
 */
package com.telletro.showvideo.function.logic;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.util.DB_CommonData;
import com.telletro.showvideo.dialog.MyDialog;
import com.telletro.showvideo.http.entity.BaseEntity;
import com.telletro.showvideo.http.entity.GetDialogInfoRq;
import com.telletro.showvideo.http.entity.GetDialogInfoRs;
import com.telletro.showvideo.http.listener.ResponseListener;
import com.telletro.showvideo.http.message.HttpRequest;
import com.telletro.showvideo.util.CommonData;
import com.telletro.showvideo.util.LocalInformation;

import retrofit2.Call;

/**
 * 充值页面的首冲礼特殊弹出框
 */
public class FirstRechargeSpecialDialogLogic {

	private Activity mActivity;
	private Handler mHandler;
	private LoginEntity mLoginEntity;
	/**
	 * Holds only the most recent request, so onDestroy can cancel just that one.
	 */
	private Call<String> mGetDialogInfoCall;
	private MyDialog mMyDialog;

	public FirstRechargeSpecialDialogLogic(Activity activity){
		this.mLoginEntity = DB_CommonData.getLoginInfo(activity);
		this.mActivity = activity;
		this.mMyDialog = MyDialog.getInstance();

		// Runs on the main looper, so a delayed request starts from the main thread.
		mHandler = new Handler(mActivity.getMainLooper(), new Handler.Callback() {
			
			@Override
			public boolean handleMessage(Message msg) {
				switch(msg.what){
				case 1:
					// Code 1 recreates the dialog helper only when it is missing; code 2 shows a
					// progress dialog.
					if(mMyDialog==null){
						mMyDialog = MyDialog.getInstance();
					}
					break;
				case 2:
					mMyDialog.getProgressDialog(mActivity, null);
					break;
				case 3:
					requestGetDialogInfo("2");
					break;
				}
				
				return false;
			}
		});
	}

	/**
	 * 充值之后是否弹出首冲弹出框
	 * @param isdialog
	 * @param dialogtime
	 */
	public void handlerFirstRechargeDialogLogic(String isdialog,String dialogtime){
		// Clearing first means a repeated call replaces the earlier timer instead of adding a
		// second one, and cancels an in-flight request.
		onDestroy();
		
		// If any check fails nothing happens. For example, ("1", "5") posts code 3 after 5000 ms,
		// while ("0", "5") or ("1", "") do nothing.
		if(TextUtils.isEmpty(isdialog)|| TextUtils.isEmpty(dialogtime) || !"1".equals(isdialog)|| !CommonData.isNumeric(dialogtime)){
		}else{
			sendHandlerMessage(null, 3, Integer.parseInt(dialogtime)*1000);
		}
	}
	
	/**
	 * 请求指定类型的特殊弹出框
	 * @param type
	 */
	public void handlerDayRewardDialogLogic(String type){
		requestGetDialogInfo(type);
	}
	
	
	/**
	 * 特殊弹出框请求
	 */
	private void requestGetDialogInfo(String type){
		GetDialogInfoRq mGetDialogInfoRq = new GetDialogInfoRq();
		// No stored login sends "-1" as both user id and password.
		if(mLoginEntity==null){
			mGetDialogInfoRq.userid = "-1";
			mGetDialogInfoRq.p = "-1";
		}else{
			mGetDialogInfoRq.userid = mLoginEntity.userid;
			mGetDialogInfoRq.p = mLoginEntity.password;
		}
		mGetDialogInfoRq.type = type;
		mGetDialogInfoRq.version = UpdataVersionLogic.mCurrentVersion;
		mGetDialogInfoRq.channelID = LocalInformation.getChannelId(mActivity);
		mGetDialogInfoRq.deviceid = LocalInformation.getUdid(mActivity);
		
		mGetDialogInfoCall = HttpRequest.requestGetDialogInfo(mGetDialogInfoRq, new ResponseListener() {
			
			@Override
			public void responseCallback(boolean isSuccess, BaseEntity entity, String des) {
				if(entity!=null){
					GetDialogInfoRs mGetDialogInfoRs = (GetDialogInfoRs) entity;
					if(mGetDialogInfoRs!=null){
						// A dialog opens only when the result is "1" and a key is present; a
						// failed or empty reply shows nothing.
						if("1".equals(mGetDialogInfoRs.result)){
							if(mGetDialogInfoRs.key!=null){
								new SpecialDialogLogic(mActivity,mGetDialogInfoRs.key).handlerDialogLogic();
							}
						}
					}
				}
			}
		});
	}
	
	private void sendHandlerMessage(Object body,int what,long sendMessageDelayed){
		Message mMessage = new Message();
		mMessage.what = what;
		mMessage.obj = body;
		mHandler.sendMessageDelayed(mMessage, sendMessageDelayed);
	}
	
	public void onDestroy(){
		if(mHandler!=null){
			mHandler.removeCallbacksAndMessages(null);
		}
		// Cancels only a call that has already been executed; the handler messages above are
		// removed either way.
		if(mGetDialogInfoCall!=null&&mGetDialogInfoCall.isExecuted()){
			mGetDialogInfoCall.cancel();
		}
	}
}
