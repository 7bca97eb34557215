/*
 * Holds the result and msg strings returned for a delete call and lets Android pass them between
 * components as a Parcel. writeToParcel writes the fields and CREATOR reads them back, so the two
 * must stay in the same order.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DelMyDynamicRs extends BaseEntity implements Parcelable {
    public  String result;
	public  String msg;
 
	public static final Creator<DelMyDynamicRs> CREATOR = new Creator<DelMyDynamicRs>() {
        @Override
        public DelMyDynamicRs createFromParcel(Parcel source) {
        	// Reads result first and then msg, matching the order writeToParcel writes them.
        	// Swapping the order on either side would swap the two values.
        	DelMyDynamicRs p = new DelMyDynamicRs();
            p.result = source.readString();
			p.msg = source.readString();
            return p;
        }

        @Override
        public DelMyDynamicRs[] newArray(int size) {
            return new DelMyDynamicRs[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(result);
        dest.writeString(msg);
    }

}
