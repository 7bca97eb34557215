/*
 * A Parcelable with no state: writing puts nothing in the parcel, and reading creates a fresh
 * empty key.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The key of ChatmessageRs; its fields are not read.
 */
public class ChatmessageKey implements Parcelable {

	/**
	 * Reads nothing, which matches writeToParcel writing nothing.
	 */
	public static final Creator<ChatmessageKey> CREATOR = new Creator<ChatmessageKey>() {
		public ChatmessageKey createFromParcel(Parcel source) {
			return new ChatmessageKey();
		}

		public ChatmessageKey[] newArray(int size) {
			return new ChatmessageKey[size];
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
