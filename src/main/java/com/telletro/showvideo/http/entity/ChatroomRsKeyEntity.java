/*
 * Carries no state across a Parcel: writeToParcel writes nothing and the creator reads nothing, so
 * every unparcelled entry is a fresh empty object, whatever the source object held.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An entry of a room's remark list; the reply's fields are not read.
 */
public class ChatroomRsKeyEntity implements Parcelable {

	public static final Creator<ChatroomRsKeyEntity> CREATOR = new Creator<ChatroomRsKeyEntity>() {
		public ChatroomRsKeyEntity createFromParcel(Parcel source) {
			return new ChatroomRsKeyEntity();
		}

		public ChatroomRsKeyEntity[] newArray(int size) {
			return new ChatroomRsKeyEntity[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}
}
