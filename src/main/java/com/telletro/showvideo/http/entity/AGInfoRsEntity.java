/*
 * Holds one group-information reply as string fields and lets it travel through an Android Parcel.
 * writeToParcel writes 31 strings in a fixed order, and CREATOR.createFromParcel reads them back
 * in the same order into a new instance. mlist, olist, aguserid_vice, agusername_vice and
 * aguserlevel_vice are not written. An object rebuilt from a parcel therefore has those five
 * fields null.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AGInfoRsEntity implements Parcelable {
	/**副会长ID*/
	public String agviceuserid;
	/**家族长ID*/
	public String aguserid;
	/**家族名称*/
	public String agname;
	public String createtime;
	/** 家族等级*/
	public String aglevel;
	/**会员数量*/
	public String agmembercount;
	/**FL会长昵称*/
	public String agusername;
	/**经验值*/
	public String agvalue;
	/**
	 * Starts as "0" on a new object, but createFromParcel replaces it with whatever was written,
	 * including null.
	 */
	public String agtotalvalue = "0";
	/**公会长等级*/
	public String aguserlevel;
	/**排行榜*/
	public String ranking;
	/**公会公告*/
	public String agnotice;
	public String updatetime;
	/**公会等级名称*/
	public String aglevelname;
	/**我的职位：1:会长/ 2：副会长/ 3：成员 -1：未入会*/
	public String mypositontype;
	/**公会类型 1：静音  2：非静音*/
	public String agtype;
	/**公会头像*/
	public String agheadiconurl;
	/**成员列表*/
	public ArrayList<NewAGMemberListRsEntity> mlist;
	public String agofficercount;

	public String occroomcount;
	/**公会简称*/
	public String agshortname;
	/**FL副会长昵称*/
	public String agusername_vice;
	/**FL副会长等级*/
	public String aguserlevel_vice;
	/**副会长ID*/
	public String aguserid_vice;
	/**
	 * 加入公会条件 0表示无需审核,1表示需要审核，2表示公会被封
	 */
	public String agupneed;
	/**
	 * 公会比例0.4,0.5,0.6,0.7
	 */
	public String agratio;
	/**家族结星等级*/
	public String agshinelevel;
	/**副会长等级名称图标*/
	public String agbhiconurl;
	/**用户等级铭牌*/
	public String glevelurl;
	/**默认无,tiyan,vip*/
	public String aguid_type;
	/**UID描述 例如：VIP10*/
	public String aguid_des;
	public String leveltype;
	public String sociatyshortname;
	/**社团经验等级*/
	public String sociatyvaluelevel;
	/**社团等级*/
	public String sociatylevel;

	/**
	 * Returns 0 because the parcel holds only strings, with no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format. Each writeString must match the readString at the same
        // position in createFromParcel. Adding, removing or moving a field on only one side shifts
        // every later value into the wrong field.
        dest.writeString(this.agname);
        dest.writeString(this.createtime);
        dest.writeString(this.aguserid);
        dest.writeString(this.aguserlevel);
        dest.writeString(this.agusername);
        dest.writeString(this.ranking);
        dest.writeString(this.agnotice);
        dest.writeString(this.updatetime);
        dest.writeString(this.aglevel);
        dest.writeString(this.agshortname);
        dest.writeString(this.aglevelname);
        dest.writeString(this.agvalue);
        dest.writeString(agofficercount);
        dest.writeString(this.agmembercount);
        dest.writeString(this.mypositontype);
        dest.writeString(this.agtype);
        dest.writeString(this.agheadiconurl);
        dest.writeString(this.agtotalvalue);
        dest.writeString(this.occroomcount);
        dest.writeString(this.agviceuserid);
        dest.writeString(this.agratio);
        dest.writeString(this.agupneed);
        dest.writeString(this.agshinelevel);
        dest.writeString(this.agbhiconurl);
        dest.writeString(this.aguid_type);
        dest.writeString(this.aguid_des);
        dest.writeString(this.glevelurl);
        dest.writeString(this.leveltype);
        dest.writeString(this.sociatyshortname);
        dest.writeString(this.sociatyvaluelevel);
        dest.writeString(this.sociatylevel);
	}

	public static final Parcelable.Creator<AGInfoRsEntity> CREATOR = new Parcelable.Creator<AGInfoRsEntity>() {
		@Override
		public AGInfoRsEntity createFromParcel(Parcel source) {
			// The default constructor runs first, so agtotalvalue briefly holds "0" until the 18th
			// read overwrites it.
			AGInfoRsEntity entity = new AGInfoRsEntity();
			// Reads are positional. For example, the third string read lands in aguserid because
			// aguserid is the third string written.
			entity.agname = source.readString();
			entity.createtime = source.readString();
			entity.aguserid = source.readString();
			entity.aguserlevel = source.readString();
			entity.agusername = source.readString();
			entity.ranking = source.readString();
			entity.agnotice = source.readString();
			entity.updatetime = source.readString();
			entity.aglevel = source.readString();
			entity.agshortname = source.readString();
			entity.aglevelname = source.readString();
			entity.agvalue = source.readString();
			entity.agofficercount = source.readString();
			entity.agmembercount = source.readString();
			entity.mypositontype = source.readString();
			entity.agtype = source.readString();
			entity.agheadiconurl = source.readString();
			entity.agtotalvalue = source.readString();
			entity.occroomcount = source.readString();
			entity.agviceuserid = source.readString();
			entity.agratio = source.readString();
			entity.agupneed = source.readString();
			entity.agshinelevel = source.readString();
			entity.agbhiconurl = source.readString();
			entity.aguid_type = source.readString();
			entity.aguid_des = source.readString();
			entity.glevelurl = source.readString();
			entity.leveltype = source.readString();
			entity.sociatyshortname = source.readString();
			entity.sociatyvaluelevel = source.readString();
			entity.sociatylevel = source.readString();
			return entity;
		}

		@Override
		public AGInfoRsEntity[] newArray(int size) {
			return new AGInfoRsEntity[size];
		}
	};
	public ArrayList<GetOccRoomListEntity> olist;
}
