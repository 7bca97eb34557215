/*
 * Holds the room data returned by the chat room entry check and lets part of it travel as an
 * Android Parcelable. writeToParcel writes a fixed subset of string fields followed by three typed
 * lists. CREATOR.createFromParcel reads them back in the same order into a new instance. Fields
 * outside that subset are not written, so they are null after a round trip through a Parcel.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class IsEnterChatroomEntity implements Parcelable {

	public String kicktime;
	public String banchattime;// 禁言时间

	public String caraniminfo;
	public String guardanimiinfo;
	public String carcontent;

	public String userpopular;
	public String count;
	public String tcount;
	public String brcount;
	public String startcount;

	public String activityimage;
	public String activityurl;
	public String topurl;

	public String rvalue;
	public String lvalue;
	public String leveltype;
	public String isrsrate;
	public String gcount;
	public String groupid;
	public String agshortname;
	public String pkstyledes;

	/**
	 * akey and nkey hold nested anchor records, and neither is written to the Parcel.
	 */
	public AnchorInfoEntity akey;
	public AnchorInfoEntity nkey;

	public UserLimitEntity r_auth;

	public String pktime;

	// 0表示没有后台比赛，1标识有后台比赛
	public String hactivity;

	public String f_roomid;
	public String f_roomVedioLink;
	public String f_roomimage;
	public String f_role;
	public String f_userimage;

	public FunctionItem taskkey;

	public String d_clevel;
	public String d_blevel;

	public String isattention;

	// 处理新加内容（助理、子群）
	public String roomtype;

	public String servermark;
	public String s_title;
	public String s_content;
	public String s_image;
	public String s_url;

	// 自定义公告（手机）
	public String o_type;
	public String o_title;
	public String o_content;

	public String watermark;
	public String isvballoon;
	public String mpushurl;
	public String micstyle;
	public String entereffect;
	public String isshowguide;
	public String ptime;
	public String ntime;

	/**
	 * grlist, redlist and guidelist are also left out of the Parcel and come back null.
	 */
	public ArrayList<RoomGiftRankEntity> grlist;
	public ArrayList<RedInfoEntity> redlist;
	public ArrayList<FunctionItem> addlist;//添加一个数组
	public ArrayList<ActivityEntiry> alist;//多个活动
	public ArrayList<AboutBallon> blist;//多个气球
	public ArrayList<GuideListEntity> guidelist;//引导入口

	@Override
	public int describeContents() {
		// Returns 0, the flag value meaning no special contents such as file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order is the wire format. Every writeString here needs a readString at the same
		// position in createFromParcel, or every later field is read into the wrong member.
		dest.writeString(kicktime);
		dest.writeString(banchattime);
		dest.writeString(userpopular);
		dest.writeString(count);
		dest.writeString(tcount);
		dest.writeString(activityimage);
		dest.writeString(activityurl);
		dest.writeString(topurl);

		dest.writeString(isrsrate);
		dest.writeString(gcount);
		dest.writeString(groupid);
		dest.writeString(agshortname);
		dest.writeString(f_roomid);
		dest.writeString(f_roomVedioLink);
		dest.writeString(f_roomimage);
		dest.writeString(f_role);
		dest.writeString(f_userimage);

		dest.writeString(d_clevel);
		dest.writeString(d_blevel);
		dest.writeString(isattention);

		dest.writeString(s_title);
		dest.writeString(s_content);
		dest.writeString(s_image);
		dest.writeString(s_url);

		dest.writeString(isvballoon);
		dest.writeString(mpushurl);
		dest.writeString(micstyle);
		dest.writeString(entereffect);
		dest.writeString(isshowguide);

		// The lists come after all the strings. writeTypedList writes each element with its own
		// writeToParcel, so ActivityEntiry, AboutBallon and FunctionItem must stay Parcelable.
		dest.writeTypedList(alist);
		dest.writeTypedList(blist);
		dest.writeTypedList(addlist);

	}

	public static final Creator<IsEnterChatroomEntity> CREATOR = new Creator<IsEnterChatroomEntity>() {
		public IsEnterChatroomEntity createFromParcel(Parcel in) {

			// Reads in the order writeToParcel wrote, from kicktime through addlist.
			IsEnterChatroomEntity entiry = new IsEnterChatroomEntity();
			entiry.kicktime = in.readString();
			entiry.banchattime = in.readString();
			entiry.userpopular = in.readString();
			entiry.count = in.readString();
			entiry.tcount = in.readString();
			entiry.activityimage = in.readString();
			entiry.activityurl = in.readString();
			entiry.topurl = in.readString();

			entiry.isrsrate = in.readString();
			entiry.gcount = in.readString();
			entiry.groupid = in.readString();
			entiry.agshortname = in.readString();
			entiry.f_roomid = in.readString();
			entiry.f_roomVedioLink = in.readString();
			entiry.f_roomimage = in.readString();
			entiry.f_role = in.readString();
			entiry.f_userimage = in.readString();

			entiry.d_clevel = in.readString();
			entiry.d_blevel = in.readString();
			entiry.isattention = in.readString();

			entiry.s_title = in.readString();
			entiry.s_content = in.readString();
			entiry.s_image  = in.readString();
			entiry.s_url  = in.readString();

			entiry.isvballoon  = in.readString();
			entiry.mpushurl  = in.readString();
			entiry.micstyle  = in.readString();
			entiry.entereffect  = in.readString();
			entiry.isshowguide  = in.readString();

			// Each list is created before reading because readTypedList fills an existing list.
			// After this, alist, blist and addlist are never null, even if they were null when
			// written.
			entiry.alist = new ArrayList<ActivityEntiry>();
			in.readTypedList(entiry.alist, ActivityEntiry.CREATOR);

			entiry.blist = new ArrayList<AboutBallon>();
			in.readTypedList(entiry.blist, AboutBallon.CREATOR);

			entiry.addlist = new ArrayList<FunctionItem>();
			in.readTypedList(entiry.addlist, FunctionItem.CREATOR);

			return entiry;

		}

		@Override
		public IsEnterChatroomEntity[] newArray(int size) {
			// Used by the Parcelable machinery to allocate arrays, whose slots start null.
			return new IsEnterChatroomEntity[size];
		}
	};

}
