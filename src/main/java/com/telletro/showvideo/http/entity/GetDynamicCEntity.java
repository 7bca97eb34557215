/*
 * Holds eight string fields plus splist, a nested list of GetDynamicCSecondPEntity records, and
 * flattens them into an Android Parcel. writeToParcel and the CREATOR share one positional order:
 * the eight strings from pid to type, then the list.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GetDynamicCEntity implements Parcelable{
    public String pid;
    public String userid;
    public String username;
    public String headurl;
    public String content;
    public String time;
    public String noblelevel;
    public String type;
    /**
     * Null on a freshly constructed object; after unparceling it is always a list, possibly empty.
     */
    public ArrayList<GetDynamicCSecondPEntity> splist;
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pid);
        dest.writeString(userid);
        dest.writeString(username);
        dest.writeString(headurl);
        dest.writeString(content);
        dest.writeString(time);
        dest.writeString(noblelevel);
        dest.writeString(type);
        // Must stay last, because createFromParcel reads the list only after all eight strings.
        dest.writeTypedList(splist);
    }
    
    public static final Parcelable.Creator<GetDynamicCEntity> CREATOR = new Parcelable.Creator<GetDynamicCEntity>() {
        public GetDynamicCEntity createFromParcel(Parcel source) {
            GetDynamicCEntity p = new GetDynamicCEntity();
            p.pid = source.readString();
            p.userid = source.readString();
            p.username = source.readString();
            p.headurl = source.readString();
            p.content = source.readString();
            p.time = source.readString();
            p.noblelevel = source.readString();
            p.type = source.readString();
            // A new list on each read gives the nested records a non-null target; they are rebuilt
            // through GetDynamicCSecondPEntity.CREATOR.
            p.splist = new ArrayList<GetDynamicCSecondPEntity>();
            source.readTypedList(p.splist, GetDynamicCSecondPEntity.CREATOR);
            return p;
        }

        public GetDynamicCEntity[] newArray(int size) {
            return new GetDynamicCEntity[size];
        }
    };

}
