/*
 * Parcels a single field, result. HttpMessage parses it for the update-event action; Gson skips
 * any other JSON fields in the reply, so they never reach the handler.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply to UpdateventRq.
 */
public class UpdateventRs implements Parcelable {
	public String result;

	public static final Creator<UpdateventRs> CREATOR = new Creator<UpdateventRs>() {
		public UpdateventRs createFromParcel(Parcel source) {
			UpdateventRs p = new UpdateventRs();
			p.result = source.readString();
			return p;
		}

		public UpdateventRs[] newArray(int size) {
			return new UpdateventRs[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(result);
	}
}
