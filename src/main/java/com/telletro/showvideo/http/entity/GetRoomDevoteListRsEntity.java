/*
 * Carries one contribution-list row across a Parcel as four strings, in the order userid,
 * username, headiconurl, count. The creator reads them back in that same order, so a new field
 * must be added at the same place on both sides.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of a room's contribution list.
 */
public class GetRoomDevoteListRsEntity implements Parcelable {
	public String userid;
	public String username;
	public String headiconurl;
	public String count;

	public static final Creator<GetRoomDevoteListRsEntity> CREATOR = new Creator<GetRoomDevoteListRsEntity>() {
		public GetRoomDevoteListRsEntity createFromParcel(Parcel source) {
			GetRoomDevoteListRsEntity p = new GetRoomDevoteListRsEntity();
			p.userid = source.readString();
			p.username = source.readString();
			p.headiconurl = source.readString();
			p.count = source.readString();
			return p;
		}

		public GetRoomDevoteListRsEntity[] newArray(int size) {
			return new GetRoomDevoteListRsEntity[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// count stays a string here, so this class does no numeric parsing.
		dest.writeString(userid);
		dest.writeString(username);
		dest.writeString(headiconurl);
		dest.writeString(count);
	}
}
