/*
 * Response for the detail query: result and msg strings, a base entity, an auth entity and a list
 * of GetDynamicCEntity items. Parcelling covers result, msg and clist, in that order, and
 * createFromParcel reads the same three back.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GetdydetailsRs implements Parcelable {
	public String result;
	public String msg;
	public GetDynamicBaseEntity key;
	public GetDynamicAuthEntity authkey;
	public ArrayList<GetDynamicCEntity> clist;
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.result);
		dest.writeString(this.msg);
		// writeTypedList stores the element count and then each element through its own
		// writeToParcel.
		dest.writeTypedList(this.clist);
	}



	 public static final Parcelable.Creator<GetdydetailsRs> CREATOR = new Creator<GetdydetailsRs>() { 
	        @Override 
	        public GetdydetailsRs createFromParcel(Parcel source) { 
	        	GetdydetailsRs p = new GetdydetailsRs(); 
	            p.result = source.readString();
	            p.msg = source.readString();
	            // A fresh empty list is allocated first because readTypedList fills an existing
	            // list instead of returning one.
	            p.clist = new ArrayList<GetDynamicCEntity>();
	            source.readTypedList(p.clist, GetDynamicCEntity.CREATOR);
	            return p; 
	        } 
	          
	        @Override 
	        public GetdydetailsRs[] newArray(int size) { 
	            return new GetdydetailsRs[size];   
	        } 
	    };

	@Override
	public int describeContents() {
		return 0;
	}
}
