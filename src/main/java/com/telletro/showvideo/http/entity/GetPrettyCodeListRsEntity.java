/*
 * Carries one pretty-number row across a Parcel as four strings. writeToParcel and the creator
 * must keep the same field order (prettycode, prettymark, validity, isselect), because a Parcel
 * records no field names.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One of the user's pretty numbers.
 */
public class GetPrettyCodeListRsEntity implements Parcelable {
	public String prettycode;
	public String prettymark;
	public String validity;
	public String isselect;

	public static final Creator<GetPrettyCodeListRsEntity> CREATOR = new Creator<GetPrettyCodeListRsEntity>() {
		public GetPrettyCodeListRsEntity createFromParcel(Parcel source) {
			GetPrettyCodeListRsEntity p = new GetPrettyCodeListRsEntity();
			// Reads the fields in the exact order writeToParcel wrote them; a field written as
			// null reads back as null.
			p.prettycode = source.readString();
			p.prettymark = source.readString();
			p.validity = source.readString();
			p.isselect = source.readString();
			return p;
		}

		public GetPrettyCodeListRsEntity[] newArray(int size) {
			return new GetPrettyCodeListRsEntity[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(prettycode);
		dest.writeString(prettymark);
		dest.writeString(validity);
		dest.writeString(isselect);
	}
}
