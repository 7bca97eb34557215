/*
 * Parcelable record of five strings (a level, image width, image height, image content and a
 * type), copied to and from a Parcel in one fixed order.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RichKeyEntity implements Parcelable{

	public String richlevel ;//等级
	/**
	 * w and h are kept as strings, and nothing in this class parses them.
	 */
	public String w ;//图片宽
	public String h ;//图片高
	public String content ;//图片内容
	public String type ;//类型
	
	public static final Creator<RichKeyEntity> CREATOR=new Creator<RichKeyEntity>() {
		@Override
		public RichKeyEntity createFromParcel(Parcel in) {
			// Reads richlevel, w, h, content, type in the order writeToParcel writes them. A new
			// field must be added at the same position on both sides.
			RichKeyEntity richKeyEntity=new RichKeyEntity();
			richKeyEntity.richlevel=in.readString();
			richKeyEntity.w=in.readString();
			richKeyEntity.h=in.readString();
			richKeyEntity.content=in.readString();
			richKeyEntity.type=in.readString();
			return richKeyEntity;
		}

		@Override
		public RichKeyEntity[] newArray(int size) {
			return new RichKeyEntity[size];
		}
	};

	@Override
	public int describeContents() {
		// 0, because no file descriptors are carried.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(richlevel);
		dest.writeString(w);
		dest.writeString(h);
		dest.writeString(content);
		dest.writeString(type);
	}
	
}
