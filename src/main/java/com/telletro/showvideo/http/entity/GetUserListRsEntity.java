/*
 * Holds a dialog flag, a dialog title and text, plus sociatydes. writeToParcel parcels these four
 * strings in declaration order, and createFromParcel reads them back in that same order into a new
 * instance.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GetUserListRsEntity  implements Parcelable{
	public String isshow;
	public String dialog_title;
	public String dialog_content;
	public String sociatydes;
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Reader and writer must keep the same sequence because the parcel stores values by
		// position, without names.
		dest.writeString(this.isshow);
		dest.writeString(this.dialog_title);
		dest.writeString(this.dialog_content);
		dest.writeString(this.sociatydes);
	}

	public static final Parcelable.Creator<GetUserListRsEntity> CREATOR = new Creator<GetUserListRsEntity>() {
		@Override
		public GetUserListRsEntity createFromParcel(Parcel source) {
			GetUserListRsEntity p = new GetUserListRsEntity();
			p.isshow = source.readString();
			p.dialog_title = source.readString();
			p.dialog_content = source.readString();
			p.sociatydes = source.readString();
			return p;
		}

		@Override
		public GetUserListRsEntity[] newArray(int size) {
			return new GetUserListRsEntity[size];
		}
	};
}
