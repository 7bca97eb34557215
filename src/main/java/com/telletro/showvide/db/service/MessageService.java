/*
 * Keeps received messages in the message table and answers the list, unread-count and delete
 * requests built on it. read holds "1" for unread and "0" for read: the count queries look for 1,
 * and updateByType and updateAllRead set it to 0. save stamps each row with the device clock as
 * systemtime. The list query sorts and pages by the time field the message arrived with. The
 * methods other than getEntity first check the helper copied from DB_CommonData, and do nothing or
 * return null or 0 when it is absent.
 */
package com.telletro.showvide.db.service;

import android.database.Cursor;
import android.text.TextUtils;

import com.telletro.showvide.db.MyDbHelper;
import com.telletro.showvide.db.util.DB_CommonData;
import com.telletro.showvideo.http.entity.MessageEntityRs;

import java.util.ArrayList;
import java.util.List;

public class MessageService {
	private MyDbHelper myDB = DB_CommonData.myDB;
	
	/**
	 * 保存收到的消息
	 * @param msg
	 */
	public void save(MessageEntityRs msg) throws Exception{
		if(myDB != null){
			myDB.execSQL("insert into message(userid,headiconurl,sid,pid,aid,title,content,talentlevel,richeslevel,experiencelevel,read,type,time,systemtime) " +
					"values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
					new String[] { msg.userid, msg.headiconurl,msg.sid, msg.pid, msg.aid,
					msg.title, msg.content, msg.talentlevel, msg.richeslevel, msg.experiencelevel, msg.read, msg.type, msg.time, String.valueOf(System.currentTimeMillis())} );
		}
	}
	
	/**
	 * Pages hold 20 rows and start at 1: page 1 reads from offset 0, and page 3 skips 40 rows and
	 * reads the next 20, newest time first. A null or empty type lists messages of every type.
	 */
	public List<MessageEntityRs> getMessageEntityRsList(String type, int page) {
		Cursor Cursor = null;
		List<MessageEntityRs> list = null;
		try {
			if (myDB == null)
				return list;
			list = new ArrayList<MessageEntityRs>();
			// page从1开始，每页20条
			if(!TextUtils.isEmpty(type))
				Cursor = myDB.rawQuery("select * from message where type = ?" +
						" order by time desc limit "+(page-1)*20 +","+20, new String[] {type});
			else Cursor = myDB.rawQuery("select * from message" +
					" order by time desc limit "+(page-1)*20 +","+20, null);
			// Rows that fail to convert are logged and skipped, so a page can hold fewer than 20
			// entries.
			while (Cursor.moveToNext()) {
				try {
					list.add(getEntity(Cursor));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} finally {
			if (Cursor != null) {
				Cursor.close();
			}
		}
		return list;
	}
	/**
	 * 将某类型的消息全部标记为已读（read = 0）
	 * @param type 查看消息的类型
	 */
	public void updateByType(String type){
		if(myDB != null)
			myDB.execSQL("update message set read = 0 where type = ?", new String[] {type});
	}
	
	/**
	 * Marks every unread message as read, whatever its type.
	 */
	public void updateAllRead(){
		if(myDB != null)
			myDB.execSQL("update message set read = 0 where read = 1");
	}
	
	/**
	 * 某类型的未读总数
	 * @return
	 */
	public long getUnreadCount(String type){
		Cursor cursor = null;
		long result = 0;
		try {
			if (myDB == null)
				return result;
			cursor = myDB.rawQuery("select count(*) from message where read = 1 and type=?",	new String[] { type });
			// count(*) returns exactly one row, so moveToFirst lands on it even when nothing
			// matches, and the result is then 0.
			cursor.moveToFirst();
			result = cursor.getLong(0);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return result;
	}
	
	/**
	 * 获得所有未读消息数
	 * @return
	 */
	public long getAllUnread(){
		Cursor cursor = null;
		long result = 0;
		try {
			if (myDB == null)
				return result;
			cursor = myDB.rawQuery("select count(*) from message where read = 1",	null);
			cursor.moveToFirst();
			result = cursor.getLong(0);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return result;
	}
	
	public void deleteByType(String type){
		if(myDB != null)
			myDB.execSQL("delete from message where type = ?", new String[] {type});
	}
	
	/**
	 * Narrows the delete to one pid within the type. The one-argument overload removes the whole
	 * type.
	 */
	public void deleteByType(String type,String pid){
		if(myDB  != null)
			myDB.execSQL("delete from message where type = ? and pid = ?", new String[] {type,pid});
	}
	
	public void deleteAll(){
		if(myDB != null)
			myDB.execSQL("delete from message");
	}
	
	/**
	 * Reads columns by name, so the select * callers need no fixed column order. _id is read as an
	 * int, and every other field stays text.
	 */
	public MessageEntityRs getEntity(Cursor cursor) throws Exception{
		MessageEntityRs result = new MessageEntityRs();
		result._id = cursor.getInt(cursor.getColumnIndex("_id"));
		result.userid = cursor.getString(cursor.getColumnIndex("userid"));
		result.headiconurl = cursor.getString(cursor.getColumnIndex("headiconurl"));
		result.sid = cursor.getString(cursor.getColumnIndex("sid"));
		result.pid = cursor.getString(cursor.getColumnIndex("pid"));
		result.aid = cursor.getString(cursor.getColumnIndex("aid"));
		result.title = cursor.getString(cursor.getColumnIndex("title"));
		result.content = cursor.getString(cursor.getColumnIndex("content"));
		result.talentlevel = cursor.getString(cursor.getColumnIndex("talentlevel"));
		result.richeslevel = cursor.getString(cursor.getColumnIndex("richeslevel"));
		result.experiencelevel = cursor.getString(cursor.getColumnIndex("experiencelevel"));
		result.read = cursor.getString(cursor.getColumnIndex("read"));
		result.type = cursor.getString(cursor.getColumnIndex("type"));
		result.time = cursor.getString(cursor.getColumnIndex("time"));
		result.systemtime = cursor.getString(cursor.getColumnIndex("systemtime"));
		return result;
	}
}
