package com.telletro.showvideo.http.entity;

import java.util.ArrayList;

/**
 * Plain holder, not Parcelable. Codes such as type, mtype and pkstyle are strings and compared as
 * text.
 */
public class InitRoomConnMircEntity {
	public String type; //0--有连麦，匹配的不是pk --继续连麦  不一样的是swf   1-- 是连麦匹配的pk  混流 2--是连麦匹配的pk  动画  3--在线连麦
	public String mid;     //主播id
	public String mname;
	public String mtype;   //是否为密码房 0 不是    1是
	public String mpushurl; //推流地址
	public String headurl;  //详情
	public String punishdes;
	public String time;
	public String pkstyle; //1 -- 赢了送礼物   2--输了扣积分
	public String showstyle; //1支持    2打压
	public ArrayList<ConnMircPkStyleEntity> stylelist;
}
