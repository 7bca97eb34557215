/*
 * Holds eleven string fields and makes them Parcelable. writeToParcel writes them in a fixed
 * order, and CREATOR.createFromParcel reads them back in that same order into a new instance. Only
 * the fields declared in this class are written, so values stored in inherited UserInfoRsEntity
 * fields are not carried by this parcel.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LastlotteryListRsEntity extends UserInfoRsEntity implements Parcelable{

	public String pcount;

	public String rewardcode;
	
	public String cvalue;
	
	public String cdetailsurl;
	
	public String time;
	
	public String jcount;
	
	public String goodsname;
	
	public String goodspic;

	public String sku;
	
	public String newtime;
	
	public String joindes;
	/**
	 * A parcel keeps values by position, not by name. Each readString here must line up with the
	 * writeString at the same position in writeToParcel, so a new field has to be inserted at the
	 * same index in both methods.
	 */
	public static final Creator<LastlotteryListRsEntity> CREATOR = new Creator<LastlotteryListRsEntity>() {
		public LastlotteryListRsEntity createFromParcel(Parcel source) {
			LastlotteryListRsEntity p = new LastlotteryListRsEntity();
			p.pcount = source.readString();
			p.rewardcode = source.readString();
			
			p.cvalue = source.readString();
			p.cdetailsurl = source.readString();
			p.time = source.readString();
			
			p.jcount = source.readString();
			p.goodsname = source.readString();
			p.goodspic = source.readString();
			
			p.sku = source.readString();
			p.newtime = source.readString();
			p.joindes = source.readString();
			return p;
		};

		// Returns an array of the requested size whose slots all start as null.
		public LastlotteryListRsEntity[] newArray(int size) {
			return new LastlotteryListRsEntity[size];
		}
	};
	
	@Override
	public int describeContents() {
		// Returns 0 because the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null field is written as a null marker and comes back as null, so unset values survive
		// the round trip.
		dest.writeString(pcount);
		dest.writeString(rewardcode);

		dest.writeString(cvalue);
		dest.writeString(cdetailsurl);
		dest.writeString(time);

		dest.writeString(jcount);
		dest.writeString(goodsname);
		dest.writeString(goodspic);

		dest.writeString(sku);
		dest.writeString(newtime);
		dest.writeString(joindes);
	}
	
}
