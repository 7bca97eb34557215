/*
 * Holds the result of the goods exchange request, with the detail record in key. The five string
 * fields are written to a Parcel and read back in the same order. key is not written, so it is
 * null after a round trip.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * 兑换商品的返回结果
 *
 */

public class JoinIDGoodsRs implements Parcelable {

    public String result;
    public String msg;
    public String type;//入驻商品类型 1 直播 2网店
    public String des;//0进入
    public String dialog_des;//返回弹框内容

    public JoinIDGoodsRsEntity key;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with createFromParcel: result, msg, type, des, dialog_des.
        dest.writeString(result);
        dest.writeString(msg);
        dest.writeString(type);
        dest.writeString(des);
        dest.writeString(dialog_des);
    }

    public static final Parcelable.Creator<JoinIDGoodsRs> CREATOR = new Creator<JoinIDGoodsRs>() {
        public JoinIDGoodsRs createFromParcel(Parcel in) {

            JoinIDGoodsRs entiry = new JoinIDGoodsRs();
            entiry.result = in.readString();
            entiry.msg = in.readString();
            entiry.type = in.readString();
            entiry.des = in.readString();
            entiry.dialog_des = in.readString();

            return entiry;

        }

        @Override
        public JoinIDGoodsRs[] newArray(int size) {
            return new JoinIDGoodsRs[size];
        }
    };
}
