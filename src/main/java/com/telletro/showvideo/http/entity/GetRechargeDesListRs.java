/*
 * Holds a reply with a result code, a message, several lists and a key entity, and lets it pass
 * through an Android Parcel. Only result and msg are written and read back, so a copy rebuilt by
 * CREATOR has every list and the key set to null.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GetRechargeDesListRs implements Parcelable{
	 
	public String result;
	
	public String msg;
	
	public List<GetRechargeDesListEntity> list;
	
	public List<GetRechargeDiscountRadio> rlist;
	
	public List<GetRechargePayTypetEntity> hplist;
	
	public ArrayList<GetHallActivityListEntity> alist;
	
	public GetRechargeDesKeyEntity key;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(result);
		dest.writeString(msg);
	}
	public static final Parcelable.Creator<GetRechargeDesListRs> CREATOR = new Creator<GetRechargeDesListRs>() {
		// Reads in the same order writeToParcel wrote, result first and msg second. Swapping
		// either side would put each value in the other field.
		public GetRechargeDesListRs createFromParcel(Parcel source) {
			GetRechargeDesListRs item = new GetRechargeDesListRs();
			item.result = source.readString();
			item.msg = source.readString();
			return item;
		}

		public GetRechargeDesListRs[] newArray(int size) {
			return new GetRechargeDesListRs[size];
		}
	};
}
