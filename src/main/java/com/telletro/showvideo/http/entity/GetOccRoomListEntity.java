/*
 * Carries one room-and-user record as strings plus a list of ChatroomRsKeyEntity items, and passes
 * it between Android components as a Parcelable. writeToParcel writes 25 strings and then the
 * list. createFromParcel reads them back in exactly that order, which is not the field declaration
 * order, so any change to one method must be mirrored in the other.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GetOccRoomListEntity implements Parcelable {

    public String roomid;
    public String userid;
    public String roomimage;
    public String address;
    public String agshortname;
    public String count;
    public String groupid;
    public String roomisonline;
    public String roomname;
    public String roomVedioLink;
    public String roomrole;
    public String roomheadiconurl;
    public String roomtype;
    public String roomtalentlevel;
    public String roomricheslevel;
    public String userimage;
    public String username;
    public String usertalentlevel;
    public String userwealthlever;
    public String userpopular;
    public String useralbums;
    public String useronlinetime;
    public String medalmark;
    public String city;
    public String useridentity;
    public String f_roomVedioLink;
    /**
     * Starts true on every new instance, including those built by createFromParcel, because it is
     * never written to the parcel.
     */
    public boolean isUserData = true;

    /**
     * Not parceled, so a copy made through CREATOR has it null.
     */
    public ChatroomRsEntity mChatroomRsEntity;
    /**
     * Allocated at construction because createFromParcel fills this existing list with
     * readTypedList instead of assigning a new one.
     */
    public ArrayList<ChatroomRsKeyEntity> remarklist = new ArrayList<>();


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * medalmark, isUserData and mChatroomRsEntity are not written, so a parceled copy loses them.
     * username, usertalentlevel and userimage are interleaved with the room fields here, matching
     * the read order exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.roomid);
        dest.writeString(this.userid);
        dest.writeString(this.roomimage);
        dest.writeString(this.username);
        dest.writeString(this.usertalentlevel);
        dest.writeString(this.count);
        dest.writeString(this.address);
        dest.writeString(this.groupid);
        dest.writeString(this.agshortname);
        dest.writeString(this.userimage);
        dest.writeString(this.roomisonline);
        dest.writeString(this.roomname);
        dest.writeString(this.roomVedioLink);
        dest.writeString(this.roomrole);
        dest.writeString(this.roomheadiconurl);
        dest.writeString(this.roomtalentlevel);
        dest.writeString(this.roomricheslevel);
        dest.writeString(this.roomtype);
        dest.writeString(this.userwealthlever);
        dest.writeString(this.userpopular);
        dest.writeString(this.useralbums);
        dest.writeString(this.useronlinetime);
        dest.writeString(this.city);
        dest.writeString(this.useridentity);
        dest.writeString(this.f_roomVedioLink);
        // writeTypedList stores the item count and then each item through its own writeToParcel;
        // it stays last because the reader expects it after all 25 strings.
        dest.writeTypedList(this.remarklist);
    }

    public static final Creator<GetOccRoomListEntity> CREATOR = new Creator<GetOccRoomListEntity>() {
        @Override
        public GetOccRoomListEntity createFromParcel(Parcel source) {
            // Created with the default constructor, so isUserData is true and remarklist is an
            // empty list before any read happens.
            GetOccRoomListEntity p = new GetOccRoomListEntity();
            p.roomid = source.readString();
            p.userid = source.readString();
            p.roomimage = source.readString();
            p.username = source.readString();
            p.usertalentlevel = source.readString();
            p.count = source.readString();
            p.address = source.readString();
            p.groupid = source.readString();
            p.agshortname = source.readString();
            p.userimage = source.readString();
            p.roomisonline = source.readString();
            p.roomname = source.readString();
            p.roomVedioLink = source.readString();
            p.roomrole = source.readString();
            p.roomheadiconurl = source.readString();
            p.roomtalentlevel = source.readString();
            p.roomricheslevel = source.readString();
            p.roomtype = source.readString();
            p.userwealthlever = source.readString();
            p.userpopular = source.readString();
            p.useralbums = source.readString();
            p.useronlinetime = source.readString();
            p.city = source.readString();
            p.useridentity = source.readString();
            p.f_roomVedioLink = source.readString();
            // Adds the parceled items to the empty remarklist using ChatroomRsKeyEntity.CREATOR;
            // for example, two items written give a list of size two.
            source.readTypedList(p.remarklist, ChatroomRsKeyEntity.CREATOR);
            return p;
        }

        @Override
        public GetOccRoomListEntity[] newArray(int size) {
            return new GetOccRoomListEntity[size];
        }
    };
}
