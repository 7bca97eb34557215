/*
 * Holds three strings, getcoin, myGold and sign, and moves them through an Android Parcel.
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class KnockNewRedEnvelopeEntity implements Parcelable {

    public String getcoin;
    public String myGold;
    public String sign;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getcoin);
        dest.writeString(myGold);
        dest.writeString(sign);
    }

    public static final Creator<KnockNewRedEnvelopeEntity> CREATOR = new Creator<KnockNewRedEnvelopeEntity>() {
        @Override
        public KnockNewRedEnvelopeEntity createFromParcel(Parcel source) {
            // Reads follow the write order getcoin, myGold, sign, and a null written for any of
            // them reads back as null.
            KnockNewRedEnvelopeEntity knockNewRedEnvelopeRs = new KnockNewRedEnvelopeEntity();
            knockNewRedEnvelopeRs.getcoin = source.readString();
            knockNewRedEnvelopeRs.myGold = source.readString();
            knockNewRedEnvelopeRs.sign = source.readString();
            return knockNewRedEnvelopeRs;
        }

        @Override
        public KnockNewRedEnvelopeEntity[] newArray(int size) {
            return new KnockNewRedEnvelopeEntity[size];
        }
    };

}
