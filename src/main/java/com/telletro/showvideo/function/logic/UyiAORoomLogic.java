/*
 * Builds the list of chat rooms whose owners the logged-in user follows. The constructor asks for
 * all rooms at once. A successful reply then pages through the friend list on the UI handler. When
 * paging ends, a background task saves the friends and the callback receives the matched rooms.
 * The results live in static lists that every instance and getAttendChatroomList share.
 */
package com.telletro.showvideo.function.logic;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.telletro.showvide.db.entity.FriendInfoEntity;
import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.service.FriendInfoService;
import com.telletro.showvide.db.util.DB_CommonData;
import com.telletro.showvideo.callback.UyiAORoomCallBack;
import com.telletro.showvideo.http.entity.ChatroomListRq;
import com.telletro.showvideo.http.entity.ChatroomRs;
import com.telletro.showvideo.http.entity.ChatroomRsEntity;
import com.telletro.showvideo.http.entity.RequestFriendListRq;
import com.telletro.showvideo.http.entity.UserInfoRs;
import com.telletro.showvideo.http.entity.UserInfoRsEntity;
import com.telletro.showvideo.http.message.HttpMessage;
import com.telletro.showvideo.http.util.HttpConstantUtil;
import com.telletro.showvideo.util.CommonData;
import com.telletro.showvideo.util.ConstantUtil;
import com.telletro.showvideo.util.LocalInformation;

import java.util.ArrayList;

/**
 *@description 關注房間相关逻辑
 */
public class UyiAORoomLogic {

	/**
	 * Static, so any instance's response replaces what earlier instances stored; both lists are
	 * emptied only after a non-empty room list arrives.
	 */
	public static ArrayList<ChatroomRsEntity> mAllChatroomRsList = new ArrayList<ChatroomRsEntity>();
	public static ArrayList<UserInfoRsEntity> mAttendUserList = new ArrayList<UserInfoRsEntity>();
	
	private Activity mActivity;
	private UyiAORoomCallBack mCallBack;
	private Handler mUIHandler;
	/**
	 * Friend paging starts at page 1 and goes up by one after each friend reply.
	 */
	private int mPage = 1;
	private int mType = 1; 
	private LoginEntity mLoginEntity;

	public UyiAORoomLogic(Activity at, UyiAORoomCallBack callback) {

		mActivity = at;
		mCallBack = callback;
		mLoginEntity=DB_CommonData.getLoginInfo(mActivity);
		mUIHandler = new Handler(mActivity.getMainLooper(), new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {

				switch (msg.what) {
				case HttpConstantUtil.MSG_ALLROOMLIST_ACTION:
					
					Bundle mAllroomBundle = msg.getData();
					ChatroomRs mAllroomRs = mAllroomBundle.getParcelable("result");
					// On a failed or empty room reply, the callback still runs, using whatever the
					// static lists hold from earlier.
					if (mAllroomRs == null || !"1".equals(mAllroomRs.result)) {
						
						mCallBack.oRoomCallBack(getAttendChatroomList());
						return false;
					}
					ArrayList<ChatroomRsEntity> mAllChatroomRsEntity = mAllroomRs.list;
					if (mAllChatroomRsEntity == null ||
							mAllChatroomRsEntity.size() <= 0) {

						mCallBack.oRoomCallBack(getAttendChatroomList());
						return false;
					}
					// removeAll on the list itself empties it; clearing friends here lets the
					// friend pages that follow add up from nothing.
					mAttendUserList.removeAll(mAttendUserList);
					mAllChatroomRsList.removeAll(mAllChatroomRsList);
					mAllChatroomRsList.addAll(mAllChatroomRsEntity);
					requestFriendList();
					break;
				case HttpConstantUtil.MSG_MYFRIENDLIST_ACTION:
					Bundle mUserListBundle = msg.getData();
					UserInfoRs mUserInfoRs = mUserListBundle.getParcelable("result");
					if (mUserInfoRs == null || !"1".equals(mUserInfoRs.result)
							|| mUserInfoRs.list == null) {
						// A failed friend page still saves and reports whatever pages were
						// gathered before it.
						new AttentionChatroomLogic().execute();
						return false;
					}
					int mUserInfoLen = mUserInfoRs.list.size();
					if (mUserInfoLen > 0) {
						mAttendUserList.addAll(mUserInfoRs.list);
					}
					mPage++;
					// More than 10 entries is taken to mean another page exists. With 11 entries,
					// page 2 is requested; with exactly 10, paging stops.
					if (mUserInfoLen > 10) {

						requestFriendList();
					} else {

						new AttentionChatroomLogic().execute();
					}
					break;
				default:
					break;
				}
				return false;
			}
		});
		requestChatroomList();
	}
	
	/**
	 *@description 返回关注房间 
	 */
	public static ArrayList<ChatroomRsEntity> getAttendChatroomList(){
		
		// The customer service room is found first, so it can be added to the result even when no
		// followed user owns it.
		ArrayList<ChatroomRsEntity> mAttendChatroomList =new ArrayList<ChatroomRsEntity>();
		ChatroomRsEntity mCustomServiceRoom=null;
		if(mAllChatroomRsList!=null){
			int allRoomSize=mAllChatroomRsList.size();
			if(allRoomSize>0){
				for (int i = 0; i < allRoomSize; i++) {
					if(ConstantUtil.KEY_CUSTOMSERVICE_ROOMID.equals(mAllChatroomRsList.get(i).roomid)){
						mCustomServiceRoom=mAllChatroomRsList.get(i);
						break;
					}
				}
			}
		}
		
		int mAllChatroomSize = mAllChatroomRsList.size();
		int mAttendUserSize = mAttendUserList.size();
		if (mAllChatroomSize > 0 && mAttendUserSize > 0) {
			try {
				for (int i = 0; i < mAllChatroomSize; i++) {
					for (int j = 0; j < mAttendUserSize; j++) {
						// A room is added once for each followed user with a matching userid. An
						// exception here ends the matching but keeps the rooms added so far.
						if (mAllChatroomRsList.get(i).userid.equals(mAttendUserList
								.get(j).userid)) {
							mAttendChatroomList.add(mAllChatroomRsList.get(i));
						}
					}
				}
			} catch (Exception e) {
			}
		}
		
		// Adds the customer service room only if it exists and is not already listed. With no
		// matches, the result is just that room, or empty.
		boolean isExist=false;
		int currentRoomSize=mAttendChatroomList.size();
		if(currentRoomSize>0){
			for (int i = 0; i < currentRoomSize; i++) {
				if(ConstantUtil.KEY_CUSTOMSERVICE_ROOMID.equals(mAttendChatroomList.get(i).roomid)){
					isExist=true;
					break;
				}
			}
			
			if(!isExist && mCustomServiceRoom!=null){
				mAttendChatroomList.add(mCustomServiceRoom);
			}
		}else{
			if(mCustomServiceRoom!=null){
				mAttendChatroomList.add(mCustomServiceRoom);
			}
		}
		return mAttendChatroomList;
	}

	private synchronized void requestChatroomList() {
		
		ChatroomListRq chatroomListRq = new ChatroomListRq();
		chatroomListRq.page = "0-1";
		chatroomListRq.param = "123456";
		chatroomListRq.channelID = LocalInformation.getChannelId(mActivity);
		chatroomListRq.version = UpdataVersionLogic.mCurrentVersion;
		chatroomListRq.deviceid = LocalInformation.getUdid(mActivity);
		new HttpMessage(mUIHandler, HttpConstantUtil.MSG_ALLROOMLIST_ACTION, chatroomListRq);
	}

	private void requestFriendList() {

		// Without a login, the callback runs straight away; the friend list was just cleared, so
		// at most the customer service room is returned.
		if(mLoginEntity==null ||TextUtils.isEmpty(mLoginEntity.userid)){
			
			mCallBack.oRoomCallBack(getAttendChatroomList());
			return;
		}
		
		RequestFriendListRq requestFriendListRq = new RequestFriendListRq();
		requestFriendListRq.userid = mLoginEntity.userid;
		requestFriendListRq.type = "" + mType;
		requestFriendListRq.page = "" + mPage;
		requestFriendListRq.version = UpdataVersionLogic.mCurrentVersion;
		requestFriendListRq.deviceid = LocalInformation.getUdid(mActivity);
		new HttpMessage(mUIHandler, HttpConstantUtil.MSG_MYFRIENDLIST_ACTION, requestFriendListRq);
	}

	class AttentionChatroomLogic extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {

			// Saves on a background thread; oRoomCallBack runs on the main thread in onPostExecute.
			ArrayList<FriendInfoEntity> friendList = new ArrayList<FriendInfoEntity>();
			for (int i = 0; i < mAttendUserList.size(); i++) {
				// mLoginEntity is non-null here, because this task starts only after a friend
				// request passed the login check.
				FriendInfoEntity friendInfo = CommonData.getInstance().friendInfoTransform(
						mAttendUserList.get(i), mLoginEntity.userid);
				friendList.add(friendInfo);
			}
			FriendInfoService friendService = new FriendInfoService();
			// Friends are saved under the relation type, "1" unless mType changes.
			friendService.saveFriend(friendList, String.valueOf(mType));
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			mCallBack.oRoomCallBack(getAttendChatroomList());
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
	}
}
