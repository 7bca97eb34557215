/*
 * Holds five strings of a nested key object and makes them Parcelable. writeToParcel and CREATOR
 * move them in one fixed order.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GetDayRewardKey implements Parcelable {
    public String type;
    public String d_title;
    public String d_content;
    public String dialog_des;
    public String des;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order type, d_title, d_content, dialog_des, des must match the reads in
     * createFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(d_title);
        dest.writeString(d_content);
        dest.writeString(dialog_des);
        dest.writeString(des);
    }

    /**
     * Builds each instance with the default constructor, then reads the five strings in write
     * order. A field added to only one side shifts every later value.
     */
    public static final Creator<GetDayRewardKey> CREATOR = new Creator<GetDayRewardKey>() {

        @Override
        public GetDayRewardKey createFromParcel(Parcel in) {
            GetDayRewardKey getDayRewardKey = new GetDayRewardKey();
            getDayRewardKey.type = in.readString();
            getDayRewardKey.d_title = in.readString();
            getDayRewardKey.d_content = in.readString();
            getDayRewardKey.dialog_des = in.readString();
            getDayRewardKey.des = in.readString();
            return getDayRewardKey;
        }

        @Override
        public GetDayRewardKey[] newArray(int size) {
            return new GetDayRewardKey[size];
        }
    };

}
