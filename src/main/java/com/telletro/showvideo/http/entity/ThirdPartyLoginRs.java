/*
 * Parcels result and the nested account key. HttpMessage builds it for the third-party login
 * action and puts it into the handler's Bundle.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply to ThirdPartyLoginRq.
 */
public class ThirdPartyLoginRs implements Parcelable {
	public String result;
	public ThirdPartyLoginKey key;

	public static final Creator<ThirdPartyLoginRs> CREATOR = new Creator<ThirdPartyLoginRs>() {
		public ThirdPartyLoginRs createFromParcel(Parcel source) {
			ThirdPartyLoginRs p = new ThirdPartyLoginRs();
			p.result = source.readString();
			// Uses ThirdPartyLoginKey's class loader to rebuild the nested key; a missing key
			// reads back as null.
			p.key = source.readParcelable(ThirdPartyLoginKey.class.getClassLoader());
			return p;
		}

		public ThirdPartyLoginRs[] newArray(int size) {
			return new ThirdPartyLoginRs[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(result);
		dest.writeParcelable(key, flags);
	}
}
