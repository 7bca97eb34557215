/*
 * Holds one entry's user, room, count and flag values as strings, an optional RichKeyEntity and a
 * list of GetDynamicPicEntity pictures, and moves it through an Android Parcel. writeToParcel
 * writes every value in a fixed sequence and the CREATOR reads them back by position, so the two
 * methods together define one format. GetDynamicListRs carries a list of these entries and uses
 * this CREATOR to rebuild each one.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Every scalar field is a String, so values such as pcount, ccount and ispraise travel as text,
 * with no parsing or checks here.
 */
public class GetDynamicBaseEntity implements Parcelable{
    public String did;
    public String stype;
    public String des;
    public String dtype;
    public String isshowcolor;
    public String isdelete;
    public String username;
    public String userid;
    public String headiconurl;
    public String richlever;
    public String talentlevel;
    public String aglevel;
    public String agshortname;
    public String agtype;
    public String prettycode;
    public String roomVedioLink;
    public String roomname;
    public String roomricheslevel;
    public String roomtalentlevel;
    public String roomheadiconurl;
    public String roomrole;
    public String role;
    public String roomtype;
    public String fcontent;
    public String fcount;
    public String isforward;
    public String content;
    public String pcount;
    public String ccount;
    public String ispraise;
    public String piccount;
    public String size;
    public String roomisonline;
    public String roomid;
    public String roomimage;
    public String videourl;
    public String shinelevel;
    public String istipblack;
    public String isfdynamic;
    public String odid;
    public String ouserid;
    public String isoriginal;
    public String leveltype;
    public String sociatyshortname;
    public String sociatyvaluelevel;
    public String sociatylevel;
    public String agvaluelevel;
    /**
     * Written with writeParcelable and read back with RichKeyEntity's class loader; it stays null
     * unless set.
     */
    public RichKeyEntity richkey;
    /**
     * Null on a newly constructed object. After unparceling it is always a non-null list, because
     * createFromParcel creates an empty list before reading.
     */
    public ArrayList<GetDynamicPicEntity> piclist;
    
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Writes 48 strings, then richkey, then piclist. There are 47 string fields, but des is
     * written twice: in the third slot and again after isforward. Any added field needs a write
     * here and a matching read at the same position in createFromParcel; otherwise every later
     * value shifts into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(did);
        dest.writeString(stype);
        dest.writeString(des);
        dest.writeString(dtype);
        dest.writeString(isshowcolor);
        dest.writeString(isdelete);
        dest.writeString(username);
        dest.writeString(userid);
        dest.writeString(headiconurl);
        dest.writeString(richlever);
        dest.writeString(talentlevel);
        dest.writeString(aglevel);
        dest.writeString(agshortname);
        dest.writeString(agtype);
        dest.writeString(prettycode);
        dest.writeString(roomVedioLink);
        dest.writeString(roomname);
        dest.writeString(roomricheslevel);
        dest.writeString(roomtalentlevel);
        dest.writeString(roomheadiconurl);
        dest.writeString(roomrole);
        dest.writeString(role);
        dest.writeString(roomtype);
        dest.writeString(fcontent);
        dest.writeString(fcount);
        dest.writeString(isforward);
        // Second copy of des. The reader reads this slot into des again, which keeps the slot
        // count aligned on both sides.
        dest.writeString(des);
        dest.writeString(content);
        dest.writeString(pcount);
        dest.writeString(ccount);
        dest.writeString(ispraise);
        dest.writeString(piccount);
        dest.writeString(size);
        dest.writeString(roomisonline);
        dest.writeString(roomid);
        dest.writeString(roomimage);
        dest.writeString(videourl);
        dest.writeString(shinelevel);
        dest.writeString(istipblack);
        dest.writeString(isfdynamic);
        dest.writeString(odid);
        dest.writeString(ouserid);
        dest.writeString(isoriginal);
        dest.writeString(leveltype);
        dest.writeString(sociatyshortname);
        dest.writeString(sociatyvaluelevel);
        dest.writeString(sociatylevel);
        dest.writeString(agvaluelevel);
        // Passing flags through lets richkey's own writeToParcel see the same write flags.
        dest.writeParcelable(richkey, flags);
        // Must stay last, because createFromParcel reads the list only after richkey; each element
        // is written by GetDynamicPicEntity.writeToParcel.
        dest.writeTypedList(piclist);
    }
    
    public static final Parcelable.Creator<GetDynamicBaseEntity> CREATOR = new Parcelable.Creator<GetDynamicBaseEntity>() {
        // Reads the strings back in writeToParcel's order, including the second des slot, then
        // richkey and piclist.
        public GetDynamicBaseEntity createFromParcel(Parcel source) {
            GetDynamicBaseEntity p = new GetDynamicBaseEntity();
            p.did = source.readString();
            p.stype = source.readString();
            p.des = source.readString();
            p.dtype = source.readString();
            p.isshowcolor = source.readString();
            p.isdelete = source.readString();
            p.username = source.readString();
            p.userid = source.readString();
            p.headiconurl = source.readString();
            p.richlever = source.readString();
            p.talentlevel = source.readString();
            p.aglevel = source.readString();
            p.agshortname = source.readString();
            p.agtype = source.readString();
            p.prettycode = source.readString();
            p.roomVedioLink = source.readString();
            p.roomname = source.readString();
            p.roomricheslevel = source.readString();
            p.roomtalentlevel = source.readString();
            p.roomheadiconurl = source.readString();
            p.roomrole = source.readString();
            p.role = source.readString();
            p.roomtype = source.readString();
            p.fcontent = source.readString();
            p.fcount = source.readString();
            p.isforward = source.readString();
            // Reads the second des slot and overwrites the value read from the third slot. Both
            // slots were written from the same field, so des ends up with the value that was sent.
            p.des = source.readString();
            p.content = source.readString();
            p.pcount = source.readString();
            p.ccount = source.readString();
            p.ispraise = source.readString();
            p.piccount = source.readString();
            p.size = source.readString();
            p.roomisonline = source.readString();
            p.roomid = source.readString();
            p.roomimage = source.readString();
            p.videourl = source.readString();
            p.shinelevel = source.readString();
            p.istipblack = source.readString();
            p.isfdynamic = source.readString();
            p.odid = source.readString();
            p.ouserid = source.readString();
            p.isoriginal = source.readString();
            p.leveltype = source.readString();
            p.sociatyshortname = source.readString();
            p.sociatyvaluelevel = source.readString();
            p.sociatylevel = source.readString();
            p.agvaluelevel = source.readString();
            // Uses RichKeyEntity's class loader so the Parcel can find the class it names; a
            // richkey written as null reads back as null.
            p.richkey = source.readParcelable(RichKeyEntity.class.getClassLoader());
            // A fresh list gives readTypedList a target. With zero elements in the stream the
            // result is an empty list, not null.
            p.piclist = new ArrayList<GetDynamicPicEntity>();
            source.readTypedList(p.piclist, GetDynamicPicEntity.CREATOR);
            return p;
        }

        public GetDynamicBaseEntity[] newArray(int size) {
            return new GetDynamicBaseEntity[size];
        }
    };

}
