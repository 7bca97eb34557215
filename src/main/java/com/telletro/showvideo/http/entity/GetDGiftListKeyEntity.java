/*
 * Holds ten strings of a nested key object and makes them Parcelable. The protected Parcel
 * constructor reads exactly the fields writeToParcel writes, in the same order. CREATOR builds
 * instances only through that constructor.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GetDGiftListKeyEntity implements Parcelable {
    public String qqcode;
    public String burl;
    // Single-letter names match the server's JSON keys
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String pjson;
    public String isfopen;
    public String specialdialogjson;

    /**
     * With no no-argument constructor, instances are made through this one. It reads the ten
     * strings in writeToParcel's order; adding a field means adding it at the same position in
     * both, or every later field shifts.
     */
    protected GetDGiftListKeyEntity(Parcel in) {
        qqcode = in.readString();
        burl = in.readString();
        a = in.readString();
        b = in.readString();
        c = in.readString();
        d = in.readString();
        e = in.readString();
        pjson = in.readString();
        isfopen = in.readString();
        specialdialogjson = in.readString();
    }

    /**
     * The write order here, from qqcode to specialdialogjson, is the contract the constructor
     * above reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(qqcode);
        dest.writeString(burl);
        dest.writeString(a);
        dest.writeString(b);
        dest.writeString(c);
        dest.writeString(d);
        dest.writeString(e);
        dest.writeString(pjson);
        dest.writeString(isfopen);
        dest.writeString(specialdialogjson);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Delegates each read to the Parcel constructor. newArray only allocates an array of nulls of
     * the given size.
     */
    public static final Creator<GetDGiftListKeyEntity> CREATOR = new Creator<GetDGiftListKeyEntity>() {
        @Override
        public GetDGiftListKeyEntity createFromParcel(Parcel in) {
            return new GetDGiftListKeyEntity(in);
        }

        @Override
        public GetDGiftListKeyEntity[] newArray(int size) {
            return new GetDGiftListKeyEntity[size];
        }
    };
}
