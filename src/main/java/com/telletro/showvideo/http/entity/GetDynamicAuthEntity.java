/*
 * Carries three strings, limit, time and isdelete, through an Android Parcel. A Parcel stores
 * values by position only, so writeToParcel and the CREATOR must write and read them in the same
 * order.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GetDynamicAuthEntity implements Parcelable{
    public String limit;
    public String time;
    public String isdelete;
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(limit);
        dest.writeString(time);
        dest.writeString(isdelete);
    }
    
    public static final Parcelable.Creator<GetDynamicAuthEntity> CREATOR = new Parcelable.Creator<GetDynamicAuthEntity>() {
        // Reads the three strings back in the order limit, time, isdelete; a field written as null
        // reads back as null.
        public GetDynamicAuthEntity createFromParcel(Parcel source) {
            GetDynamicAuthEntity p = new GetDynamicAuthEntity();
            p.limit = source.readString();
            p.time = source.readString();
            p.isdelete = source.readString();
            return p;
        }

        public GetDynamicAuthEntity[] newArray(int size) {
            return new GetDynamicAuthEntity[size];
        }
    };
}
