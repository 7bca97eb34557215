package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Result wrapper holding result, msg, a PushInfoEntity key, r_auth and several lists, carried
 * across Android components as a Parcelable.
 */
public class PushInfoResult implements Parcelable {

    public String result;
    public String msg;
    public PushInfoEntity key;
    public ArrayList<FunctionItem> addlist;
    public ArrayList<RoomGiftRankEntity> grlist;
    public String  r_auth;
    public ArrayList<GuideListEntity> guidelist;
    public ArrayList<RedInfoEntity> redlist;


    /**
     * Reads result then msg, matching writeToParcel; key, r_auth and every list are not parceled
     * and stay null on a copy built by CREATOR.
     */
    protected PushInfoResult(Parcel in) {
        result = in.readString();
        msg = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(result);
        dest.writeString(msg);
    }

    public static final Creator<PushInfoResult> CREATOR = new Creator<PushInfoResult>() {
        @Override
        public PushInfoResult createFromParcel(Parcel in) {
            return new PushInfoResult(in);
        }

        @Override
        public PushInfoResult[] newArray(int size) {
            return new PushInfoResult[size];
        }
    };
}
