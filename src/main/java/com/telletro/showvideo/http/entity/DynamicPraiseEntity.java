/*
 * Parcelable holder for a single type string; DynamicPraiseRs declares its key field with this
 * type. writeToParcel writes type, and CREATOR reads it into a fresh instance.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DynamicPraiseEntity implements Parcelable {
	public String type;
	public static final Creator<DynamicPraiseEntity> CREATOR = new Creator<DynamicPraiseEntity>() {
        @Override
        public DynamicPraiseEntity createFromParcel(Parcel source) {
        	DynamicPraiseEntity p = new DynamicPraiseEntity();
            p.type = source.readString();
            return p;
        }

        @Override
        public DynamicPraiseEntity[] newArray(int size) {
            return new DynamicPraiseEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 tells Android that the parcel carries no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
    }

}
