/*
 * Parcels the notice's two strings in the order tdialog, then cdialog. createFromParcel reads them
 * back in the same order; swapping either side would put the title into the text and the text into
 * the title.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The key of ServerResponseRs: the title and text of a notice to show.
 */
public class ServerResponseKey implements Parcelable {
	public String tdialog;
	public String cdialog;

	public static final Creator<ServerResponseKey> CREATOR = new Creator<ServerResponseKey>() {
		public ServerResponseKey createFromParcel(Parcel source) {
			ServerResponseKey p = new ServerResponseKey();
			p.tdialog = source.readString();
			p.cdialog = source.readString();
			return p;
		}

		public ServerResponseKey[] newArray(int size) {
			return new ServerResponseKey[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(tdialog);
		dest.writeString(cdialog);
	}
}
