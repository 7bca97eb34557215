/*
 * Holds one response: a result, a message, two typed lists and two nested key objects. It
 * implements Parcelable so the response can be passed between Android components.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GetAgSociatyInfoRs extends BaseEntity implements Parcelable {

    public String result;
    public String msg;
    public ArrayList<GetOccRoomListEntity> list;
    public ArrayList<NewAGMemberListRsEntity> armylist;
    public GetAgSociatyInfoKey key;
    public MessageEntityRs returnkey;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only result and msg are written. list, armylist, key and returnkey are not, so a copy read
     * back from a parcel has them null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(result);
        dest.writeString(msg);
    }

    /**
     * Reads result and msg in the order writeToParcel writes them. Changing one order without the
     * other swaps the two values.
     */
    public static final Creator<GetAgSociatyInfoRs> CREATOR = new Creator<GetAgSociatyInfoRs>() {
        @Override
        public GetAgSociatyInfoRs createFromParcel(Parcel source) {
            GetAgSociatyInfoRs object = new GetAgSociatyInfoRs();
            object.result = source.readString();
            object.msg = source.readString();
            return object;
        }

        @Override
        public GetAgSociatyInfoRs[] newArray(int size) {
            return new GetAgSociatyInfoRs[size];
        }
    };
}
