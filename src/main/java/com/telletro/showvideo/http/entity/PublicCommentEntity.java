/*
 * Holds six strings, namely time, count, fcount, hotvalue, pid and spid, and carries them across
 * Android components as a Parcelable.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PublicCommentEntity implements Parcelable {

	 
	public String time;
	public String count;

	public String fcount;
	public String hotvalue;

	public String pid;
	public String spid;

	public PublicCommentEntity(){};

	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeString(time);
		dest.writeString(count);
		dest.writeString(fcount);
		dest.writeString(hotvalue);
		dest.writeString(pid);
		dest.writeString(spid);
	}
	public static final Creator<PublicCommentEntity> CREATOR = new Creator<PublicCommentEntity>() {

		@Override
		public PublicCommentEntity[] newArray(int size) {
			return new PublicCommentEntity[size];
		}

		@Override
		public PublicCommentEntity createFromParcel(Parcel source) {

			// Reads the six strings in the order writeToParcel writes them. A new field must go at
			// the same position on both sides, or every later value lands in the wrong field.
			PublicCommentEntity p = new PublicCommentEntity();

			p.time = source.readString();
			p.count = source.readString();
			p.fcount = source.readString();
			p.hotvalue = source.readString();
			p.pid = source.readString();
			p.spid = source.readString();

			return p;
		}
	};



}
