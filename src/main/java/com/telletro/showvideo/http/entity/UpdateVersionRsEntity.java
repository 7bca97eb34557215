/*
 * Carries version-check response fields as strings and moves them through a Parcel. writeToParcel
 * and createFromParcel walk the same fourteen fields in the same order, from version to
 * isNewVersion. Because a Parcel stores values by position, adding a field in one method without
 * the matching position in the other shifts every later value. For example, a missing read of
 * islimit would put isblackdes into islimit.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateVersionRsEntity implements Parcelable
{
	public String version,update,url,descri;
	public String dialog_des;

	/**
	 * 是否是黑名单
	 */
	public String isblack;

	/**
	 * 界面隐藏的游戏
	 */
	public String islimit, isblackdes;

	/**
	 * 青少年模式的config
	 */
	public String youngtype, youngdes;

	public String ispolicydialog, policytitle, policycontent;

	public String isNewVersion;


	public static final Parcelable.Creator<UpdateVersionRsEntity> CREATOR = new Parcelable.Creator<UpdateVersionRsEntity>() {
		
		// 实现从source中创建出类的实例的功能
		@Override
		public UpdateVersionRsEntity createFromParcel(Parcel source) {
			// Strings are read in the order written. A field written as null comes back null.
			UpdateVersionRsEntity p = new UpdateVersionRsEntity();
			p.version = source.readString();
			p.update = source.readString();
			p.url = source.readString();
			p.descri = source.readString();
			p.dialog_des = source.readString();
			p.isblack = source.readString();
			p.islimit = source.readString();
			p.isblackdes = source.readString();
			p.youngtype = source.readString();
			p.youngdes = source.readString();

			p.ispolicydialog = source.readString();
			p.policytitle = source.readString();
			p.policycontent = source.readString();

			// isNewVersion is the last value in both methods, so fields appended after it keep the
			// earlier positions intact.
			p.isNewVersion = source.readString();

			return p;
		}
		
		// 创建一个类型为T，长度为size的数组
		@Override
		public UpdateVersionRsEntity[] newArray(int size) {
			return new UpdateVersionRsEntity[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Adding a field means writing it here and reading it at the same position in
		// createFromParcel.
		dest.writeString(version);
		dest.writeString(update);
		dest.writeString(url);
		dest.writeString(descri);
		dest.writeString(dialog_des);
		dest.writeString(isblack);
		dest.writeString(islimit);
		dest.writeString(isblackdes);
		dest.writeString(youngtype);
		dest.writeString(youngdes);
		dest.writeString(ispolicydialog);
		dest.writeString(policytitle);
		dest.writeString(policycontent);
		dest.writeString(isNewVersion);
	}
}
