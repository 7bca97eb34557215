/*
 * Parcels two strings, type then friendid. writeToParcel and CREATOR.createFromParcel must keep
 * that order, since Parcel values are read back by position, not by name.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SociatyAGCheckingEntity implements Parcelable {

	public String type;
	public String friendid;

	public static final Parcelable.Creator<SociatyAGCheckingEntity> CREATOR = new Parcelable.Creator<SociatyAGCheckingEntity>() {
		public SociatyAGCheckingEntity createFromParcel(Parcel source) {
			SociatyAGCheckingEntity p = new SociatyAGCheckingEntity();
			p.type = source.readString();
			p.friendid = source.readString();
			return p;
		}

		public SociatyAGCheckingEntity[] newArray(int size) {
			return new SociatyAGCheckingEntity[size];
		}
	};

	@Override
	public int describeContents() {
		// Returns 0 because no file descriptors are written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(type);
		dest.writeString(friendid);
	}
}
