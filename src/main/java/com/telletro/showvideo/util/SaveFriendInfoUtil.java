/*
 * Adds a chat friend to the local friend table when they are missing, then runs
 * UyiLoadChatCountLogic in every successful path. saveFriendInfo checks the database first; a
 * known uid starts the chat-count logic at once. An unknown uid sends a user-info request whose
 * reply arrives in the shared handler, which converts, saves and then runs the same logic. The
 * entity and mLoginEntity fields carry state from the request to the reply, so a second call
 * before the reply overwrites them.
 */
package com.telletro.showvideo.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.telletro.showvide.db.entity.FriendInfoEntity;
import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.service.FriendInfoService;
import com.telletro.showvide.db.util.DB_CommonData;
import com.telletro.showvideo.function.logic.UpdataVersionLogic;
import com.telletro.showvideo.function.logic.UyiLoadChatCountLogic;
import com.telletro.showvideo.http.entity.GetUserInfoRq;
import com.telletro.showvideo.http.entity.GetUserInfoRs;
import com.telletro.showvideo.http.message.HttpMessage;
import com.telletro.showvideo.http.util.HttpConstantUtil;

/**
 * 保存好友(聊天)信息
 *
 */
public class SaveFriendInfoUtil {
	private FriendInfoService friendInfoService = new FriendInfoService();
	private FriendInfoEntity entity = null;
	private LoginEntity mLoginEntity;//我自己的信息
	private Context mContext;
	private static SaveFriendInfoUtil saveFriendInfoUtil = null;
	
	public SaveFriendInfoUtil(Context cxt){
		mContext = cxt;
	}
	
	/**
	 * Lazy singleton holding the application context. The check is not synchronized, and the
	 * Handler field binds to the Looper of the thread that first builds the instance.
	 */
	public static SaveFriendInfoUtil getInstance(Context cxt){
		if(saveFriendInfoUtil==null){
			saveFriendInfoUtil = new SaveFriendInfoUtil(cxt.getApplicationContext());
		}
		return saveFriendInfoUtil;
	}
	/**
	 * 保存好友信息
	 */
	public synchronized void saveFriendInfo(String uid) {// 保存好友信息到数据库
		// A hit here skips the network entirely.
		entity = friendInfoService.getFriendInfo(uid);
		// Read now but only used when the reply arrives, as the owner id for the converted friend
		// row.
		mLoginEntity = DB_CommonData.getLoginInfo(mContext);
		if(entity==null){
			GetUserInfoRq userInfoRq = new GetUserInfoRq();
			userInfoRq.userid = "-1";
			userInfoRq.friendid = uid;
			userInfoRq.type = "2";
			userInfoRq.version = UpdataVersionLogic.mCurrentVersion;
			userInfoRq.channelID = LocalInformation.getChannelId(mContext);
			userInfoRq.deviceid = LocalInformation.getUdid(mContext);
			
			// The what code must match the case in the handler below.
			new HttpMessage(handler, HttpConstantUtil.MSG_GETUSERINFO_ACTION, userInfoRq);
		}else{
			new UyiLoadChatCountLogic(mContext, true).execute();
		}
	}
	

	/**
	 * Handler(Callback) binds to the constructing thread's Looper, so replies are handled on that
	 * thread.
	 */
	private Handler handler = new Handler((new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			// Replies flagged as having no network are dropped, so nothing is saved and the
			// chat-count logic does not run.
			if (msg.getData().getBoolean("isNetWork")) {
				switch (msg.what) {
				case HttpConstantUtil.MSG_GETUSERINFO_ACTION:
					GetUserInfoRs userInfoRs = msg.getData().getParcelable("result");
					// Only result "1" with a non-empty list is saved, and only its first entry.
					if(userInfoRs!=null&&"1".equals(userInfoRs.result)){
						if(userInfoRs.list!=null&&userInfoRs.list.size()>0){
							if(mLoginEntity!=null){
								entity = CommonData.getInstance().friendInfoTransform(userInfoRs.list.get(0),mLoginEntity.userid);//数据转换
								friendInfoService.save(entity);//保存好友信息到数据库
								new UyiLoadChatCountLogic(mContext, true).execute();
							}
						}
					}
					break;
				}
			}
			// Returning false lets the Handler's own handleMessage run after this callback.
			return false;
		}
	}));
}
