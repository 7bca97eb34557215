package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Response for the feed list. result and msg come first in the Parcel, then list as
 * GetDynamicBaseEntity items, and the reader follows that order.
 */
public class GetDynamicListRs extends BaseEntity implements Parcelable{
    public String result;
    public String msg;
    public ArrayList<GetDynamicBaseEntity> list;
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(result);
        dest.writeString(msg);
        dest.writeTypedList(list);
    }

    public static final Parcelable.Creator<GetDynamicListRs> CREATOR = new Parcelable.Creator<GetDynamicListRs>() {
        public GetDynamicListRs createFromParcel(Parcel source) {
            GetDynamicListRs p = new GetDynamicListRs();
            p.result = source.readString();
            p.msg = source.readString();
            // A fresh list is required as the readTypedList target. A null list written earlier
            // comes back empty.
            p.list = new ArrayList<GetDynamicBaseEntity>();
            source.readTypedList(p.list, GetDynamicBaseEntity.CREATOR);
            return p;
        }

        public GetDynamicListRs[] newArray(int size) {
            return new GetDynamicListRs[size];
        }
    };

}
