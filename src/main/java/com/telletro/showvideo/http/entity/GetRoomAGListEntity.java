/*
 * Carries twelve string fields through an Android Parcel and rebuilds them in CREATOR.
 * writeToParcel and createFromParcel walk the fields in one fixed order, and that shared order is
 * the only thing that ties a written value to its field on the way back.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GetRoomAGListEntity implements Parcelable{

	public String agname;
	public String groupid;
	public String aglevel;
	public String agvalue;
	public String agshortname;
	public String agtype;
	public String agheadiconurl;
	public String leveltype;
	public String sociatyshortname;
	public String sociatyvaluelevel;
	public String sociatylevel;
	public String agvaluelevel;
	
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(agname);
		dest.writeString(groupid);
		dest.writeString(aglevel);
		dest.writeString(agvalue);
		dest.writeString(agshortname);
		dest.writeString(agtype);
		dest.writeString(agheadiconurl);
		dest.writeString(leveltype);
		dest.writeString(sociatyshortname);
		dest.writeString(sociatyvaluelevel);
		dest.writeString(sociatylevel);
		dest.writeString(agvaluelevel);
		
	}
	
	public static final Parcelable.Creator<GetRoomAGListEntity> CREATOR = new Creator<GetRoomAGListEntity>() {
		public GetRoomAGListEntity createFromParcel(Parcel source) {
			GetRoomAGListEntity item = new GetRoomAGListEntity();
			item.agname = source.readString();
			item.groupid = source.readString();
			item.aglevel = source.readString();
			item.agvalue = source.readString();
			item.agshortname = source.readString();
			item.agtype = source.readString();
			item.agheadiconurl = source.readString();
			item.leveltype = source.readString();
			item.sociatyshortname = source.readString();
			item.sociatyvaluelevel = source.readString();
			item.sociatylevel = source.readString();
			item.agvaluelevel = source.readString();
			return item;
		}

		// Lets the platform allocate a typed array when it unparcels several entries at once.
		public GetRoomAGListEntity[] newArray(int size) {
			return new GetRoomAGListEntity[size];
		}
	};
}
