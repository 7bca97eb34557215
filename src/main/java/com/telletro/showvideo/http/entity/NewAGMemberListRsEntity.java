/*
 * Holds one member-list row as strings covering the user, position, room, and ag and sociaty
 * levels. It crosses Android component boundaries: writeToParcel writes all 33 string fields in a
 * fixed sequence, and CREATOR reads them back by position into a new instance.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NewAGMemberListRsEntity implements Parcelable {
	
	public String userid,username,talentlevel,richlever,headiconurl,role,positon,value,offcondition,offtype,
	positonname,agid,rankmark,medalmark,prettycode,roomid,roomVedioLink,roomisonline,roomname,roomricheslevel,roomtalentlevel,
	roomheadiconurl,roomrole,shinelevel,agvaluelevel,aglevel,agshortname,roomimage,roomtype,leveltype,
	sociatyshortname,sociatyvaluelevel,sociatylevel;
	/**
	 * richkey is not part of the parcel, so copies made through CREATOR have it null.
	 */
	public RichKeyEntity richkey;

	@Override
	public int describeContents() {
		// Returns 0 since only strings are written and no file descriptors.
		return 0;
	}

	public static final Parcelable.Creator<NewAGMemberListRsEntity> CREATOR = new Parcelable.Creator<NewAGMemberListRsEntity>() {

		public NewAGMemberListRsEntity createFromParcel(Parcel source) {
			// Reads must follow writeToParcel's order exactly; reading one field out of place
			// silently shifts every value after it.
			NewAGMemberListRsEntity p = new NewAGMemberListRsEntity();
			p.userid = source.readString();
			p.username = source.readString();
			p.talentlevel = source.readString();
			p.richlever = source.readString();
			p.headiconurl = source.readString();
			p.role = source.readString();
			p.positon = source.readString();
			p.value = source.readString();
			p.offcondition = source.readString();
			p.offtype = source.readString();
			p.positonname = source.readString();	
			p.agid = source.readString();	
			p.rankmark = source.readString();	
			p.medalmark = source.readString();	
			p.prettycode = source.readString();	
			p.roomid = source.readString();	
			p.roomVedioLink = source.readString();	
			p.roomisonline = source.readString();	
			p.roomname = source.readString();	
			p.roomricheslevel = source.readString();	
			p.roomtalentlevel = source.readString();	
			p.roomheadiconurl = source.readString();	
			p.roomrole = source.readString();	
			p.shinelevel = source.readString();	
			p.agvaluelevel = source.readString();	
			p.aglevel = source.readString();	
			p.agshortname = source.readString();	
			p.roomimage = source.readString();	
			p.roomtype = source.readString();	
			p.leveltype = source.readString();
			// The sociaty fields come last in both methods, so a new field must be appended at the
			// same position in both to keep older positions intact.
			p.sociatyshortname = source.readString();
			p.sociatyvaluelevel = source.readString();
			p.sociatylevel = source.readString();
			return p;
		}

		// Supplies an empty array of the requested size for the framework.
		public NewAGMemberListRsEntity[] newArray(int size) {
			return new NewAGMemberListRsEntity[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order defines the parcel layout that createFromParcel reads back.
		dest.writeString(userid);
		dest.writeString(username);
		dest.writeString(talentlevel);
		dest.writeString(richlever);
		dest.writeString(headiconurl);
		dest.writeString(role);
		dest.writeString(positon);
		dest.writeString(value);
		dest.writeString(offcondition);
		dest.writeString(offtype);
		dest.writeString(positonname);
		dest.writeString(agid);
		dest.writeString(rankmark);
		dest.writeString(medalmark);
		dest.writeString(prettycode);
		dest.writeString(roomid);
		dest.writeString(roomVedioLink);
		dest.writeString(roomisonline);
		dest.writeString(roomname);
		dest.writeString(roomricheslevel);
		dest.writeString(roomtalentlevel);
		dest.writeString(roomheadiconurl);
		dest.writeString(roomrole);
		dest.writeString(shinelevel);
		dest.writeString(agvaluelevel);
		dest.writeString(aglevel);
		dest.writeString(agshortname);
		dest.writeString(roomimage);
		dest.writeString(roomtype);
		dest.writeString(leveltype);
		dest.writeString(sociatyshortname);
		dest.writeString(sociatyvaluelevel);
		dest.writeString(sociatylevel);
	}


}
