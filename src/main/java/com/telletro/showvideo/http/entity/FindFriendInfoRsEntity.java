/*
 * Holds one search-result row of user and room details as strings and lets it travel inside
 * Android Parcels. writeToParcel writes 27 string fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order into an instance made with the
 * no-arg constructor. richkey and roomtype are not written, so a copy rebuilt from a Parcel has
 * both set to null.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FindFriendInfoRsEntity implements Parcelable{
	public String userid;//用户id
	public String username;//用户昵称
	public String aglevel;//关注档次   必须在显示关注按钮时有用
	public String agshortname;//关注档次名称
	public String agtype;//是否关注  0:未关注  1：已关注
	public String talentlevel;//魅力等级
	public String richlever;//富豪等级
	public String headiconurl;//用户头像
	public String medalmark;//勋章标识
	public String prettycode;//靓号
	public String roomid;//房间id
	public String roomVedioLink;//房间视屏地址
	public String roomisonline;//直播间状态  0:下直播  1：上直播
	public String roomname;//直播间名称
	public String roomricheslevel;//直播间富豪等级
	public String roomtalentlevel;//直播间魅力等级
	public String roomheadiconurl;//主播头像
	public String roomrole;//主播角色 （身份） USER 普通用户  SUPER  超管 VISITOR 游客 1星巡管 MANAGER  管理GUARDIAN 护场
	public String keyword;//关键字   也可能没有，无需经理
	public String role;//用户角色  （身份）USER 普通用户  SUPER  超管 VISITOR 游客 MANAGER  管理GUARDIAN 护场
	public String agvaluelevel;//关注价值等级   必须在显示关注按钮时有用
	public String shinelevel;//闪耀等级
	public String roomimage;//直播间海报图
	public String leveltype;//等级类型 0：没有科技等级  1：有科技等级
	public String sociatyshortname;//科技 或家族等级名称
	public String sociatyvaluelevel;//科技 或家族等级价值
	public String sociatylevel;//科技/家族等级
	public RichKeyEntity richkey;
	public String roomtype;//直播间是否是游戏房间  0:不是  1：是
	/**
	 * Returning 0 declares that no file descriptors are among the parcelled contents.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Parcel values are positional, so this write order is the read contract. For example,
	 * roomtalentlevel is written after roomrole here, and createFromParcel must read it at that
	 * same position or every later field shifts by one.
	 */
	@Override
	public void writeToParcel(Parcel p, int flags) {
		p.writeString(userid);
		p.writeString(username);
		p.writeString(aglevel);
		p.writeString(agshortname);
		p.writeString(agtype);
		p.writeString(talentlevel);
		p.writeString(richlever);
		p.writeString(headiconurl);
		p.writeString(medalmark);
		p.writeString(prettycode);
		p.writeString(roomid);
		p.writeString(roomVedioLink);
		p.writeString(roomisonline);
		p.writeString(roomname);
		p.writeString(roomricheslevel);
		p.writeString(roomheadiconurl);
		p.writeString(roomrole);
		p.writeString(roomtalentlevel);
		p.writeString(keyword);
		p.writeString(role);
		p.writeString(agvaluelevel);
		p.writeString(shinelevel);
		p.writeString(roomimage);
		p.writeString(leveltype);
		p.writeString(sociatyshortname);
		p.writeString(sociatyvaluelevel);
		p.writeString(sociatylevel);
		
	}
   /**
    * CREATOR is the static field Android looks up to rebuild instances. Its field-by-field reads
    * mirror writeToParcel exactly, including the late roomtalentlevel slot.
    */
   public static final Parcelable.Creator<FindFriendInfoRsEntity> CREATOR = new Parcelable.Creator<FindFriendInfoRsEntity>() {
		public FindFriendInfoRsEntity createFromParcel(Parcel p) {
			FindFriendInfoRsEntity entity = new FindFriendInfoRsEntity();
			entity.userid=p.readString();
			entity.username=p.readString();
			entity.aglevel=p.readString();
			entity.agshortname=p.readString();
			entity.agtype=p.readString();
			entity.talentlevel=p.readString();
			entity.richlever=p.readString();
			entity.headiconurl=p.readString();
			entity.medalmark=p.readString();
			entity.prettycode=p.readString();
			entity.roomid=p.readString();
			entity.roomVedioLink=p.readString();
			entity.roomisonline=p.readString();
			entity.roomname=p.readString();
			entity.roomricheslevel=p.readString();
			entity.roomheadiconurl=p.readString();
			entity.roomrole=p.readString();
			entity.roomtalentlevel=p.readString();
			entity.keyword=p.readString();
			entity.role=p.readString();
			entity.agvaluelevel=p.readString();
			entity.shinelevel=p.readString();
			entity.roomimage=p.readString();
			entity.leveltype=p.readString();
			entity.sociatyshortname=p.readString();
			entity.sociatyvaluelevel=p.readString();
			entity.sociatylevel=p.readString();
			return entity;
		}

		// Returns an array of the requested length with every slot null, for Parcel's typed-array
		// reads.
		public FindFriendInfoRsEntity[] newArray(int size) {
			return new FindFriendInfoRsEntity[size];
		}
	};



    /**
     * createFromParcel relies on this no-arg constructor to get the empty instance it then fills.
     */
    public FindFriendInfoRsEntity() {
		super();
	}
}
