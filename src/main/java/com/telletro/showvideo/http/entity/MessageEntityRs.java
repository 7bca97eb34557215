/*
 * Holds one record made of an int _id and sixty string fields, and makes it Parcelable.
 * writeToParcel writes every field in declaration order, with _id as an int and the rest as
 * strings. CREATOR.createFromParcel reads them back in the same order into an instance made with
 * the default constructor. Nothing in the class parses or checks the values, so fields whose names
 * end in json stay plain strings.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageEntityRs implements Parcelable{
	/**
	 * _id is the only int field. It is 0 when never set and is parceled with writeInt/readInt
	 * rather than as a string.
	 */
	public int _id;
	public String userid;
	public String headiconurl;
	public String sid;
	public String pid;
	public String aid;
	public String title;
	public String content;
	public String spcontent;
	public String talentlevel;
	public String richeslevel;
	public String experiencelevel;
	/**
	 * read is stored as a string, not a boolean; the text is passed through unchanged.
	 */
	public String read;
	public String type;
	public String time;
	public String systemtime;
	public String mid;
	public String isdetails;
	public String detailsdes;
	public String friendid;
	public String mtype;
	public String url;
	public String url_text;
	
	/**
	 * roomback
	 */
	
	public String roomid;
	
	public String roomVedioLink;
	
	public String roomisonline;
	
	public String roomname;
	
	public String roomricheslevel;
	
	public String roomtalentlevel;

	public String roomheadiconurl;
	
	public String roomrole;
	public String roomimage;
	public String roomtype;
	
	public String ranktype;
	
	public String rankposition;

	/**
	 * These four strings are written and read right after rankposition, still inside the roomid
	 * block of the parcel order.
	 */
	public String sku;

	public String pcount;

	public String groupid;

	public String count;
	/**
	 * commentback
	 */
	public String d_headurl;
	public String d_username;
	public String d_type;
	public String d_des;
	public String d_did;
	public String d_pid;
	public String d_delete;
	public String d_time;
	
	/**
	 * ok_text and cancel_text sit between d_time and dynamicjson in the parcel order.
	 */
	public String ok_text;
	
	public String cancel_text;
	
	/**
	 * dynamicjson and specialdialogjson hold raw text. Parceling copies the text and nothing here
	 * checks that it is well-formed.
	 */
	public String dynamicjson;
	
	/**
	 * The five dialog_ strings are written and read as one consecutive run between dynamicjson and
	 * isself.
	 */
	public String dialog_isshow;
	public String dialog_title;
	public String dialog_content;
	public String dialog_ok;
	public String dialog_cancel;
	
	public String isself;
	
	public String category;
	public String carname;
	public String specialdialogjson;
	public String sign;
	public String des;
	
	/**
	 * This method must read exactly the sequence that writeToParcel writes: one readInt for _id,
	 * then sixty readString calls. For example, if a new string were written after userid but not
	 * read here, headiconurl would get the new value and each later field would take its
	 * predecessor's value. des would then get sign's text, and the real des would be left unread.
	 */
	public static final Creator<MessageEntityRs> CREATOR = new Creator<MessageEntityRs>() {
		public MessageEntityRs createFromParcel(Parcel source) {
			MessageEntityRs p = new MessageEntityRs();
			// readInt matches the writeInt at the start of writeToParcel; a readString here would
			// misalign all sixty reads that follow.
			p._id = source.readInt();
			p.userid = source.readString();
			p.headiconurl = source.readString();
			p.sid = source.readString();
			p.pid = source.readString();
			p.aid = source.readString();
			p.title = source.readString();
			p.content = source.readString();
			p.spcontent = source.readString();
			p.talentlevel = source.readString();
			p.richeslevel = source.readString();
			p.experiencelevel = source.readString();
			p.read = source.readString();
			p.type = source.readString();
			p.time = source.readString();
			
			p.systemtime = source.readString();
			p.mid = source.readString();
			p.isdetails = source.readString();
			p.detailsdes = source.readString();
			p.friendid = source.readString();
			
			p.mtype = source.readString();
			p.url = source.readString();
			p.url_text = source.readString();
			p.roomid = source.readString();
			p.roomVedioLink = source.readString();
			
			p.roomisonline = source.readString();
			p.roomname = source.readString();
			p.roomricheslevel = source.readString();
			p.roomtalentlevel = source.readString();
			p.roomheadiconurl = source.readString();
			
			p.roomrole = source.readString();
			p.roomimage = source.readString();
			p.roomtype = source.readString();
			p.ranktype = source.readString();
			p.rankposition = source.readString();
			
			p.sku = source.readString();
			p.pcount = source.readString();
			p.groupid = source.readString();
			p.count = source.readString();
			
			p.d_headurl = source.readString();
			p.d_username = source.readString();
			p.d_type = source.readString();
			
			p.d_des = source.readString();
			p.d_did = source.readString();
			p.d_pid = source.readString();
			
			p.d_delete = source.readString();
			p.d_time = source.readString();
			
			p.ok_text = source.readString();
			p.cancel_text = source.readString();
			
			p.dynamicjson = source.readString();
			
			p.dialog_isshow = source.readString();
			p.dialog_title = source.readString();
			p.dialog_content = source.readString();
			p.dialog_ok = source.readString();
			p.dialog_cancel = source.readString();
			
			p.isself = source.readString();
			p.category = source.readString();
			p.carname = source.readString();
			p.specialdialogjson = source.readString();
			
			// sign and des are the final two reads and must stay last unless writeToParcel changes
			// too.
			p.sign = source.readString();
			p.des = source.readString();
			return p;
		};

		// Returns an array of the requested size with every slot null.
		public MessageEntityRs[] newArray(int size) {
			return new MessageEntityRs[size];
		}
	};
	
	@Override
	public int describeContents() {
		// Returns 0 because the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This write order defines the layout that CREATOR reads. Adding a field at the end of
		// both methods keeps the two lists easy to compare.
		dest.writeInt(_id);
		// A null string is written as a null marker and read back as null, so unset fields stay
		// null after the round trip.
		dest.writeString(userid);
		dest.writeString(headiconurl);
		dest.writeString(sid);
		dest.writeString(pid);
		
		dest.writeString(aid);
		dest.writeString(title);
		dest.writeString(content);
		dest.writeString(spcontent);
		dest.writeString(talentlevel);
		
		dest.writeString(richeslevel);
		dest.writeString(experiencelevel);
		dest.writeString(read);
		dest.writeString(type);
		dest.writeString(time);

		dest.writeString(systemtime);
		dest.writeString(mid);
		dest.writeString(isdetails);
		dest.writeString(detailsdes);
		dest.writeString(friendid);
		
		dest.writeString(mtype);
		dest.writeString(url);
		dest.writeString(url_text);
		dest.writeString(roomid);

		dest.writeString(roomVedioLink);
		dest.writeString(roomisonline);
		dest.writeString(roomname);
		dest.writeString(roomricheslevel);
		
		dest.writeString(roomtalentlevel);
		dest.writeString(roomheadiconurl);
		dest.writeString(roomrole);
		dest.writeString(roomimage);
		dest.writeString(roomtype);
		
		dest.writeString(ranktype);
		dest.writeString(rankposition);
		dest.writeString(sku);
		dest.writeString(pcount);
		dest.writeString(groupid);
		
		dest.writeString(count);
		dest.writeString(d_headurl);
		dest.writeString(d_username);
		dest.writeString(d_type);
		
		dest.writeString(d_des);
		dest.writeString(d_did);
		dest.writeString(d_pid);
		dest.writeString(d_delete);
		dest.writeString(d_time);
		
		dest.writeString(ok_text);
		dest.writeString(cancel_text);
		
		dest.writeString(dynamicjson);
		
		dest.writeString(dialog_isshow);
		dest.writeString(dialog_title);
		dest.writeString(dialog_content);
		dest.writeString(dialog_ok);
		dest.writeString(dialog_cancel);
		
		dest.writeString(isself);
		dest.writeString(category);
		dest.writeString(carname);
		dest.writeString(specialdialogjson);
		
		dest.writeString(sign);
		// des is the last value written; anything added after it must also be read after p.des in
		// createFromParcel.
		dest.writeString(des);
	}
}
