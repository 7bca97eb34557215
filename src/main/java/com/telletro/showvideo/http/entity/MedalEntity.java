/*
 * Holds an int _id and four strings and makes them Parcelable. writeToParcel writes _id with
 * writeInt and then the strings, and CREATOR reads them back in the same order.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MedalEntity implements Parcelable{
	public int _id;
	public String medalid;
	
	public String medalurl;
	
	public String medaldes;
	
	public String medalname;
	public static final Creator<MedalEntity> CREATOR = new Creator<MedalEntity>() {
		public MedalEntity createFromParcel(Parcel source) {
			MedalEntity p = new MedalEntity();
			// This must be readInt, matching the writeInt that comes first; a string read here
			// would shift the four fields that follow.
			p._id = source.readInt();
			p.medalid = source.readString();
			p.medalurl = source.readString();
			p.medaldes = source.readString();
			p.medalname = source.readString();
			return p;
		};

		public MedalEntity[] newArray(int size) {
			return new MedalEntity[size];
		}
	};
	
	@Override
	public int describeContents() {
		// Returns 0 because no file descriptors are written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(_id);
		dest.writeString(medalid);
		dest.writeString(medalurl);
		dest.writeString(medaldes);
		dest.writeString(medalname);
	}
}
