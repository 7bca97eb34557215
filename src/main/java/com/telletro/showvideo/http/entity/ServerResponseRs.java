/*
 * Parcels result, msg and the optional key. HttpMessage builds it from JSON for the check-phone
 * action and puts it into the handler's Bundle, which is why it must be Parcelable.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A plain reply: result "1" ok / "0" failed with msg.
 */
public class ServerResponseRs implements Parcelable {
	public String result;
	public String msg;
	public ServerResponseKey key;

	public static final Creator<ServerResponseRs> CREATOR = new Creator<ServerResponseRs>() {
		public ServerResponseRs createFromParcel(Parcel source) {
			ServerResponseRs p = new ServerResponseRs();
			p.result = source.readString();
			p.msg = source.readString();
			// key is null when the reply had none; readParcelable then returns null.
			p.key = source.readParcelable(ServerResponseKey.class.getClassLoader());
			return p;
		}

		public ServerResponseRs[] newArray(int size) {
			return new ServerResponseRs[size];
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
