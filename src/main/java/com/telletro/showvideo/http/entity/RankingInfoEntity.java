/*
 * Parcelable holder for a ranking entry: a title, type and url plus a list of RankingTabInfoEntity
 * tabs, written to and rebuilt from a Parcel in one fixed order.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RankingInfoEntity implements Parcelable{
	
	public String title;
	public String type;
	public String url;
	public ArrayList<RankingTabInfoEntity> list;
	
	/**
	 * Reads fields in exactly the order writeToParcel writes them. A change on one side must be
	 * mirrored on the other, or values shift into the wrong fields.
	 */
	public static final Creator<RankingInfoEntity> CREATOR = new Creator<RankingInfoEntity>(){

		@Override
		public RankingInfoEntity createFromParcel(Parcel in) {
			RankingInfoEntity rankingInfoEntity = new RankingInfoEntity();
			rankingInfoEntity.title = in.readString();
			rankingInfoEntity.type = in.readString();
			rankingInfoEntity.url = in.readString();
			// A fresh list is created so readTypedList has a target; each element is rebuilt
			// through RankingTabInfoEntity.CREATOR.
			rankingInfoEntity.list = new ArrayList<RankingTabInfoEntity>();
			in.readTypedList(rankingInfoEntity.list, RankingTabInfoEntity.CREATOR);
			return rankingInfoEntity;
		}

		@Override
		public RankingInfoEntity[] newArray(int size) {
			return new RankingInfoEntity[size];
		}
		
	};
	

	@Override
	public int describeContents() {
		// 0, because no file descriptors are carried.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(type);
		dest.writeString(url);
		// writeTypedList calls each tab's own writeToParcel, so the tab layout is nested inside
		// this one.
		dest.writeTypedList(list);
	}

}
