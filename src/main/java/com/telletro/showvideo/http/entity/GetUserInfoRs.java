/*
 * Parcels the result code and the user list. The list goes through UserInfoRsEntity's own creator,
 * so that class writes and rebuilds each entry.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reply to GetUserInfoRq: the user's info as the list's one entry.
 */
public class GetUserInfoRs implements Parcelable {
	public String result;
	public ArrayList<UserInfoRsEntity> list;

	public static final Creator<GetUserInfoRs> CREATOR = new Creator<GetUserInfoRs>() {
		public GetUserInfoRs createFromParcel(Parcel source) {
			GetUserInfoRs p = new GetUserInfoRs();
			p.result = source.readString();
			// A null list written by writeTypedList comes back as null here, not as an empty list.
			p.list = source.createTypedArrayList(UserInfoRsEntity.CREATOR);
			return p;
		}

		public GetUserInfoRs[] newArray(int size) {
			return new GetUserInfoRs[size];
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
