/*
 * Holds a guide entry made of type, time and a dialog_key entity. The parcel form carries type and
 * then time, and createFromParcel reads them back in that same order into a new instance.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GuideListEntity  implements Parcelable{
	public String type;
	public String time;
	public GetDialogInfoEntity dialog_key;
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.type);
		dest.writeString(this.time);
	}

	public static final Parcelable.Creator<GuideListEntity> CREATOR = new Creator<GuideListEntity>() { 
		@Override 
		public GuideListEntity createFromParcel(Parcel source) { 
			GuideListEntity p = new GuideListEntity();
			p.type = source.readString(); 
			p.time = source.readString(); 
			return p; 
		} 

		@Override 
		public GuideListEntity[] newArray(int size) { 
			return new GuideListEntity[size];   
		} 
	};
}
