/*
 * Holds the strings and typed lists of a push message and carries part of them across Android
 * components as a Parcelable. CREATOR rebuilds an instance through the Parcel constructor, which
 * must read the same fields in the same order that writeToParcel writes them. redlist, leveltype,
 * caraniminfo, guardanimiinfo, addlist, hactivity, carcontent, watermark, ptime, grlist, r_auth
 * and taskkey are never written, so a copy made from a parcel holds null for them.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PushInfoEntity implements Parcelable {

    public String kicktime;
    public String banchattime;
    public String userpopular;
    public String count;
    public String groupid;
    public String agshortname;
    public String d_clevel;
    public String d_blevel;

    public ArrayList<RedInfoEntity> redlist;


    public String startcount;
    public String brcount;
    public ArrayList<ActivityEntiry> alist;
    public ArrayList<AboutBallon> blist;

    public String type;


    public String s_title;
    public String s_content;
    public String s_image;
    public String s_url;
    public String pktime;
    public String pkstyledes;


    public String leveltype;
    public String lvalue;
    public String rvalue;
    public String caraniminfo;

    public String servermark;
    public String guardanimiinfo;
    public ArrayList<FunctionItem> addlist;
    public String pushurl;
    public String hactivity;

    public String des;
    public String carcontent;
    public String watermark;


    public String ptime;

    public ArrayList<RoomGiftRankEntity> grlist;
    public UserLimitEntity r_auth;

    public FunctionItem taskkey;


    /**
     * Order here must match writeToParcel exactly: des and pushurl follow type rather than their
     * declaration order. A field added on one side only would shift every later read.
     */
    protected PushInfoEntity(Parcel in) {
        kicktime = in.readString();
        banchattime = in.readString();
        userpopular = in.readString();
        count = in.readString();
        groupid = in.readString();
        agshortname = in.readString();
        d_clevel = in.readString();
        d_blevel = in.readString();
        startcount = in.readString();
        brcount = in.readString();
        // Each list is rebuilt with its element type's CREATOR; a list written as null comes back
        // null, and an empty list comes back empty.
        alist = in.createTypedArrayList(ActivityEntiry.CREATOR);
        blist = in.createTypedArrayList(AboutBallon.CREATOR);
        type = in.readString();
        des = in.readString();
        pushurl = in.readString();
        s_title = in.readString();
        s_content = in.readString();
        s_image = in.readString();
        s_url = in.readString();
        pktime = in.readString();
        pkstyledes = in.readString();
        lvalue = in.readString();
        rvalue = in.readString();
        servermark = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(kicktime);
        dest.writeString(banchattime);
        dest.writeString(userpopular);
        dest.writeString(count);
        dest.writeString(groupid);
        dest.writeString(agshortname);
        dest.writeString(d_clevel);
        dest.writeString(d_blevel);
        dest.writeString(startcount);
        dest.writeString(brcount);
        // Lists are written as a length followed by each element's own parcel form, which the
        // typed reads in the constructor undo.
        dest.writeTypedList(alist);
        dest.writeTypedList(blist);
        dest.writeString(type);
        dest.writeString(des);
        dest.writeString(pushurl);
        dest.writeString(s_title);
        dest.writeString(s_content);
        dest.writeString(s_image);
        dest.writeString(s_url);
        dest.writeString(pktime);
        dest.writeString(pkstyledes);
        dest.writeString(lvalue);
        dest.writeString(rvalue);
        dest.writeString(servermark);
    }

    public static final Creator<PushInfoEntity> CREATOR = new Creator<PushInfoEntity>() {
        @Override
        public PushInfoEntity createFromParcel(Parcel in) {
            return new PushInfoEntity(in);
        }

        @Override
        public PushInfoEntity[] newArray(int size) {
            return new PushInfoEntity[size];
        }
    };
}
