/*
 * Public fields and no behaviour, one per chatrecord column; read, type and issend are ints like
 * their INTEGER columns, while systime is a String.
 */
package com.telletro.showvide.db.entity;

/**
 * One private chat message (chatrecord table). read 2 is unread; systime is the epoch-millisecond
 * stamp that ChatRecordService.save gives each row.
 */
public class ChatRecordEntity {
	public int _id;
	public String friend_id;
	public String my_id;
	public String chatrecord;
	public String chattime;
	public int read;
	public int type;
	public String image;
	public String distance;
	public int issend;
	public String systime;
}
