/*
 * Holds the detail of one goods exchange result as sixteen plain strings and moves all of them
 * through an Android Parcel. writeToParcel and createFromParcel walk the fields in declaration
 * order. A new field must be added at the same position in both, or the fields after it shift into
 * the wrong members.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class JoinIDGoodsRsEntity implements Parcelable {
    /**
     * Every field is a String, so numeric values such as idcount or total are stored as sent, and
     * a null stays null through the Parcel.
     */
    public String ordertype;  //0免费，1收费兑换 2收费购买
    public String status;//0待审核，1审核通过，2审核拒绝
    public String goodsdes;//商品数量
    public String idcount;//网币个数
    public String total;//总个数 ，用于计算props页面剩余个数
    public String difference;//差额 （金币兑换有此值）
    public String ratio;//单次兑换次数 （金币兑换无此值），最大兑换数为max（约定80以内没限制）(兑换前弹框二次提醒)
    public String rewardcode;//兑换码黑名单
    public String count;//当前兑换数量,差额为0时,代表首次兑换
    public String myGold;//当前剩余金币个数
    public String myIntegral;//当前剩余点娃个数
    public String pcount;//总页数
    public String des;//兑换弹框，结果未返回走这个文案
    public String d_title;//红心兑换文案标题
    public String d_content;//红心兑换文案内容
    public String dialog_des;//返回弹框内容

    @Override
    public int describeContents() {
        // 0 means the Parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ordertype);
        dest.writeString(status);
        dest.writeString(goodsdes);
        dest.writeString(idcount);
        dest.writeString(total);
        dest.writeString(difference);
        dest.writeString(ratio);
        dest.writeString(rewardcode);
        dest.writeString(count);
        dest.writeString(myGold);
        dest.writeString(myIntegral);
        dest.writeString(pcount);
        dest.writeString(des);
        dest.writeString(d_title);
        dest.writeString(d_content);
        dest.writeString(dialog_des);
    }

    public static final Creator<JoinIDGoodsRsEntity> CREATOR = new Creator<JoinIDGoodsRsEntity>() {
        public JoinIDGoodsRsEntity createFromParcel(Parcel in) {

            // Fills a new instance field by field; readString returns null wherever null was
            // written.
            JoinIDGoodsRsEntity entiry = new JoinIDGoodsRsEntity();
            entiry.ordertype = in.readString();
            entiry.status = in.readString();
            entiry.goodsdes = in.readString();
            entiry.idcount = in.readString();
            entiry.total = in.readString();
            entiry.difference = in.readString();
            entiry.ratio = in.readString();
            entiry.rewardcode = in.readString();
            entiry.count = in.readString();
            entiry.myGold = in.readString();
            entiry.myIntegral = in.readString();
            entiry.pcount = in.readString();
            entiry.des = in.readString();
            entiry.d_title = in.readString();
            entiry.d_content = in.readString();
            entiry.dialog_des = in.readString();

            return entiry;

        }

        @Override
        public JoinIDGoodsRsEntity[] newArray(int size) {
            // Used by the Parcelable machinery to allocate arrays of this type.
            return new JoinIDGoodsRsEntity[size];
        }
    };

}
