/*
 * Sends one event statistics request per call and handles the reply on the main thread. The
 * request carries the stored user id and password, or "-1" for both when there is no login, plus
 * the caller's room, sign, type and content and the device token, device id, version and channel.
 * The HTTP callback posts the response to a main-looper Handler. When the result is "1" and it
 * carries a returnkey, that returnkey is turned into JSON and passed to
 * WebJSNativeInvoke.invokebytype.
 */
package com.telletro.showvideo.function.logic;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.util.DB_CommonData;
import com.telletro.showvideo.http.entity.BaseEntity;
import com.telletro.showvideo.http.entity.EventAnalyseRq;
import com.telletro.showvideo.http.entity.EventAnalyseRs;
import com.telletro.showvideo.http.listener.ResponseListener;
import com.telletro.showvideo.http.message.HttpRequest;
import com.telletro.showvideo.util.CommonData;
import com.telletro.showvideo.util.LocalInformation;

/**
 * 事件统计
 */
public class EventAnalyseLogic {

	/**
	 * The only message code the handler reacts to; other codes fall through the switch unhandled.
	 */
	private final int KEY_REQUEST_RESULT = 10001;
	private Activity mActivity;                                                       
	private Handler mUIHandler;
	private LoginEntity mLoginEntity;

	public EventAnalyseLogic (Activity at){
		this.mActivity = at;

		// The login is read once, in the constructor, so every request from this object uses that
		// login, even if it changes later.
		mLoginEntity = DB_CommonData.getLoginInfo(mActivity);

		// The field is always null at this point, so a handler is created for every new object.
		if(mUIHandler==null){
			mUIHandler = new Handler(mActivity.getMainLooper(), new Handler.Callback() {
				@Override
				public boolean handleMessage(Message msg) {
					EventAnalyseRs mEventAnalyseRs;
					switch (msg.what){
					case KEY_REQUEST_RESULT:
						mEventAnalyseRs = (EventAnalyseRs) msg.obj;
						if(mEventAnalyseRs!=null){
							if("1".equals(mEventAnalyseRs.result)){
								if(mEventAnalyseRs.returnkey!=null){
									new WebJSNativeInvoke(mActivity).invokebytype(new Gson().toJson(mEventAnalyseRs.returnkey));
								}
							}
						}
						break;
					}
					return false;
				}
			});
		}
	}

	/**
	 * 事件统计{"p","userid","roomid","sign","type","content","devicetoken","deviceid","channelID","version"}
	 */
	public void requestEventAnalyse(String roomid,String sign,String type,String content){
		try{
			EventAnalyseRq mEventAnalyseRq = new EventAnalyseRq();
			if(mLoginEntity!=null){
				mEventAnalyseRq.userid = mLoginEntity.userid;
				mEventAnalyseRq.p = mLoginEntity.password;
			}else{
				mEventAnalyseRq.userid = "-1";
				mEventAnalyseRq.p = "-1";
			}
			mEventAnalyseRq.roomid = roomid;
			mEventAnalyseRq.sign = sign;
			mEventAnalyseRq.type = type;
			mEventAnalyseRq.content = content;
			mEventAnalyseRq.devicetoken = CommonData.getUmUUID();
			mEventAnalyseRq.deviceid = LocalInformation.getUdid(mActivity);
			mEventAnalyseRq.version = UpdataVersionLogic.mCurrentVersion;
			mEventAnalyseRq.channelID = LocalInformation.getChannelId(mActivity);

			HttpRequest.requestEventAnalyse(mEventAnalyseRq, new ResponseListener() {
				@Override
				public void responseCallback(boolean isSuccess, BaseEntity entity, String des) {
					// The callback may arrive off the main thread; posting with zero delay moves
					// the handling onto the main looper. A null entity is ignored by the handler.
					setUIHandler(KEY_REQUEST_RESULT, entity, 0);
				}
			});
		}catch(Exception e){
		}
	}
	/**
	 * Any exception while the request is built is swallowed, and no request is sent.
	 */
	private void setUIHandler(int what,Object obj,long delayMillis){
		Message mMessage = new Message();
		mMessage.what = what;
		mMessage.obj = obj;
		mUIHandler.sendMessageDelayed(mMessage, delayMillis);
	}
}
