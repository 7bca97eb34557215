/*
 * Wraps a response that holds result, msg, an UpdateVersionRsEntity key and a GetDialogInfoEntity
 * dkey. Parcelling covers result and msg only. writeToParcel writes them in that order and
 * createFromParcel reads them back, so key and dkey stay null in a rebuilt instance.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateVersionRs implements Parcelable{
    public String result,msg;
    public UpdateVersionRsEntity key;
    public GetDialogInfoEntity dkey;
	public static final Parcelable.Creator<UpdateVersionRs> CREATOR = new Parcelable.Creator<UpdateVersionRs>() {
		
		// 实现从source中创建出类的实例的功能
		@Override
		public UpdateVersionRs createFromParcel(Parcel source) {
			UpdateVersionRs p = new UpdateVersionRs();
			p.result = source.readString();
			p.msg = source.readString();
			return p;
		}
		
		// 创建一个类型为T，长度为size的数组
		@Override
		public UpdateVersionRs[] newArray(int size) {
			return new UpdateVersionRs[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(result);
		dest.writeString(msg);
	}
}
