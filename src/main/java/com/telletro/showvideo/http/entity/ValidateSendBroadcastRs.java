/*
 * Parcels result, msg and a nested InitRoomBcastRsEntity key, in that order. The key is written
 * through writeParcelable and read back with that class's loader.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply to ValidateSendBroadcastRq; key.myGold is the gold left.
 */
public class ValidateSendBroadcastRs implements Parcelable {
	public String result;
	public String msg;
	public InitRoomBcastRsEntity key;

	public static final Creator<ValidateSendBroadcastRs> CREATOR = new Creator<ValidateSendBroadcastRs>() {
		public ValidateSendBroadcastRs createFromParcel(Parcel source) {
			ValidateSendBroadcastRs p = new ValidateSendBroadcastRs();
			p.result = source.readString();
			p.msg = source.readString();
			// If the reply had no key, writeParcelable wrote null and this returns null, so
			// readers must check key before reading myGold.
			p.key = source.readParcelable(InitRoomBcastRsEntity.class.getClassLoader());
			return p;
		}

		public ValidateSendBroadcastRs[] newArray(int size) {
			return new ValidateSendBroadcastRs[size];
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
