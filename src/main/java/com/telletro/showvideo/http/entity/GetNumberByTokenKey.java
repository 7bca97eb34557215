/*
 * Holds four strings (type, des, phonenumber, sign) and lets them pass between Android components
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel handle the fields in the same fixed
 * order, so the two methods must always be edited together.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GetNumberByTokenKey implements Parcelable {


    public String type;
    public String des;
    public String phonenumber;
    public String sign;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.des);
        dest.writeString(this.phonenumber);
        dest.writeString(this.sign);
    }

    /**
     * Rebuilds an instance through the default constructor and reads the four strings in write
     * order; a field written as null reads back as null.
     */
    public static final Creator<GetNumberByTokenKey> CREATOR = new Creator<GetNumberByTokenKey>() {
        @Override
        public GetNumberByTokenKey createFromParcel(Parcel in) {
            GetNumberByTokenKey p = new GetNumberByTokenKey();
            p.type = in.readString();
            p.des = in.readString();
            p.phonenumber = in.readString();
            p.sign = in.readString();
            return p;
        }

        @Override
        public GetNumberByTokenKey[] newArray(int size) {
            return new GetNumberByTokenKey[size];
        }
    };
}
