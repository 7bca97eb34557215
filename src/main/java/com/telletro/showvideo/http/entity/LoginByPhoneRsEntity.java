/*
 * Holds nine string fields and a nested RichKeyEntity from a login response and makes them
 * Parcelable. writeToParcel writes the strings and then richkey, and CREATOR rebuilds an instance
 * by reading them back in exactly that order. Because values are matched by position, any field
 * added to one method must be added at the same place in the other.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginByPhoneRsEntity implements Parcelable {
	/**
	 * 用户id
	 */
	public String userid;
	/**
	 * 密码
	 */
	public String p;
	/**
	 * 昵称
	 */
	public String username;
	/**
	 * 土豪等级
	 */
	public String richeslevel;
	/**
	 * 才华等级
	 */
	public String talentlevel;
	/**
	 * 头像地址
	 */
	public String headiconurl;
	/**
	 * 黑马等级
	 */
	public String shinelevel;
	/**
	 * 房间号
	 */
	public String roomid;
	/**
	 * 是否注册
	 */
	public String isreg;
	
	/**
	 * The nested object travels inside this parcel through writeParcelable, so RichKeyEntity must
	 * implement Parcelable itself. A null value is written as a null marker.
	 */
	public RichKeyEntity richkey;
	
	public static final Creator<LoginByPhoneRsEntity> CREATOR = new Creator<LoginByPhoneRsEntity>() {
		public LoginByPhoneRsEntity createFromParcel(Parcel source) {
			LoginByPhoneRsEntity p = new LoginByPhoneRsEntity();
			p.userid = source.readString();
			// Inside the creator the local p is the new instance, so p.p is its p field.
			p.p = source.readString();
			p.username = source.readString();
			p.richeslevel = source.readString();
			p.talentlevel = source.readString();
			p.headiconurl = source.readString();
			p.shinelevel = source.readString();
			p.roomid = source.readString();
			p.isreg = source.readString();
			// readParcelable needs a class loader that can find RichKeyEntity, so the loader of
			// that class is passed. A null written by writeParcelable comes back as null.
			p.richkey = source.readParcelable(RichKeyEntity.class.getClassLoader());
			return p;
		};

		public LoginByPhoneRsEntity[] newArray(int size) {
			return new LoginByPhoneRsEntity[size];
		}
	};

	@Override
	public int describeContents() {
		// Returns 0: no file descriptors are written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(userid);
		dest.writeString(p);
		dest.writeString(username);
		dest.writeString(richeslevel);
		dest.writeString(talentlevel);
		dest.writeString(headiconurl);
		dest.writeString(shinelevel);
		dest.writeString(roomid);
		dest.writeString(isreg);
		// Written last to match its read position in createFromParcel; the flags are handed on
		// unchanged to the nested object.
		dest.writeParcelable(richkey, flags);
	}
}
