/*
 * Keeps only the chatroom entries whose userid matches one of the user's friends, as returned by
 * the local FriendInfoService, and forwards unread-count queries to ChatRecordService. The two
 * services are created per instance, and the Context passed in is not used.
 */
package com.telletro.showvideo.function.logic;

import android.content.Context;

import com.telletro.showvide.db.entity.FriendInfoEntity;
import com.telletro.showvide.db.service.ChatRecordService;
import com.telletro.showvide.db.service.FriendInfoService;
import com.telletro.showvideo.http.entity.ChatroomRsEntity;

import java.util.ArrayList;

public class UyiFriendInfoServiceManagerLogic {

	private FriendInfoService mFriendInfoService = new FriendInfoService();
	private ChatRecordService mChatRecordService = new ChatRecordService();

	public static UyiFriendInfoServiceManagerLogic getInstance(
			Context mContext) {

		return new UyiFriendInfoServiceManagerLogic(mContext);
	}

	public UyiFriendInfoServiceManagerLogic(Context mContext) {

	}

	public ArrayList<ChatroomRsEntity> getChatroomRsList(String userid,
			ArrayList<ChatroomRsEntity> mChatroomRsList) {
		ArrayList<FriendInfoEntity> mFriendInfoList = new ArrayList<FriendInfoEntity>();
		ArrayList<ChatroomRsEntity> mChatroomRsResultList = new ArrayList<ChatroomRsEntity>();
		// The list allocated above is replaced by the service result; 1 is passed through
		// unchanged as the second argument.
		mFriendInfoList = mFriendInfoService.getFriendInfoList(userid, 1);

		// Results follow friend-list order, then room-list order; an entry matching two friend
		// records with the same userid is added twice.
		for (int i = 0; i < mFriendInfoList.size(); i++) {
			for (int j = 0; j < mChatroomRsList.size(); j++) {
				// equals is called on the room entry's userid, so that field must be non-null.
				if (mChatroomRsList.get(j).userid
						.equals(mFriendInfoList.get(i).userid)) {
					mChatroomRsResultList.add(mChatroomRsList.get(j));
				}

			}
		}

		return mChatroomRsResultList;

	}

	public long getUnreadAllCount(String myId) {
		return mChatRecordService.getUnreadAllCount(myId);
	}
	
}
