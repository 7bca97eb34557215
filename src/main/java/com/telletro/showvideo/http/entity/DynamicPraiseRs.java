/*
 * Holds the result and msg returned for a praise call, plus a DynamicPraiseEntity in key, and can
 * be passed through a Parcel. writeToParcel and createFromParcel handle result and msg in the same
 * order.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DynamicPraiseRs extends BaseEntity implements Parcelable {
    public  String result;
	public  String msg;
    public  DynamicPraiseEntity key;

	public static final Creator<DynamicPraiseRs> CREATOR = new Creator<DynamicPraiseRs>() {
        @Override
        public DynamicPraiseRs createFromParcel(Parcel source) {
        	// Reads result and then msg, the order writeToParcel writes them. A new parcelled
        	// field has to be added at the same position on both sides.
        	DynamicPraiseRs p = new DynamicPraiseRs();
            p.result = source.readString();
			p.msg = source.readString();
            return p;
        }

        @Override
        public DynamicPraiseRs[] newArray(int size) {
            return new DynamicPraiseRs[size];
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
