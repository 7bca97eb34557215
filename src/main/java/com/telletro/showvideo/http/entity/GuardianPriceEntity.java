/*
 * Holds one price option as eight strings and parcels them in declaration order, price first and
 * pricetype last. createFromParcel reads them back in that same order into a new instance. Because
 * the parcel records positions rather than names, adding a field means adding it at matching spots
 * in both methods.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GuardianPriceEntity  implements Parcelable{
	public String price;
	public String durl;
	public String date;
	public String datedes;
	public String type;
	public String value;
	public String ndatades;
	public String pricetype;
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.price);
		dest.writeString(this.durl);
		dest.writeString(this.date);
		dest.writeString(this.datedes);
		dest.writeString(this.type);
		dest.writeString(this.value);
		dest.writeString(this.ndatades);
		dest.writeString(this.pricetype);
	}

	public static final Parcelable.Creator<GuardianPriceEntity> CREATOR = new Creator<GuardianPriceEntity>() { 
        @Override 
        public GuardianPriceEntity createFromParcel(Parcel source) { 
        	GuardianPriceEntity p = new GuardianPriceEntity(); 
            p.price = source.readString();
            p.durl = source.readString();
            p.date = source.readString();
            p.datedes = source.readString();
            p.type = source.readString();
            p.value = source.readString();
            p.ndatades = source.readString();
            p.pricetype = source.readString();
             // Each readString consumes the next written value, so a skipped or extra read would
             // shift every later field by one.
             return p; 
        } 
        @Override 
        public GuardianPriceEntity[] newArray(int size) { 
            return new GuardianPriceEntity[size];   
        } 
    };
	
}
