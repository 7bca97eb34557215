/*
 * Plain holder for one entry of a user text list, made of user, room and membership strings.
 * Unlike the neighbouring entities it has no parcel support, so it cannot be passed in a Bundle as
 * a Parcelable.
 */
package com.telletro.showvideo.http.entity;

public class GetUserTextListEntity {
	public String userid;
	public String username;
	public String title;
	public String content;
	public String titledes;
	public String type;
	public String sign;
	public String agid;
	public String headiconurl;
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
	 * 房间封面图
	 */
	public String roomimage;
	/**
	 * 房间封面视频
	 */
	public String roomVedioLink;	
	public String roomtype;
	//0  未加 2.好友（已加）
	public String ismember;
}
