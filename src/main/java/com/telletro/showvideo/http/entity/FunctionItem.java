/*
 * Describes one function button (name, permission, images, link, and attached message and dialog
 * objects) and carries it through Android Parcels. writeToParcel emits ten strings and two nested
 * Parcelables in a fixed order that CREATOR reads back identically. roomid, tasktype and isvisitor
 * are not parcelled and come back null.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FunctionItem implements Parcelable {
	public String type;//功能type
	public String name;//功能name
	public String isauth;//是否有权限    0：无权限    1：有权限
	public String des;//按钮描述  如果返回空，则显示默认的功能按钮描述
	public String imagetype;//功能图片的类型     0:网络图片     1:本地图片
	public String bimage;//功能图片的背景图url
	public String aimage;//功能图片的url
	public String aurl;
	public String friendid;//直播间对方用户id
	public String roomid;
	
	public String tasktype;//直播间任务当前任务状态   0：没领取任务   1：领取任务但没完成   2:已完成任务【完成任务没有打开领奖界面】  字段为3，4，或者为空，默认为0
	public MessageEntityRs returnkey;//送礼消息里面只用了一个rname,rid
	public GetDialogInfoEntity dialog_key;
	/**
	 * Reads interleave nested objects with strings: returnkey comes right after imagetype and
	 * dialog_key right after aimage, matching writeToParcel. Each readParcelable is given that
	 * class's loader so the nested type can be instantiated.
	 */
	public static final Parcelable.Creator<FunctionItem> CREATOR = new Parcelable.Creator<FunctionItem>() {
		public FunctionItem createFromParcel(Parcel in) {
			FunctionItem functionItem = new FunctionItem();
			functionItem.type = in.readString();
			functionItem.name = in.readString();
			functionItem.isauth = in.readString();
			functionItem.des = in.readString();
			functionItem.imagetype = in.readString();

			functionItem.returnkey = in.readParcelable(MessageEntityRs.class.getClassLoader());
			functionItem.bimage = in.readString();
			functionItem.aimage = in.readString();
			functionItem.dialog_key = in.readParcelable(GetDialogInfoEntity.class.getClassLoader());
			functionItem.room_dialog_type= in.readString();
			functionItem.friendid=in.readString();
			functionItem.aurl=in.readString();
			return functionItem;
		}

		public FunctionItem[] newArray(int size) {
			return new FunctionItem[size];
		}
	};
	
	public String room_dialog_type;//直播间功能 对话框类型 0:带有图片、文字和倒计时  1：只有文字和倒计时        如果是1直播间对话框gif倒计时是0
	
	public String isvisitor;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(type);
		dest.writeString(name);
		dest.writeString(isauth);
		dest.writeString(des);
		dest.writeString(imagetype);
		// writeParcelable records the class name before the contents, which is why the matching
		// read needs a class loader. A null returnkey is written as a null marker and reads back
		// as null.
		dest.writeParcelable(returnkey, flags);
		dest.writeString(bimage);
		dest.writeString(aimage);
		dest.writeParcelable(dialog_key, flags);
		dest.writeString(room_dialog_type);
		dest.writeString(friendid);
		dest.writeString(aurl);
	}

}
