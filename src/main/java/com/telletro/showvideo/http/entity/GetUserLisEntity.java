/*
 * Carries one user or room record from a server response and lets it move between Android
 * components as a Parcelable. writeToParcel flattens a fixed sequence of string fields, then the
 * int position. CREATOR.createFromParcel builds a new instance and reads the values back in that
 * identical sequence. Parcel values carry no field names, so the two sequences act as one shared
 * contract: editing or reordering one without the other shifts every later value into the wrong
 * field.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GetUserLisEntity implements Parcelable {
	public String userid;
	public String username;
	public String title;
	public String content;
	public String des;
	public String role;
	public String sign;
	public String agid;
	public RichKeyEntity richkey;
	public String agshortname;
	/**
	 * 用户的富豪等级图标
	 */
	public String richlever;
	/**
	 * 用户的才艺等级图标
	 */
	public String talentlevel;
	/**
	 * 房间的富豪等级图标
	 */
	public String roomricheslevel;
	/**
	 * 房间的才艺图标
	 */
	public String roomtalentlevel;
	public String roomid;
	//房间昵称
	public String roomname;
	//房间图片
	public String roomheadiconurl;
	/**
	 * 房间 rolevlaue
	 * 
	 */
	public String roomrole;
	//房间在线
	public String roomisonline;
	
	/**
	 * 粉丝名称
	 */
	public String aglevel;
	
	/**
	 * 粉丝等级
	 */
	public String agvaluelevel;
	
	/**
	 * 房间封面图
	 */
	public String roomimage;
	/**
	 * 房间封面视频
	 */
	public String roomVedioLink;
	
	
	public String leveltype;
	public String roomtype;
	public String agtype;
	public String 	sociatyid;
	public String 	sociatylevel; 
	public String 	sociatyshortname;
	public String 	sociatyvaluelevel;

	public String prettycode;
	
	//富豪的等级
	public String shinelevel;
	
	//是否显示
	public String checktype;
	public String isshow;
	public String dialog_title;
	public String dialog_content;
	
	public String headiconurl;
	public String ismember;
	/**
	 * The only primitive field; it is 0 on a new instance and is parcelled last with writeInt
	 * rather than writeString.
	 */
	public int position;
	
	public String rankmark;
	public String medalmark;
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order follows neither declaration order nor any grouping; for example
		// talentlevel goes out before richlever. createFromParcel must read in exactly this order,
		// so a new field belongs at the same spot in both methods, for instance just before
		// position.
		dest.writeString(this.userid);
		dest.writeString(this.username);
		dest.writeString(this.title);
		dest.writeString(this.content);
		dest.writeString(this.des);
		dest.writeString(this.talentlevel);
		dest.writeString(this.richlever);
		dest.writeString(this.headiconurl);
		dest.writeString(this.role);
		dest.writeString(this.aglevel);
		dest.writeString(this.agshortname);
		dest.writeString(this.agtype);
		dest.writeString(this.rankmark);
		dest.writeString(this.medalmark);
		dest.writeString(this.prettycode);
		dest.writeString(this.roomid);
		dest.writeString(this.roomVedioLink);
		dest.writeString(this.roomisonline);
		dest.writeString(this.roomname);
		dest.writeString(this.roomricheslevel);
		dest.writeString(this.roomtalentlevel);
		dest.writeString(this.roomheadiconurl);
		dest.writeString(this.roomrole);
		dest.writeString(this.shinelevel);
		dest.writeString(this.agvaluelevel);
		dest.writeString(this.roomimage);
		dest.writeString(this.roomtype);
		dest.writeString(this.leveltype);
		dest.writeString(this.sociatyshortname);
		dest.writeString(this.sociatyvaluelevel);
		dest.writeString(this.sociatylevel);
		dest.writeString(this.checktype);
		dest.writeString(this.isshow);
		dest.writeString(this.dialog_title);
		dest.writeString(this.dialog_content);
		dest.writeString(this.agid);
		dest.writeString(this.ismember);
		dest.writeString(this.sign);
		// Written as an int after the last string; the reader's final step is the matching
		// readInt.
		dest.writeInt(this.position);
	}

	/**
	 * Android requires this public static field named CREATOR and uses it to rebuild instances
	 * when unparcelling.
	 */
	public static final Parcelable.Creator<GetUserLisEntity> CREATOR = new Creator<GetUserLisEntity>() {
		@Override
		public GetUserLisEntity createFromParcel(Parcel source) {
			// Builds through the default constructor, then assigns each field from the parcel in
			// turn; readString returns null where null was written, so null fields survive the
			// round trip.
			GetUserLisEntity p = new GetUserLisEntity();
			p.userid = source.readString();
			p.username = source.readString();
			p.title = source.readString();
			p.content = source.readString();
			p.des = source.readString();
			p.talentlevel = source.readString();
			p.richlever = source.readString();
			p.headiconurl = source.readString();
			p.role = source.readString();
			p.aglevel = source.readString();
			p.agshortname = source.readString();
			p.agtype = source.readString();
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
			p.roomimage = source.readString();
			p.roomtype = source.readString();
			p.leveltype = source.readString();
			p.sociatyshortname = source.readString();
			p.sociatyvaluelevel = source.readString();
			p.sociatylevel = source.readString();
			p.checktype = source.readString();
			p.isshow= source.readString();
			p.dialog_title= source.readString();
			p.dialog_content= source.readString();
			p.agid = source.readString();
			p.ismember = source.readString();
			p.sign = source.readString();
			p.position = source.readInt();
			return p;
		}

		@Override
		public GetUserLisEntity[] newArray(int size) {
			// Returns an array of the requested size with every slot null, for the framework to
			// fill when unparcelling arrays of this type.
			return new GetUserLisEntity[size];
		}
	};
}
