/*
 * Holds a response for the newest messages: result, msg and four MessageEntityRs slots. It
 * implements Parcelable so it can move between Android components. writeToParcel and CREATOR must
 * stay in step, writing and reading the same strings in the same order.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GetNewLatestMessageRs implements Parcelable {
	public String result;
	public String msg;
	public MessageEntityRs skey;
	public MessageEntityRs agkey;
	public MessageEntityRs dkey;
	public MessageEntityRs pkey;

	public static final Creator<GetNewLatestMessageRs> CREATOR = new Creator<GetNewLatestMessageRs>() {

		@Override
		public GetNewLatestMessageRs[] newArray(int size) {
			return new GetNewLatestMessageRs[size];
		}

		@Override
		public GetNewLatestMessageRs createFromParcel(Parcel source) {
			// Fields are read back in the order writeToParcel wrote them, result and then msg;
			// reordering either side swaps the values.
			GetNewLatestMessageRs rs = new GetNewLatestMessageRs();
			rs.result = source.readString();
			rs.msg = source.readString();
			return rs;
		}
	};

	@Override
	public int describeContents() {
		// 0 means no special objects, such as file descriptors, are flagged in the parcel.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Only the two strings are written here.
		dest.writeString(result);
		dest.writeString(msg);
	}
}
