/*
 * Parcels only result and msg, in that order. HttpMessage parses it for the
 * set-current-pretty-code action and puts it into the handler's Bundle, so the writer and the
 * creator must change together when a field is added.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply to SetCurrentPrettyCodeRq.
 */
public class SetCurrentPrettyCodeRs implements Parcelable {
	public String result;
	public String msg;

	public static final Creator<SetCurrentPrettyCodeRs> CREATOR = new Creator<SetCurrentPrettyCodeRs>() {
		public SetCurrentPrettyCodeRs createFromParcel(Parcel source) {
			SetCurrentPrettyCodeRs p = new SetCurrentPrettyCodeRs();
			p.result = source.readString();
			p.msg = source.readString();
			return p;
		}

		public SetCurrentPrettyCodeRs[] newArray(int size) {
			return new SetCurrentPrettyCodeRs[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(result);
		dest.writeString(msg);
	}
}
