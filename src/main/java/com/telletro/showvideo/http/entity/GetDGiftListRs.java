/*
 * Holds one response: a result, a message, type and gversion strings, several typed lists and
 * three nested key objects. It implements Parcelable for passing between Android components,
 * though only the four strings cross a parcel.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GetDGiftListRs implements Parcelable {

    public String result;
    public String msg;
    public String type;
    public String gversion;
    public ArrayList<GoodsListRsEntity> list;
    public ArrayList<GiftAnimEntity> glist;
    public GetDGiftListKeyEntity key;
    public GetDGftListStkey stkey;
    public GetDGftListIKey lkey;
    public ArrayList<RoomListTabsEntity> hlist;
    public ArrayList<GiftStyleTitleEntity> tablist;
    public ArrayList<MedalEntity> mlist;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes just result, msg, type and gversion. All lists and the key, stkey and lkey objects
     * are left out and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(result);
        dest.writeString(msg);
        dest.writeString(type);
        dest.writeString(gversion);
    }

    /**
     * Reads the four strings in writeToParcel's order. Reordering either side swaps values, for
     * example type and gversion.
     */
    public static final Creator<GetDGiftListRs> CREATOR = new Creator<GetDGiftListRs>() {
        @Override
        public GetDGiftListRs createFromParcel(Parcel source) {
            GetDGiftListRs object = new GetDGiftListRs();
            object.result = source.readString();
            object.msg = source.readString();
            object.type = source.readString();
            object.gversion = source.readString();
            return object;
        }

        @Override
        public GetDGiftListRs[] newArray(int size) {
            return new GetDGiftListRs[size];
        }
    };


}
