/*
 * Holds a product ID and its count, both kept as strings, and lets a pair travel between Android
 * components as a Parcelable.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftStockListRsEntity implements Parcelable {

    public String productid; //商品ID
    public String count;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the same order createFromParcel reads them back; changing one
        // order without the other swaps the two values.
        dest.writeString(productid);
        dest.writeString(count);
    }

    public static final Creator<GiftStockListRsEntity> CREATOR = new Creator<GiftStockListRsEntity>() {

        @Override
        public GiftStockListRsEntity createFromParcel(Parcel source) {
            GiftStockListRsEntity p = new GiftStockListRsEntity();
            p.productid = source.readString();
            p.count = source.readString();

            return p;
        }

        @Override
        public GiftStockListRsEntity[] newArray(int size) {
            return new GiftStockListRsEntity[size];
        }
    };


}
