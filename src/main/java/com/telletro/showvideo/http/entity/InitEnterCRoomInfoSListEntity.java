/*
 * Holds five string fields and parcels them in declaration order: x, y, sign, count and type.
 * createFromParcel reads them back in that same order into a new instance.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class InitEnterCRoomInfoSListEntity  implements Parcelable{
	public String x;
	public String y;
	public String sign;
	public String count;
	public String type;
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// All five are strings, so values such as count travel as text; this class does no
		// parsing.
		dest.writeString(this.x);
		dest.writeString(this.y);
		dest.writeString(this.sign);
		dest.writeString(this.count);
		dest.writeString(this.type);
	}

	public static final Parcelable.Creator<InitEnterCRoomInfoSListEntity> CREATOR = new Creator<InitEnterCRoomInfoSListEntity>() { 
        @Override 
        public InitEnterCRoomInfoSListEntity createFromParcel(Parcel source) { 
        	InitEnterCRoomInfoSListEntity p = new InitEnterCRoomInfoSListEntity(); 
            p.x = source.readString();
            p.y = source.readString();
            p.sign = source.readString();
            p.count = source.readString();
            p.type = source.readString();
            return p; 
        } 
          
        @Override 
        public InitEnterCRoomInfoSListEntity[] newArray(int size) { 
            return new InitEnterCRoomInfoSListEntity[size];   
        } 
    };
}
