/*
 * Holds five strings describing a dialog and makes them Parcelable. writeToParcel and CREATOR move
 * all five fields in one fixed order, so a copy read back from a parcel keeps every value.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GetDialogInfoEntity implements Parcelable {

    public String dtype;
    public String durl;
    public String dw;
    public String dh;
    public String djson;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order dtype, durl, dw, dh, djson must match the reads in createFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dtype);
        dest.writeString(durl);
        dest.writeString(dw);
        dest.writeString(dh);
        dest.writeString(djson);
    }

    /**
     * Creates each instance with the default constructor and fills the fields in write order. A
     * field added to only one side shifts every later value.
     */
    public static final Creator<GetDialogInfoEntity> CREATOR = new Creator<GetDialogInfoEntity>() {
        @Override
        public GetDialogInfoEntity createFromParcel(Parcel source) {
            GetDialogInfoEntity object = new GetDialogInfoEntity();
            object.dtype = source.readString();
            object.durl = source.readString();
            object.dw = source.readString();
            object.dh = source.readString();
            object.djson = source.readString();
            return object;
        }

        @Override
        public GetDialogInfoEntity[] newArray(int size) {
            return new GetDialogInfoEntity[size];
        }
    };
}
