/*
 * Extends UserInfoRsEntity with time, jcount and joindes and makes the type Parcelable.
 * writeToParcel writes just these three strings, and createFromParcel reads them back in the same
 * order into a new instance.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ThisJRecordListRsEntity extends UserInfoRsEntity implements Parcelable{

	public String time,jcount,joindes;

	public static final Parcelable.Creator<ThisJRecordListRsEntity> CREATOR = new Parcelable.Creator<ThisJRecordListRsEntity>() {

		// 实现从source中创建出类的实例的功能
		@Override
		public ThisJRecordListRsEntity createFromParcel(Parcel source) {
			// Reads must follow the write order time, jcount, joindes; swapping two of them would
			// exchange their values.
			ThisJRecordListRsEntity p = new ThisJRecordListRsEntity();
			p.time = source.readString();
			p.jcount = source.readString();
			p.joindes = source.readString();
			return p;
		}

		// 创建一个类型为T，长度为size的数组
		@Override
		public ThisJRecordListRsEntity[] newArray(int size) {
			return new ThisJRecordListRsEntity[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(time);
		dest.writeString(jcount);
		dest.writeString(joindes);
	}
}
