/*
 * Parcels result, msg and the nested key. key is written with writeParcelable, which records its
 * class name, and is read back with LoginByPhoneRsEntity's class loader.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply to LoginByPhoneRq; key is the account logged in (userid, p).
 */
public class LoginByPhoneRs implements Parcelable {
	public String result;
	public String msg;
	public LoginByPhoneRsEntity key;

	public static final Creator<LoginByPhoneRs> CREATOR = new Creator<LoginByPhoneRs>() {
		public LoginByPhoneRs createFromParcel(Parcel source) {
			LoginByPhoneRs p = new LoginByPhoneRs();
			p.result = source.readString();
			p.msg = source.readString();
			// The order must match writeToParcel: result, msg, then key. A null key is written as
			// null and reads back as null.
			p.key = source.readParcelable(LoginByPhoneRsEntity.class.getClassLoader());
			return p;
		}

		public LoginByPhoneRs[] newArray(int size) {
			return new LoginByPhoneRs[size];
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
