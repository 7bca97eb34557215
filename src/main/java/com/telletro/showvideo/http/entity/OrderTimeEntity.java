/*
 * Holds one purchasable time option as strings (validity, description, type, a URL and two prices)
 * and passes it between components as a Parcelable by writing and reading the six fields in one
 * fixed order.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderTimeEntity implements Parcelable {
	
	public String validity,
	validtydes,//描述
	type,
	durl,
	offprice,
	onprice;
	

	@Override
	public int describeContents() {
		// Returns 0 since the parcel holds only strings.
		return 0;
	}

	public static final Parcelable.Creator<OrderTimeEntity> CREATOR = new Parcelable.Creator<OrderTimeEntity>() {

		public OrderTimeEntity createFromParcel(Parcel source) {
			OrderTimeEntity p = new OrderTimeEntity();
			// The reads mirror writeToParcel position by position; a new field must be added at
			// the same position on both sides.
			p.validity = source.readString();
			p.validtydes = source.readString();
			p.type = source.readString();
			p.durl = source.readString();
			p.offprice = source.readString();
			p.onprice = source.readString();
			return p;
		}

		public OrderTimeEntity[] newArray(int size) {
			return new OrderTimeEntity[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This sequence is the parcel layout that createFromParcel depends on.
		dest.writeString(validity);
		dest.writeString(validtydes);
		dest.writeString(type);
		dest.writeString(durl);
		dest.writeString(offprice);
		dest.writeString(onprice);
	}

}
