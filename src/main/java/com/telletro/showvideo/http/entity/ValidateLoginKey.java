/*
 * Parcels four strings in the order isblack, userid, type, des, and createFromParcel reads them in
 * that order. ValidateLoginRs nests this object as its key, so a mismatch here corrupts every
 * login validation passed through a Bundle.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The key of ValidateLoginRs: the account's user id, the device's black mark and a notice.
 */
public class ValidateLoginKey implements Parcelable {
	public String isblack;
	public String userid;
	public String type;
	public String des;

	public static final Creator<ValidateLoginKey> CREATOR = new Creator<ValidateLoginKey>() {
		public ValidateLoginKey createFromParcel(Parcel source) {
			ValidateLoginKey p = new ValidateLoginKey();
			// Each value stays a string; isblack is not turned into a boolean here.
			p.isblack = source.readString();
			p.userid = source.readString();
			p.type = source.readString();
			p.des = source.readString();
			return p;
		}

		public ValidateLoginKey[] newArray(int size) {
			return new ValidateLoginKey[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(isblack);
		dest.writeString(userid);
		dest.writeString(type);
		dest.writeString(des);
	}
}
