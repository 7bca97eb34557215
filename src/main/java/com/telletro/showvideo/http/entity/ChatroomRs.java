/*
 * A Parcelable reply with the result code and the room list, so it can travel in a Message's
 * Bundle.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reply to ChatroomListRq: the rooms.
 */
public class ChatroomRs implements Parcelable {
	public String result;
	public ArrayList<ChatroomRsEntity> list;

	/**
	 * Reads in the same order writeToParcel writes: result, then the list. A null list written by
	 * writeTypedList is read back as null.
	 */
	public static final Creator<ChatroomRs> CREATOR = new Creator<ChatroomRs>() {
		public ChatroomRs createFromParcel(Parcel source) {
			ChatroomRs p = new ChatroomRs();
			p.result = source.readString();
			p.list = source.createTypedArrayList(ChatroomRsEntity.CREATOR);
			return p;
		}

		public ChatroomRs[] newArray(int size) {
			return new ChatroomRs[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(result);
		dest.writeTypedList(list);
	}
}
