/*
 * Holds the did and type strings and carries them across Android components as a Parcelable.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PDynamicEntity implements Parcelable {

	public String did;
	public String type;

	public PDynamicEntity(){};

	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeString(did);
		dest.writeString(type);
	}
	public static final Creator<PDynamicEntity> CREATOR = new Creator<PDynamicEntity>() {
		
		@Override
		public PDynamicEntity[] newArray(int size) {
			return new PDynamicEntity[size];
		}

		@Override
		public PDynamicEntity createFromParcel(Parcel source) {

			// Fields are read back in write order, did then type; swapping either side would put
			// each value into the other field.
			PDynamicEntity p = new PDynamicEntity();
			
			p.did = source.readString();
			p.type = source.readString();

			return p;
		}
	};



}
