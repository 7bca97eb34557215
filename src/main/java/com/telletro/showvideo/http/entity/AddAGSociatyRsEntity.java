/*
 * Carries a five-string reply and moves it through an Android Parcel. writeToParcel writes type,
 * otype, isshow, d_title and d_content in that order. The Parcel constructor, reached through
 * CREATOR, reads them back in the same order.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AddAGSociatyRsEntity implements Parcelable {
	/** 提示内容类型。0：直接在控制台输出提示；1：直接从后台取提示内容并输出提示 */
    public String type;
    /** 如果type为1时，需要otype这个字段*/
    public String otype;
    /** 0：不显示 1：显示*/
    public String isshow;
    /** 成功标题*/
	public String d_title;
    /** 成功覆盖展示内容*/
	public String d_content;

	/**
	 * This is the only constructor, so every instance built here needs a Parcel. The read order
	 * must match writeToParcel exactly, or values land in the wrong fields.
	 */
	protected AddAGSociatyRsEntity(Parcel in) {
		type = in.readString();
		otype = in.readString();
		isshow = in.readString();
		d_title = in.readString();
		d_content = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(otype);
        dest.writeString(isshow);
        dest.writeString(d_title);
        dest.writeString(d_content);
	}

	/**
	 * Returns 0 because only strings are written, with no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<AddAGSociatyRsEntity> CREATOR = new Creator<AddAGSociatyRsEntity>() {
		@Override
		public AddAGSociatyRsEntity createFromParcel(Parcel in) {
			return new AddAGSociatyRsEntity(in);
		}

		@Override
		public AddAGSociatyRsEntity[] newArray(int size) {
			return new AddAGSociatyRsEntity[size];
		}
	};
}
