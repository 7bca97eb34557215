/*
 * Holds seven strings and passes them between Android components as a Parcelable: a min and max
 * pair, two description strings, their html_ counterparts, and a carid. writeToParcel and
 * createFromParcel use the same order, min through carid, and every field is parceled. A round
 * trip therefore returns the same values, with nulls staying null.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GetRechargeDesListEntity implements Parcelable {

    public String min;
    public String max;
    public String rddes;
    public String mcdes;
    public String html_rddes;
    public String html_mcdes;
    public String carid;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.min);
        dest.writeString(this.max);
        dest.writeString(this.rddes);
        dest.writeString(this.mcdes);
        dest.writeString(this.html_rddes);
        dest.writeString(this.html_mcdes);
        dest.writeString(this.carid);
    }

    public static final Creator<GetRechargeDesListEntity> CREATOR = new Creator<GetRechargeDesListEntity>() {
        @Override
        public GetRechargeDesListEntity createFromParcel(Parcel source) {
            // Uses the default constructor, then fills each field in write order.
            GetRechargeDesListEntity p = new GetRechargeDesListEntity();
            p.min = source.readString();
            p.max = source.readString();
            p.rddes = source.readString();
            p.mcdes = source.readString();
            p.html_rddes = source.readString();
            p.html_mcdes = source.readString();
            p.carid = source.readString();
            return p;
        }

        @Override
        public GetRechargeDesListEntity[] newArray(int size) {
            return new GetRechargeDesListEntity[size];
        }
    };
}
