/*
 * Stores chat messages in the chatrecord table, scoped by the pair friend_id and my_id, through
 * the MyDbHelper read from DB_CommonData.myDB at construction. save stamps each row with systime
 * from System.currentTimeMillis. That stamp orders and pages history in getListByFriendIdAnnal,
 * orders conversations in getListChatAnnal and picks rows in updateChatRecord. Read state is an
 * integer: the counts treat read=2 as unread, and updateRead leaves rows whose read is -1 alone.
 * Query methods map rows through getEntity and return null rather than an empty list when there is
 * no helper.
 */
package com.telletro.showvide.db.service;

import android.database.Cursor;

import com.telletro.showvide.db.MyDbHelper;
import com.telletro.showvide.db.entity.ChatRecordEntity;
import com.telletro.showvide.db.util.DB_CommonData;

import java.util.ArrayList;
import java.util.List;

public class ChatRecordService {
	/**
	 * Captured once in the constructor; when null, every write is skipped and every query returns
	 * null or 0.
	 */
	private MyDbHelper myDB;
	
	public ChatRecordService() {
		myDB=DB_CommonData.myDB;
	}
	
	/**
	 * 往数据库插入聊天记录
	 * 
	 * @param chatRecordEntity
	 *            封装好的聊天记录实体类
	 */
	public void save(ChatRecordEntity chatRecordEntity) throws Exception {
		if(null!=myDB){
			// The ten values bind by position to the column list. read, type and issend are turned
			// into strings, and systime is the current epoch time in milliseconds as a decimal
			// string, not the chattime the caller supplied.
			myDB.execSQL("insert into chatrecord(friend_id,my_id,chatrecord,chattime,read,type,image,distance,issend,systime) values(?,?,?,?,?,?,?,?,?,?)", new String[] { 
					chatRecordEntity.friend_id ,
					chatRecordEntity.my_id, 
					chatRecordEntity.chatrecord,
					chatRecordEntity.chattime ,
					String.valueOf(chatRecordEntity.read) ,
					String.valueOf(chatRecordEntity.type),
					chatRecordEntity.image,
					chatRecordEntity.distance,
					String.valueOf(chatRecordEntity.issend), 
					String.valueOf(System.currentTimeMillis())});
		}
	}

	/**
	 * 根据好友ID获取聊天记录
	 * 
	 * @param friend_id
	 *            发送者的好友ID
	 * @param mysid
	 *            自己的ID
	 * @return 聊天记录集合
	 */
	public List<ChatRecordEntity> getListByFriendId(String friend_id,String mysid) {
		Cursor cursor = null;
		List<ChatRecordEntity> list=null;
		try {
			if (null != myDB) {
				list = new ArrayList<ChatRecordEntity>();
				// Returns the whole conversation, with no paging, newest first by _id rather than
				// by systime.
				cursor = myDB.rawQuery("select _id,friend_id,my_id,chatrecord,chattime,read,type,image,distance,issend,systime from chatrecord where friend_id = ? and my_id=? order by _id desc", new String[] { String.valueOf(friend_id), String.valueOf(mysid) });
				while (cursor.moveToNext()) {
					try {
						list.add(getEntity(cursor));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return list;
	}
	/**
	 * 聊天记录
	 * @param friend_id对方发送的id
	 * @param page第几页
	 * @param limit每页的条数
	 * @param mysid自己的id
	 * @param systemtime本地时间
	 * @return
	 */
	public List<ChatRecordEntity> getListByFriendIdAnnal(String friend_id,int page,int limit,String mysid,String systemtime) {
		Cursor cursor = null;
		List<ChatRecordEntity> list=null;
		try {
			if (null != myDB) {
				list = new ArrayList<ChatRecordEntity>();
				// Page 1 returns the newest limit rows. Any other page value, including 0, takes
				// the else branch: up to limit rows with systime below systemtime, newest first.
				// With limit 20, passing the systime of the oldest row from the previous page
				// returns the next 20 older messages.
				if(page==1){ //第一页
					cursor = myDB.rawQuery("select _id,friend_id,my_id,chatrecord,chattime,read,type,image,distance,issend,systime from chatrecord where friend_id = ? and my_id=? order by systime desc limit 0,"+limit, new String[] { String.valueOf(friend_id), String.valueOf(mysid) });
				}else{
					cursor = myDB.rawQuery("select _id,friend_id,my_id,chatrecord,chattime,read,type,image,distance,issend,systime from chatrecord where friend_id = ? and my_id=? and systime<? order by systime desc limit 0,"+limit, new String[] { String.valueOf(friend_id), String.valueOf(mysid), " "+systemtime });
				}
				while (cursor.moveToNext()) {
					try {
						list.add(getEntity(cursor));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return list;
	}
	
	public List<ChatRecordEntity> getListChatAnnal(String my_id) {
		Cursor cursor = null;
		List<ChatRecordEntity> list=null;
		try {
			if (null != myDB) {
				list = new ArrayList<ChatRecordEntity>();
				// Grouping by friend_id gives one row per conversation for this owner. The
				// conversations are listed newest first by the systime of the row chosen for each
				// group.
				cursor = myDB.rawQuery("select _id,friend_id,my_id,chatrecord,chattime,read,type,image,distance,issend,systime from chatrecord where my_id=? group by friend_id order by systime desc", new String[] { String.valueOf(my_id) });
				while (cursor.moveToNext()) {
					try {
						list.add(getEntity(cursor));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return list;
	}

	/**
	 * 更改阅读状态
	 * 
	 * @param friend_id
	 *            发送者的好友ID
	 * @param my_id
	 *            自己的ID
	 * @param issend
	 *            消息的类型
	 * @param read
	 *            阅读状态
	 */
	public void updateRead(String friend_id,String my_id,int issend,int read) {
		if(null!=myDB){
			// read and issend are ints placed directly into the SQL text. Only rows already
			// carrying read -1 are excluded from the change.
			myDB.execSQL("update chatrecord set read = " + read + " where friend_id=? and my_id=? and issend = " + issend + " and read<>-1", new String[] { String.valueOf(friend_id), String.valueOf(my_id) });
		}
	}

	/**
	 * 删除聊天记录
	 * 
	 * @param friend_id
	 *            发送者的好友ID
	 * @param my_id
	 *            自己的ID
	 */
	public void delete(String friend_id,String my_id) {
		if(null!=myDB){
			myDB.execSQL("delete from chatrecord where friend_id = ? and my_id=?", new String[] { String.valueOf(friend_id), String.valueOf(my_id) });
		}
	}
	public void updateChatRecord(String readstatus,String systime){
		if(null!=myDB){
			// Matches on systime alone, across all friends and owners, so every message stamped in
			// the same millisecond gets the new status.
			myDB.execSQL("update chatrecord set read = ? where systime = ?", new String[] {readstatus , systime });
		}
	}
	/**
	 * 删除聊天记录
	 * 
	 * @param friend_id
	 *            发送者的好友ID
	 * @param my_id
	 *            自己的ID
	 * @param _id
	 *            记录ID
	 */
	public void deleteByID(String friend_id,String my_id,String _id) {
		if(null!=myDB){
			// _id must also belong to this friend and owner pair, or nothing is deleted.
			myDB.execSQL("delete from chatrecord where friend_id = ? and my_id=? and _id=?", new String[] { String.valueOf(friend_id), String.valueOf(my_id), String.valueOf(_id) });
		}
	}
	/**
	 * 删除所有聊天记录
	 */
	public void deleteAll(){
		if(null!=myDB){
			myDB.execSQL("delete from chatrecord");
		}
	}
	
	/**
	 * 获取未读消息条数
	 * 
	 * @return 未读消息条数
	 */
	public long getUnreadCount(String friendidstr,String mysid){
		Cursor cursor = null;
		long count = 0;
		try {
			if (null != myDB) {
				// count(*) always yields exactly one row, so moveToFirst and getLong(0) read it
				// directly; the result stays 0 only when there is no helper.
				cursor = myDB.rawQuery("select count(*) from chatrecord where read=2 and my_id=? and friend_id=?", new String[] { String.valueOf(mysid), String.valueOf(friendidstr) });
				cursor.moveToFirst();
				count = cursor.getLong(0);
			}
		} finally {
			if(cursor != null){
				cursor.close();
			}
		}
		return count;
	}
	
	/**
	 * 获取未读消息条数
	 * 
	 * @return 未读消息条数
	 */
	public long getUnreadAllCount(String my_id){
		Cursor cursor = null;
		long count = 0;
		try {
			if (null != myDB) {
				// Same unread rule as getUnreadCount (read=2), but summed over all of this owner's
				// conversations.
				cursor = myDB.rawQuery("select count(*) from chatrecord where read=2 and my_id=?", new String[] { String.valueOf(my_id) });
				cursor.moveToFirst();
				count = cursor.getLong(0);
			}
		} finally {
			if(cursor != null){
				cursor.close();
			}
		}
		return count;
	}
	
	public ArrayList<String> getRepeatFriend(){
		Cursor cursor = null;
		ArrayList<String> list=null;
		try {
			if (null != myDB) {
				list = new ArrayList<String>();
				// Each friend_id appears once across the whole table, whatever my_id owns it.
				cursor = myDB.rawQuery("select distinct friend_id from chatrecord",null);
				while (cursor.moveToNext()) {
					try {
						list.add(cursor.getString(0));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return list;
	}
	
	/**
	 * Reads each column by name, so callers' queries must select all eleven. _id, read, type and
	 * issend come back as ints and the rest as strings.
	 */
	public ChatRecordEntity getEntity(Cursor c) throws Exception{
		ChatRecordEntity entity=new ChatRecordEntity();
		entity._id=c.getInt(c.getColumnIndex("_id"));
		entity.friend_id=c.getString(c.getColumnIndex("friend_id"));
		entity.my_id=c.getString(c.getColumnIndex("my_id"));
		entity.chatrecord=c.getString(c.getColumnIndex("chatrecord"));
		entity.chattime=c.getString(c.getColumnIndex("chattime"));
		entity.read=c.getInt(c.getColumnIndex("read"));
		entity.type=c.getInt(c.getColumnIndex("type"));
		entity.image=c.getString(c.getColumnIndex("image"));
		entity.distance=c.getString(c.getColumnIndex("distance"));
		entity.issend=c.getInt(c.getColumnIndex("issend"));
		entity.systime=c.getString(c.getColumnIndex("systime"));
		return entity;
	}
}
