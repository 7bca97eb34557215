/*
 * Holds one check-member row as strings covering the user, the linked room and descriptive fields.
 * It can be passed between Android components: writeToParcel writes the string fields in a fixed
 * order, and CREATOR reads them back by position into a fresh instance.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NewAGCheckMemberListRsEntity implements Parcelable {
	
	public String userid,username,talentlevel,richlever,shinelevel,headiconurl,role,positonname,des,time,
	ischeck,roomid,roomVedioLink,roomisonline,roomname,roomricheslevel,roomtalentlevel,roomheadiconurl,roomrole,roomimage,d_prow,
	agbaseinfo,ismanchu,d_prowdes;
	/**
	 * roomtype and richkey are neither written nor read by the parcel methods, so an instance
	 * rebuilt from a parcel has them null.
	 */
	public String roomtype;
	public RichKeyEntity richkey;

	@Override
	public int describeContents() {
		// Returns 0 because the parcel holds only strings and no file descriptors.
		return 0;
	}

	public static final Parcelable.Creator<NewAGCheckMemberListRsEntity> CREATOR = new Parcelable.Creator<NewAGCheckMemberListRsEntity>() {

		public NewAGCheckMemberListRsEntity createFromParcel(Parcel source) {
			// Each readString must match the writeString at the same position; moving one line
			// shifts every later field into the wrong member.
			NewAGCheckMemberListRsEntity p = new NewAGCheckMemberListRsEntity();
			p.userid = source.readString();
			p.username = source.readString();
			p.talentlevel = source.readString();
			p.richlever = source.readString();
			p.shinelevel = source.readString();
			p.headiconurl = source.readString();
			p.role = source.readString();
			p.positonname = source.readString();	
			p.des = source.readString();	
			p.ischeck = source.readString();	
			p.roomid = source.readString();	
			p.roomVedioLink = source.readString();	
			p.roomisonline = source.readString();	
			p.roomname = source.readString();	
			p.roomricheslevel = source.readString();	
			p.roomtalentlevel = source.readString();	
			p.roomheadiconurl = source.readString();	
			p.roomrole = source.readString();	
			p.roomimage = source.readString();	
			p.d_prow = source.readString();	
			p.agbaseinfo = source.readString();	
			p.ismanchu = source.readString();	
			p.d_prowdes = source.readString();	
			// time is read last to match its last position in writeToParcel, even though it is
			// declared between des and ischeck.
			p.time = source.readString();
			return p;
		}

		// Returns an array of nulls of the requested size for the Parcelable framework to fill.
		public NewAGCheckMemberListRsEntity[] newArray(int size) {
			return new NewAGCheckMemberListRsEntity[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order is the parcel layout, which CREATOR must mirror line for line.
		dest.writeString(userid);
		dest.writeString(username);
		dest.writeString(talentlevel);
		dest.writeString(richlever);
		dest.writeString(shinelevel);
		dest.writeString(headiconurl);
		dest.writeString(role);
		dest.writeString(positonname);
		dest.writeString(des);
		dest.writeString(ischeck);
		dest.writeString(roomid);
		dest.writeString(roomVedioLink);
		dest.writeString(roomisonline);
		dest.writeString(roomname);
		dest.writeString(roomricheslevel);
		dest.writeString(roomtalentlevel);
		dest.writeString(roomheadiconurl);
		dest.writeString(roomrole);
		dest.writeString(roomimage);
		dest.writeString(d_prow);
		dest.writeString(agbaseinfo);
		dest.writeString(ismanchu);
		dest.writeString(d_prowdes);
		dest.writeString(time);
	}

	
}
