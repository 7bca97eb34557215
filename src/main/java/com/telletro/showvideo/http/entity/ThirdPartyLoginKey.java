/*
 * Parcels userid, then userpass, as plain strings, and createFromParcel reads them in that same
 * order. ThirdPartyLoginRs nests this object as its key through writeParcelable and
 * readParcelable.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The key of ThirdPartyLoginRs: the account to log in with.
 */
public class ThirdPartyLoginKey implements Parcelable {
	public String userid;
	public String userpass;

	public static final Creator<ThirdPartyLoginKey> CREATOR = new Creator<ThirdPartyLoginKey>() {
		public ThirdPartyLoginKey createFromParcel(Parcel source) {
			ThirdPartyLoginKey p = new ThirdPartyLoginKey();
			// A field left null by the reply is written as null and reads back as null.
			p.userid = source.readString();
			p.userpass = source.readString();
			return p;
		}

		public ThirdPartyLoginKey[] newArray(int size) {
			return new ThirdPartyLoginKey[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(userid);
		dest.writeString(userpass);
	}
}
