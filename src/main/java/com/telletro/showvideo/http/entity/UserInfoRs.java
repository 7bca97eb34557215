/*
 * Parcels result and a list of UserInfoRsEntity rows. HttpMessage builds it for the friend-list
 * action, and each row is written and rebuilt by that entity's own creator.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A page of users (reply to RequestFriendListRq).
 */
public class UserInfoRs implements Parcelable {
	public String result;
	public ArrayList<UserInfoRsEntity> list;

	public static final Creator<UserInfoRs> CREATOR = new Creator<UserInfoRs>() {
		public UserInfoRs createFromParcel(Parcel source) {
			UserInfoRs p = new UserInfoRs();
			p.result = source.readString();
			// A null list round-trips as null rather than as an empty list.
			p.list = source.createTypedArrayList(UserInfoRsEntity.CREATOR);
			return p;
		}

		public UserInfoRs[] newArray(int size) {
			return new UserInfoRs[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(result);
		dest.writeTypedList(list);
	}
}
