/*
 * Holds a response with result and msg strings, two more strings (isshow, buydes) and six lists of
 * RankListTopLevelItemEntity, and is Parcelable. Only result and msg go through the parcel, in
 * that order. A copy made by CREATOR therefore has isshow, buydes and all six lists set to null.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetRankListTopLevelRsEntity implements Parcelable {

    public String result;
    public String msg;
    public String isshow;
    public String buydes;
    public List<RankListTopLevelItemEntity> tlist;
    public List<RankListTopLevelItemEntity> blist;
    public List<RankListTopLevelItemEntity> dlist;
    public List<RankListTopLevelItemEntity> glist;
    public List<RankListTopLevelItemEntity> rlist;
    public List<RankListTopLevelItemEntity> slist;

    /**
     * Reads result and then msg, matching writeToParcel; any newly parceled field must be added at
     * the same position in both methods.
     */
    protected GetRankListTopLevelRsEntity(Parcel in) {
        result = in.readString();
        msg = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(result);
        parcel.writeString(msg);
    }

    public static final Creator<GetRankListTopLevelRsEntity> CREATOR = new Creator<GetRankListTopLevelRsEntity>() {
        @Override
        public GetRankListTopLevelRsEntity createFromParcel(Parcel in) {
            return new GetRankListTopLevelRsEntity(in);
        }

        @Override
        public GetRankListTopLevelRsEntity[] newArray(int size) {
            return new GetRankListTopLevelRsEntity[size];
        }
    };
}
