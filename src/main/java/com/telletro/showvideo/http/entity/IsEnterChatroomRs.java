/*
 * Holds the result of the chat room entry check, with the room details in key. Only result, msg
 * and r_auth are written to a Parcel and read back, in that order. key and the four lists are not
 * written, so they are null after a round trip.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class IsEnterChatroomRs implements Parcelable {

	public String result;
	public String msg;

	public String r_auth;//用户的鉴权认证

	public IsEnterChatroomEntity key;

	public ArrayList<RoomGiftRankEntity> grlist;
	public ArrayList<RedInfoEntity> redlist;
	public ArrayList<FunctionItem> addlist;//添加一个数组
	public ArrayList<GuideListEntity> guidelist;//引导条目

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(result);
		dest.writeString(msg);
		dest.writeString(r_auth);
	}

	public static final Parcelable.Creator<IsEnterChatroomRs> CREATOR = new Creator<IsEnterChatroomRs>() {
		public IsEnterChatroomRs createFromParcel(Parcel in) {

			IsEnterChatroomRs entiry = new IsEnterChatroomRs();
			// Reads result, msg and r_auth in the same order writeToParcel wrote them.
			entiry.result = in.readString();
			entiry.msg = in.readString();
			entiry.r_auth = in.readString();

			return entiry;

		}

		@Override
		public IsEnterChatroomRs[] newArray(int size) {
			return new IsEnterChatroomRs[size];
		}
	};
}
