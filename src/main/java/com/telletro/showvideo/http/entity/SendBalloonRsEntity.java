/*
 * Carries eight string fields between Android components through a Parcel. writeToParcel writes
 * them in a fixed order, and CREATOR.createFromParcel reads them back in that same order into a
 * new instance.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SendBalloonRsEntity implements Parcelable {
	public String experiencelevel;
	public String userpopular;
	public String time;
	public String type;
	public String des;
	public String count;
	public String d_blevel;
	public String d_des;
	public static final Parcelable.Creator<SendBalloonRsEntity> CREATOR = new Parcelable.Creator<SendBalloonRsEntity>() {
		// Reads must follow the exact order of writeToParcel. Adding, removing or moving a field
		// on one side only shifts every later value into the wrong field.
		public SendBalloonRsEntity createFromParcel(Parcel source) {
			SendBalloonRsEntity p = new SendBalloonRsEntity();
			p.experiencelevel = source.readString();
			p.userpopular = source.readString();
			p.time = source.readString();
			p.type = source.readString();
			p.des = source.readString();
			p.count = source.readString();
			p.d_blevel = source.readString();
			p.d_des = source.readString();
			return p;
		}

		public SendBalloonRsEntity[] newArray(int size) {
			return new SendBalloonRsEntity[size];
		}
	};

	@Override
	public int describeContents() {
		// Returns 0 because only strings are written and no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(experiencelevel);
		dest.writeString(userpopular);
		dest.writeString(time);
		dest.writeString(type);
		dest.writeString(des);
		dest.writeString(count);
		dest.writeString(d_blevel);
		dest.writeString(d_des);
	}

}
