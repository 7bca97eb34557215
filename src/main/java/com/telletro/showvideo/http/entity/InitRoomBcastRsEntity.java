/*
 * Carries the room broadcast reply: room type, limit flag, unit price, the user's balance and a
 * price type, all as strings. writeToParcel sends them in declaration order, and createFromParcel
 * reads them back in the same order into a new instance.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class InitRoomBcastRsEntity implements Parcelable {
	
	public String type; //新房间跟拉框标识： standard ：标准   vip：vip
	public String limit;  //大喇叭限制 超过五个未开播主播不允许开大喇叭： true ; 未超过 false
	public String price; //普通房间大喇叭单价
	public String myGold; //球+球币
	public String pricetype;
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(type);
		dest.writeString(limit);
		dest.writeString(price);
		dest.writeString(myGold);
		dest.writeString(pricetype);
	}
	
	public static final Parcelable.Creator<InitRoomBcastRsEntity> CREATOR = new Creator<InitRoomBcastRsEntity>() { 
        @Override 
        public InitRoomBcastRsEntity createFromParcel(Parcel in) { 
        	// The creator's parameter is named in rather than source, but its readString calls
        	// must still mirror the order of writeToParcel.
        	InitRoomBcastRsEntity p = new InitRoomBcastRsEntity(); 
            p.type = in.readString();
            p.limit = in.readString();
            p.price = in.readString();
            p.myGold = in.readString();
            p.pricetype = in.readString();
            return p; 
        } 
          
        @Override 
        public InitRoomBcastRsEntity[] newArray(int size) { 
            return new InitRoomBcastRsEntity[size];   
        } 
    };
}
