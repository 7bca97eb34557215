/*
 * Carries one room's fields, all strings and all sent through the parcel. A Parcel is read by
 * position and holds no names, so the reader and writer must keep the same field order.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One room of the room list: the room and its anchor.
 */
public class ChatroomRsEntity implements Parcelable {
	public String roomid;
	public String roomimage;
	public String roomVedioLink;
	public String roomisonline;
	public String userid;
	public String username;
	public String usertalentlevel;
	public String userwealthlever;
	public String userpopular;
	public String useralbums;
	public String useronlinetime;
	public String userimage;
	public String useridentity;
	public String count;
	public String address;
	public String rankmark;
	public String groupid;
	public String agshortname;
	public String videotype;
	public String friendid;
	public String friendurl;
	public String tcount;
	public String medalmark;

	/**
	 * Reads the 23 strings in exactly the order writeToParcel writes them. Moving or adding a
	 * field in one place but not the other shifts every later value into the wrong field. Null
	 * fields come back as null.
	 */
	public static final Creator<ChatroomRsEntity> CREATOR = new Creator<ChatroomRsEntity>() {
		public ChatroomRsEntity createFromParcel(Parcel source) {
			ChatroomRsEntity p = new ChatroomRsEntity();
			p.roomid = source.readString();
			p.roomimage = source.readString();
			p.roomVedioLink = source.readString();
			p.roomisonline = source.readString();
			p.userid = source.readString();
			p.username = source.readString();
			p.usertalentlevel = source.readString();
			p.userwealthlever = source.readString();
			p.userpopular = source.readString();
			p.useralbums = source.readString();
			p.useronlinetime = source.readString();
			p.userimage = source.readString();
			p.useridentity = source.readString();
			p.count = source.readString();
			p.address = source.readString();
			p.rankmark = source.readString();
			p.groupid = source.readString();
			p.agshortname = source.readString();
			p.videotype = source.readString();
			p.friendid = source.readString();
			p.friendurl = source.readString();
			p.tcount = source.readString();
			p.medalmark = source.readString();
			return p;
		}

		public ChatroomRsEntity[] newArray(int size) {
			return new ChatroomRsEntity[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This write order defines the parcel layout that CREATOR reads back.
		dest.writeString(roomid);
		dest.writeString(roomimage);
		dest.writeString(roomVedioLink);
		dest.writeString(roomisonline);
		dest.writeString(userid);
		dest.writeString(username);
		dest.writeString(usertalentlevel);
		dest.writeString(userwealthlever);
		dest.writeString(userpopular);
		dest.writeString(useralbums);
		dest.writeString(useronlinetime);
		dest.writeString(userimage);
		dest.writeString(useridentity);
		dest.writeString(count);
		dest.writeString(address);
		dest.writeString(rankmark);
		dest.writeString(groupid);
		dest.writeString(agshortname);
		dest.writeString(videotype);
		dest.writeString(friendid);
		dest.writeString(friendurl);
		dest.writeString(tcount);
		dest.writeString(medalmark);
	}
}
