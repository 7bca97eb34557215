/*
 * Parcels result, msg and the nested ValidateLoginKey. HttpMessage parses it for the
 * validate-login action and hands it to the handler inside a Bundle.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply to ValidateLoginRq.
 */
public class ValidateLoginRs implements Parcelable {
	public String result;
	public String msg;
	public ValidateLoginKey key;

	public static final Creator<ValidateLoginRs> CREATOR = new Creator<ValidateLoginRs>() {
		public ValidateLoginRs createFromParcel(Parcel source) {
			ValidateLoginRs p = new ValidateLoginRs();
			p.result = source.readString();
			p.msg = source.readString();
			// Read after result and msg, matching the write order; a reply without a key leaves it
			// null.
			p.key = source.readParcelable(ValidateLoginKey.class.getClassLoader());
			return p;
		}

		public ValidateLoginRs[] newArray(int size) {
			return new ValidateLoginRs[size];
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
		dest.writeParcelable(key, flags);
	}
}
