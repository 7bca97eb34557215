/*
 * Parcelable triple of tab, type and des strings, used as the element type of RankingInfoEntity's
 * list.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RankingTabInfoEntity  implements Parcelable{
	
	public String tab;
	public String type;
	public String des;
	

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order tab, type, des must match the reads in createFromParcel.
		dest.writeString(tab);
		dest.writeString(type);
		dest.writeString(des);
	}
	
	public static final Creator<RankingTabInfoEntity> CREATOR = new Creator<RankingTabInfoEntity>() {
		
		@Override
		public RankingTabInfoEntity[] newArray(int size) {
			return new RankingTabInfoEntity[size];
		}
		
		@Override
		public RankingTabInfoEntity createFromParcel(Parcel source) {
			// Reads back in the same order; a null written by writeString comes back as null from
			// readString.
			RankingTabInfoEntity rankingTabInfoEntity = new RankingTabInfoEntity();
			rankingTabInfoEntity.tab = source.readString();
			rankingTabInfoEntity.type = source.readString();
			rankingTabInfoEntity.des = source.readString();
			return rankingTabInfoEntity;
		}
	};

	
}
