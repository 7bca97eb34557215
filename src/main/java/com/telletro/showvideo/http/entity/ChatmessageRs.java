/*
 * Carries result, msg and a ChatmessageKey across Android Parcels. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, or the values are read back
 * into the wrong fields.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatmessageRs extends BaseEntity implements Parcelable {
	/**
	 * Protected, so only the package, subclasses and the nested CREATOR can construct instances.
	 */
	protected ChatmessageRs() {
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(result);
		dest.writeString(msg);
		dest.writeParcelable(key, flags);
	}

	public static final Parcelable.Creator<ChatmessageRs> CREATOR = new Parcelable.Creator<ChatmessageRs>() {
		@Override
		public ChatmessageRs createFromParcel(Parcel in) {
			ChatmessageRs cr = new ChatmessageRs();
			cr.result = in.readString();
			cr.msg = in.readString();
			// ChatmessageKey's class loader lets readParcelable rebuild the nested key object.
			cr.key = in.readParcelable(ChatmessageKey.class.getClassLoader());
			return cr;
		}

		@Override
		public ChatmessageRs[] newArray(int size) {
			return new ChatmessageRs[size];
		}
	};
	
	public String result;
	public String msg;
	public ChatmessageKey key;
}
