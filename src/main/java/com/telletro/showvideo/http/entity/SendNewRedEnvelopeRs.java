/*
 * Parcels result, msg and the nested key, in that order. The key is a KnockNewRedEnvelopeEntity,
 * written through writeParcelable and rebuilt with that class's loader.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply to SendNewRedEnvelopeRq; key.myGold is the gold left.
 */
public class SendNewRedEnvelopeRs implements Parcelable {
	public String result;
	public String msg;
	public KnockNewRedEnvelopeEntity key;

	public static final Creator<SendNewRedEnvelopeRs> CREATOR = new Creator<SendNewRedEnvelopeRs>() {
		public SendNewRedEnvelopeRs createFromParcel(Parcel source) {
			SendNewRedEnvelopeRs p = new SendNewRedEnvelopeRs();
			p.result = source.readString();
			p.msg = source.readString();
			// The class loader passed here must be able to load KnockNewRedEnvelopeEntity, the
			// class the writer recorded. A null key round-trips as null.
			p.key = source.readParcelable(KnockNewRedEnvelopeEntity.class.getClassLoader());
			return p;
		}

		public SendNewRedEnvelopeRs[] newArray(int size) {
			return new SendNewRedEnvelopeRs[size];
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
		dest.writeParcelable(key, flags);
	}
}
