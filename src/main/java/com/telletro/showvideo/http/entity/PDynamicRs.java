/*
 * Response holder extending BaseEntity, with result, msg and a PDynamicEntity key, carried across
 * Android components as a Parcelable.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PDynamicRs extends BaseEntity implements Parcelable {

	public String result;
	public String msg;

	public PDynamicEntity key;

	public PDynamicRs(){};

	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// Only result and msg are written, and CREATOR reads them back in this order, so key is
		// null on a copy built from a parcel.
		dest.writeString(result);
		dest.writeString(msg);
	}
	public static final Creator<PDynamicRs> CREATOR = new Creator<PDynamicRs>() {

		@Override
		public PDynamicRs[] newArray(int size) {
			return new PDynamicRs[size];
		}

		@Override
		public PDynamicRs createFromParcel(Parcel source) {

			PDynamicRs p = new PDynamicRs();

			p.result = source.readString();
			p.msg = source.readString();

			return p;
		}
	};



}
