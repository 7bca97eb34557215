/*
 * Response holder with result, msg and a PublicCommentEntity key, carried across Android
 * components as a Parcelable.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PublicCommentRs implements Parcelable {

	public String result;
	public String msg;

	public PublicCommentEntity key;

	public PublicCommentRs(){};

	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// Only result and msg are parceled and read back in this order, so key is null on a copy
		// built by CREATOR.
		dest.writeString(result);
		dest.writeString(msg);
	}
	public static final Creator<PublicCommentRs> CREATOR = new Creator<PublicCommentRs>() {
		
		@Override
		public PublicCommentRs[] newArray(int size) {
			return new PublicCommentRs[size];
		}

		@Override
		public PublicCommentRs createFromParcel(Parcel source) {

			PublicCommentRs p = new PublicCommentRs();
			
			p.result = source.readString();
			p.msg = source.readString();

			return p;
		}
	};



}
