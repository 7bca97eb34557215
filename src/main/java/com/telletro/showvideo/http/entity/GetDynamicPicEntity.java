package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Element type of GetDynamicBaseEntity.piclist. spurl, bpurl and size are read back in write
 * order, so both methods must stay aligned.
 */
public class GetDynamicPicEntity implements Parcelable{
    public String spurl;
    public String bpurl;
    public String size;
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(spurl);
        dest.writeString(bpurl);
        dest.writeString(size);
    }
    
    public static final Parcelable.Creator<GetDynamicPicEntity> CREATOR = new Parcelable.Creator<GetDynamicPicEntity>() {
        public GetDynamicPicEntity createFromParcel(Parcel source) {
            GetDynamicPicEntity p = new GetDynamicPicEntity();
            p.spurl = source.readString();
            p.bpurl = source.readString();
            p.size = source.readString();
            return p;
        }

        public GetDynamicPicEntity[] newArray(int size) {
            return new GetDynamicPicEntity[size];
        }
    };

}
