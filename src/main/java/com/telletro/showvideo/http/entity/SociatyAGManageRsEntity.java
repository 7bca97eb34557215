/*
 * Holds one response's fields as strings and lets them travel between Android components inside a
 * Parcel. writeToParcel writes every field with writeString, and CREATOR.createFromParcel reads
 * them back into a new instance in exactly the same order. Parcel strings carry no names, so the
 * two sequences must stay aligned field for field; otherwise each later value lands in the wrong
 * field. A new field needs a write and a read at matching positions.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SociatyAGManageRsEntity implements Parcelable{

	/**
	 * 族长称号
	 */
	public String atitle;
	public String acontent;
	/**
	 * 副族长称号
	 */
	public String btitle,bcontent,bcotnent;
	/**
	 * 成员数量
	 */
	public String count;
	public String sign;
	/**
	 * 1：显示头衔，0：不显示头衔
	 * ismodify字段:0家族不可以修改信息，1族长可以修改信息
	 */
	public String isshow,ismodify;
	public String grouplevel,groupname,groupshortname,groupvalue,groupurl,groupbigurl,createtime,groupdes;

	public String gid_type;     //家族类型（1：普通;2：管理团）
	public String dialog_title, dialog_content;//弹窗标题和内容
	public String isdismiss;               //是否家族解散（1是，0非）

	/**
	 * Android looks up this public static final field named CREATOR to rebuild instances; renaming
	 * it or making it non-static breaks unparcelling.
	 */
	public static final Parcelable.Creator<SociatyAGManageRsEntity> CREATOR = new Parcelable.Creator<SociatyAGManageRsEntity>()
	{

		// 实现从source中创建出类的实例的功能
		@Override
		public SociatyAGManageRsEntity createFromParcel(Parcel source)
		{
			// Reads run from atitle to isdismiss, mirroring writeToParcel. A null written with
			// writeString reads back as null.
			SociatyAGManageRsEntity p = new SociatyAGManageRsEntity();
			p.atitle = source.readString();
			p.acontent = source.readString();
			p.btitle = source.readString();
			p.bcontent = source.readString();
			p.bcotnent = source.readString();
			p.count = source.readString();
			p.sign = source.readString();
			p.isshow = source.readString();
			p.ismodify = source.readString();
			p.grouplevel = source.readString();
			p.groupname = source.readString();
			p.groupshortname = source.readString();
			p.groupvalue = source.readString();
			p.groupurl = source.readString();
			p.groupbigurl = source.readString();
			p.createtime = source.readString();
			p.groupdes = source.readString();
			p.gid_type = source.readString();
			p.dialog_title = source.readString();
			p.dialog_content = source.readString();
			p.isdismiss = source.readString();

			return p;
		}

		// 创建一个类型为T，长度为size的数组
		@Override
		public SociatyAGManageRsEntity[] newArray(int size)
		{
			return new SociatyAGManageRsEntity[size];
		}
	};

	/**
	 * 0 states that the parcelled contents include no file descriptors.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// This write order defines the read order that createFromParcel must follow. Appending a
		// field means adding it at the end of both methods.
		dest.writeString(atitle);
		dest.writeString(acontent);
		dest.writeString(btitle);
		dest.writeString(bcontent);
		dest.writeString(bcotnent);
		dest.writeString(count);
		dest.writeString(sign);
		dest.writeString(isshow);
		dest.writeString(ismodify);
		dest.writeString(grouplevel);
		dest.writeString(groupname);
		dest.writeString(groupshortname);
		dest.writeString(groupvalue);
		dest.writeString(groupurl);
		dest.writeString(groupbigurl);
		dest.writeString(createtime);
		dest.writeString(groupdes);
		dest.writeString(gid_type);
		dest.writeString(dialog_title);
		dest.writeString(dialog_content);
		dest.writeString(isdismiss);
	}

}
