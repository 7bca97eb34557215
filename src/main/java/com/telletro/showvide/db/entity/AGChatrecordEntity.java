/*
 * Public fields and no behaviour, one per agchatrecord column; systemtime and time are Strings
 * here although those columns are INTEGER.
 */
package com.telletro.showvide.db.entity;

import java.io.Serializable;

/**
 * One guild chat message (agchatrecord table). read: "0" unread, "1" read, "-1" own message that
 * failed to send; issucess: "1" sent, "0" failed. systemtime and time are epoch milliseconds.
 * Serializable, as it travels in a broadcast Intent.
 */
public class AGChatrecordEntity implements Serializable {
	/**
	 * Row id from the table's AUTOINCREMENT key.
	 */
	public int _id;
	public String groupid;
	public String userid;
	public String username;
	public String positonname;
	public String headiconurl;
	public String chatrecord;
	public String read;
	public String systemtime;
	public String time;
	public String agcontent;
	public String issucess;
}
