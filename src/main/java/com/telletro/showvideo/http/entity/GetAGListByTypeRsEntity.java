/*
 * Holds one list row of group, level, name, icon, status and description strings and moves it
 * through Android Parcels. writeToParcel writes all twelve string fields in declaration order, and
 * CREATOR reads them back in the same order into a new instance.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GetAGListByTypeRsEntity implements Parcelable {
	public String groupid;
	
	public String aglevel;//关注档次 
	
	public String agcount;//每天任务的档次
	
	public String agheadiconurl;//关注档次图标
	
	public String agname;//关注档次名称
	
	public String agshortname;//关注档次简称
	
	public String agtype;//（分档）任务状态  0:今日分档任务已完成    1:今日分档任务未完成
	
	public String agdes;//关注档次描述  显示关注档次详情(关注几个礼物!)
	
	public String leveltype;//等级类型 0：没有科技等级  1：有科技等级
	
	public String sociatyshortname;//科技 或家族等级名称
	
	public String sociatyvaluelevel;//科技 或家族等级价值
	
	public String sociatylevel;//科技/家族等级


	/**
	 * 0 means no file descriptors are parcelled.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Adding a field means adding a write here and a read at the same position in
	 * createFromParcel. Parcel reads are positional, so one mismatch shifts every later field.
	 */
	@Override
	public void writeToParcel(Parcel p, int flags) {
		p.writeString(groupid);
		p.writeString(aglevel);
		p.writeString(agcount);
		p.writeString(agheadiconurl);
		p.writeString(agname);
		p.writeString(agshortname);
		p.writeString(agtype);
		p.writeString(agdes);
		p.writeString(leveltype);
		p.writeString(sociatyshortname);
		p.writeString(sociatyvaluelevel);
		p.writeString(sociatylevel);
		
	}
   public static final Parcelable.Creator<GetAGListByTypeRsEntity> CREATOR = new Parcelable.Creator<GetAGListByTypeRsEntity>() {
		public GetAGListByTypeRsEntity createFromParcel(Parcel p) {
			GetAGListByTypeRsEntity entity = new GetAGListByTypeRsEntity();
			entity.groupid=p.readString();
			entity.aglevel=p.readString();
			entity.agcount=p.readString();
			entity.agheadiconurl=p.readString();
			entity.agname=p.readString();
			entity.agshortname=p.readString();
			entity.agtype=p.readString();
			entity.agdes=p.readString();
			entity.leveltype=p.readString();
			entity.sociatyshortname=p.readString();
			entity.sociatyvaluelevel=p.readString();
			entity.sociatylevel=p.readString();
			return entity;
		}

		public GetAGListByTypeRsEntity[] newArray(int size) {
			return new GetAGListByTypeRsEntity[size];
		}
	};



	/**
	 * createFromParcel relies on this no-arg constructor to create the empty instance it fills.
	 */
	public GetAGListByTypeRsEntity() {
		super();
	}

}
