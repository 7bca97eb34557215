/*
 * Parcelable holder for a room member's profile, levels, badges, moderation flags and progress
 * text, all kept as strings. writeToParcel and CREATOR move 37 of its 47 fields through a Parcel
 * in one fixed order. The other ten are not parceled, so they come back null after a round trip.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomUserInfoRsEntity implements Parcelable {

	/**
	 * Every value is a String, even where the notes describe numeric codes or flags, so tests must
	 * compare strings, e.g. "1".equals(isban).
	 */
	public String userid;// 必需，用户id，主播id,
	public String username;// 昵称,
	public String useriddes;// 自定义前台ID,
	public String talentlevel;// （观看者没有）隐藏等级,
	public String richeslevel;// 会员(贵族)等级,
	public String experiencelevel;// 财运等级,
	public String role;// 身份，0超级管理员,1员工,2主播,3用户,4游客账户,5家族长,6代理商,7运营商,8品牌厅,9包房厅运营商,
	public String headiconurl;// 用户Icon,
	public String aglevel;// 月长价值等级,
	public String agshortname;// 月长价值简称,
	public String isonstealth;// 用户状态 0在线上 1为隐身状，false为在线上running，true为隐身中,
	public String medalmark;// 勋章,
	public String prettycode;// 用户xid,
	public String shinelevel;// （观看者没有）闪灵等级,
	public String agvaluelevel;// （观看者没有）获得月长价值等级,
	public String d_clevel;// （观看者没有）获得钻评等级,
	public String d_clevel_rate;// （观看者没有）获得钻评等级超越,
	public String d_clevel_des;// （观看者没有）获得钻评等级介绍,
	public String d_blevel;// （观看者没有）获得钻星等级,
	public String d_blevel_rate;// （观看者没有）获得钻星等级超越,
	public String d_blevel_des;// （观看者没有）获得钻星等级介绍,

	public String ischatdes;// 显示禁言用户的名字,
	public String isgiftdes;// 显示禁送的用户的名字,
	public String isban;// 0未禁聊 1被禁聊,
	public String isbandes;// 显示禁聊用户的名字,
	public String iskick;// 0没有被踢 1被踢*房主踢,
	public String iskickdes;// 显示踢的用户的名字,
	public String islbtn;// 点击左菜单后：0踢或者禁言失败 1显示踢或者禁言成功,
	public String isrbtn;// 点击右菜单后：0加在线用户管理失败 1加在线用户管理成功,
	public String isattention;

	public String d_leveurl;// 获得钻评等级，服务有匹配的，返回URL，服务端做好缓存，当有钻评变化，相片也变化，客户端要做好识别,
	public String issprogress;// 0不处理 1进度处理,
	public String progressdes;// 处理进度描述,
	/**
	 * address, age and sex are not written by writeToParcel, so a copy made through a Parcel has
	 * them null.
	 */
	public String address;// 地址,
	public String age;// 年龄,
	public String sex;// 性别,
	
	public String leveltype ;//0男 1女,
	public String sociatyshortname ;//家族简称,
	public String sociatyvaluelevel ;//家族价值等级,
	/**
	 * getgift is likewise not parceled.
	 */
	public String getgift ;//是否可以得到礼物,
	
	/**
	 * From agname through agtotalvalue, only sociatylevel is parceled; the other six stay null in
	 * a Parcel copy.
	 */
	public String agname;
	public String agtype;//0为性别默认用户 1为有喜加一用户 2为尴尬加一用户 3为有喜加一用户和尴尬加一用户,
	public String agheadiconurl;//对应用户的性别头像,
	public String agvalue;//月长价值点,
	public String richlever;//富爵等级,
	public String sociatylevel;//区分勋章,
	public String agtotalvalue;//月长总价值点,

	
	/**
	 * The Parcel carries no field names, only a sequence of strings. Inserting, removing or
	 * reordering a read without the matching write shifts every later value. Example: without the
	 * read of role, headiconurl would receive the role string, each later field would get its
	 * predecessor's value, and the last string would be left unread.
	 */
	public static final Creator<RoomUserInfoRsEntity> CREATOR = new Creator<RoomUserInfoRsEntity>() {

		@Override
		public RoomUserInfoRsEntity[] newArray(int size) {
			return new RoomUserInfoRsEntity[size];
		}

		@Override
		public RoomUserInfoRsEntity createFromParcel(Parcel source) {
			RoomUserInfoRsEntity roomUserInfoRsEntity = new RoomUserInfoRsEntity();
			roomUserInfoRsEntity.userid = source.readString();
			roomUserInfoRsEntity.username = source.readString();
			roomUserInfoRsEntity.useriddes = source.readString();
			roomUserInfoRsEntity.talentlevel = source.readString();
			roomUserInfoRsEntity.richeslevel = source.readString();
			roomUserInfoRsEntity.experiencelevel = source.readString();
			roomUserInfoRsEntity.role = source.readString();
			roomUserInfoRsEntity.headiconurl = source.readString();
			roomUserInfoRsEntity.aglevel = source.readString();
			roomUserInfoRsEntity.agshortname = source.readString();
			roomUserInfoRsEntity.isonstealth = source.readString();
			roomUserInfoRsEntity.medalmark = source.readString();
			roomUserInfoRsEntity.prettycode = source.readString();
			roomUserInfoRsEntity.shinelevel = source.readString();
			roomUserInfoRsEntity.agvaluelevel = source.readString();
			roomUserInfoRsEntity.d_clevel = source.readString();
			roomUserInfoRsEntity.d_clevel_rate = source.readString();
			roomUserInfoRsEntity.d_clevel_des = source.readString();
			roomUserInfoRsEntity.d_blevel = source.readString();
			roomUserInfoRsEntity.d_blevel_rate = source.readString();
			roomUserInfoRsEntity.d_blevel_des = source.readString();
			roomUserInfoRsEntity.ischatdes = source.readString();
			roomUserInfoRsEntity.isgiftdes = source.readString();
			roomUserInfoRsEntity.isban = source.readString();
			roomUserInfoRsEntity.isbandes = source.readString();
			roomUserInfoRsEntity.iskick = source.readString();
			roomUserInfoRsEntity.iskickdes = source.readString();
			roomUserInfoRsEntity.islbtn = source.readString();
			roomUserInfoRsEntity.isrbtn = source.readString();
			roomUserInfoRsEntity.isattention = source.readString();
			roomUserInfoRsEntity.d_leveurl = source.readString();
			roomUserInfoRsEntity.issprogress = source.readString();
			roomUserInfoRsEntity.progressdes = source.readString();
			// leveltype follows progressdes directly, skipping address, age and sex, exactly as on
			// the write side.
			roomUserInfoRsEntity.leveltype = source.readString();
			roomUserInfoRsEntity.sociatyshortname = source.readString();
			roomUserInfoRsEntity.sociatyvaluelevel = source.readString();
			roomUserInfoRsEntity.sociatylevel = source.readString();
			
			// Fields never read above remain null in the rebuilt instance.
			return roomUserInfoRsEntity;
		}

	};

	@Override
	public int describeContents() {
		// 0, because no file descriptors are carried.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// 37 writeString calls whose order must stay in step with createFromParcel.
		dest.writeString(userid);
		dest.writeString(username);
		dest.writeString(useriddes);
		dest.writeString(talentlevel);
		dest.writeString(richeslevel);
		dest.writeString(experiencelevel);
		dest.writeString(role);
		dest.writeString(headiconurl);
		dest.writeString(aglevel);
		dest.writeString(agshortname);
		dest.writeString(isonstealth);
		dest.writeString(medalmark);
		dest.writeString(prettycode);
		dest.writeString(shinelevel);
		dest.writeString(agvaluelevel);
		dest.writeString(d_clevel);
		dest.writeString(d_clevel_rate);
		dest.writeString(d_clevel_des);
		dest.writeString(d_blevel);
		dest.writeString(d_blevel_rate);
		dest.writeString(d_blevel_des);
		dest.writeString(ischatdes);
		dest.writeString(isgiftdes);
		dest.writeString(isban);
		dest.writeString(isbandes);
		dest.writeString(iskick);
		dest.writeString(iskickdes);
		dest.writeString(islbtn);
		dest.writeString(isrbtn);
		dest.writeString(isattention);
		dest.writeString(d_leveurl);
		dest.writeString(issprogress);
		dest.writeString(progressdes);
		dest.writeString(leveltype);
		dest.writeString(sociatyshortname);
		dest.writeString(sociatyvaluelevel);
		// sociatylevel is written last, after sociatyvaluelevel, although it is declared later
		// among the ag fields.
		dest.writeString(sociatylevel);
	}

}
