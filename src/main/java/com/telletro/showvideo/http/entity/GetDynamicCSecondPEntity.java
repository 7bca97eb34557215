/*
 * Holds eight string fields and flattens them into an Android Parcel: the p-prefixed and
 * c-prefixed id, name and level fields, plus content and spid. It is the element type of
 * GetDynamicCEntity.splist, so that class's CREATOR depends on this one reading exactly eight
 * strings per element.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GetDynamicCSecondPEntity implements Parcelable{
    public String puserid;
    public String pusername;
    public String cruserid;
    public String crusername;
    public String content;
    public String spid;
    public String pnoblelevel;
    public String cnoblelevel;
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Writes the eight strings in declaration order, and the CREATOR reads them in the same order.
     * Reordering either side would swap values between fields such as puserid and cruserid.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(puserid);
        dest.writeString(pusername);
        dest.writeString(cruserid);
        dest.writeString(crusername);
        dest.writeString(content);
        dest.writeString(spid);
        dest.writeString(pnoblelevel);
        dest.writeString(cnoblelevel);
    }
    
    public static final Parcelable.Creator<GetDynamicCSecondPEntity> CREATOR = new Parcelable.Creator<GetDynamicCSecondPEntity>() {
        // Builds an empty instance and fills it by position; fields written as null come back as
        // null.
        public GetDynamicCSecondPEntity createFromParcel(Parcel source) {
            GetDynamicCSecondPEntity p = new GetDynamicCSecondPEntity();
            p.puserid = source.readString();
            p.pusername = source.readString();
            p.cruserid = source.readString();
            p.crusername = source.readString();
            p.content = source.readString();
            p.spid = source.readString();
            p.pnoblelevel = source.readString();
            p.cnoblelevel = source.readString();
            return p;
        }

        public GetDynamicCSecondPEntity[] newArray(int size) {
            return new GetDynamicCSecondPEntity[size];
        }
    };

}
