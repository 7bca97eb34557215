/*
 * Stores and reads chat messages in the agchatrecord table through the shared database helper,
 * grouped by groupid. save binds an entity's fields into an insert. Each query selects the same
 * twelve columns, walks the cursor, turns every row into an entity through getEntity and closes
 * the cursor in a finally block. The read and issucess columns hold per-message state, which
 * updateRead and updataChatingStateBytime change later. If the helper was null when the service
 * was created, every method skips its database work.
 */
package com.telletro.showvide.db.service;

import android.database.Cursor;

import com.telletro.showvide.db.MyDbHelper;
import com.telletro.showvide.db.entity.AGChatrecordEntity;
import com.telletro.showvide.db.util.DB_CommonData;

import java.util.ArrayList;
import java.util.List;

public class AGChatrecordService {
	/**
	 * Read once when the service is constructed, so an instance built before DB_CommonData.myDB is
	 * set keeps null and all its methods do nothing.
	 */
	private MyDbHelper myDB = DB_CommonData.myDB;
	
	/*聊天记录保存*/
	public void save(AGChatrecordEntity mAGChatrecordEntity) throws Exception {
		if(myDB!=null){
		// The order must match the column list in the insert below. _id is left out, so the table
		// assigns it.
		String[] bindArgs = new String[]{mAGChatrecordEntity.groupid,
									mAGChatrecordEntity.userid,
									mAGChatrecordEntity.username,
									mAGChatrecordEntity.positonname,
									mAGChatrecordEntity.headiconurl,
									mAGChatrecordEntity.chatrecord,
									mAGChatrecordEntity.read,
									mAGChatrecordEntity.systemtime,
									mAGChatrecordEntity.time,
									mAGChatrecordEntity.agcontent,
									mAGChatrecordEntity.issucess
									};
		// When myDB is null nothing is stored and no error is raised. Exceptions from execSQL
		// reach the caller through the throws clause.
		myDB.execSQL("insert into agchatrecord(groupid,userid,username,positonname,headiconurl,chatrecord,read,systemtime,time,agcontent,issucess) " +
					   "values(?,?,?,?,?,?,?,?,?,?,?)",bindArgs);
		
		}
	}
	
	/*按systemtime倒序提取全部聊天记录*/
	public List<AGChatrecordEntity> getLastAGChatList(String groupid){
		// Stays null when there is no database, so callers get null rather than an empty list.
		// With a database and no matching rows, they get an empty list.
		List<AGChatrecordEntity> list = null;
		Cursor cursor = null;
		try {
			if (myDB!=null) {
				list = new ArrayList<AGChatrecordEntity>();
				StringBuilder sb = new StringBuilder();
				sb.append("select _id,groupid,userid,username,positonname,headiconurl,chatrecord,read,systemtime,time,agcontent,issucess ");
				sb.append("from agchatrecord ");
				sb.append("where groupid = ? ");
				sb.append("order by systemtime desc");
				cursor = myDB.rawQuery(sb.toString(), new String[]{String.valueOf(groupid)});
				while (cursor.moveToNext()) {
					// A row that fails to map is printed and skipped, so the list can be shorter
					// than the number of matching rows.
					try{
						AGChatrecordEntity mAGChatrecordEntity = getEntity(cursor);
						list.add(mAGChatrecordEntity);
					}catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}finally{
			if(cursor!=null){
				cursor.close();
			}
		}
		return list;
	}
	
	/*提取100条聊条记录*/
	public List<AGChatrecordEntity> getListAGChat(String groupid){
		List<AGChatrecordEntity> list = null;
		Cursor cursor = null;
		try {
			if ( myDB != null) {
				list = new ArrayList<AGChatrecordEntity>();
				StringBuilder sb = new StringBuilder();
				sb.append("select _id,groupid,userid,username,positonname,headiconurl,chatrecord,read,systemtime,time,agcontent,issucess ");
				sb.append("from agchatrecord ");
				sb.append("where groupid = ? ");
				// limit 0,100 means offset 0 and at most 100 rows, so only the 100 rows with the
				// highest systemtime are returned.
				sb.append("order by systemtime desc limit 0,100");
				cursor = myDB.rawQuery(sb.toString(), new String[]{String.valueOf(groupid)});
				while (cursor.moveToNext()) {
					try{
						AGChatrecordEntity mAGChatrecordEntity = getEntity(cursor);
						list.add(mAGChatrecordEntity);
					}catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}finally{
			if(cursor!=null){
				cursor.close();
			}
		}
		return list;
	}
	/*获取发送失败的消息*/
	public List<AGChatrecordEntity> getSendFailMessagelist(String groupid){
		List<AGChatrecordEntity> list = null;
		Cursor cursor = null;
		try {
			if (myDB!=null) {
				list = new ArrayList<AGChatrecordEntity>();
				StringBuilder sb = new StringBuilder();
				sb.append("select _id,groupid,userid,username,positonname,headiconurl,chatrecord,read,systemtime,time,agcontent,issucess ");
				sb.append("from agchatrecord ");
				// Keeps only rows whose issucess is the string '0', the state that
				// updataChatingStateBytime overwrites when a send succeeds.
				sb.append("where groupid = ? and issucess = '0' ");
				sb.append(" order by systemtime desc limit 0,100");
				cursor = myDB.rawQuery(sb.toString(), new String[]{String.valueOf(groupid)});
				while (cursor.moveToNext()) {
					try{
						AGChatrecordEntity mAGChatrecordEntity = getEntity(cursor);
						list.add(mAGChatrecordEntity);
					}catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}finally{
			if(cursor!=null){
				cursor.close();
			}
		}
		return list;
	}
	
	/*提取PageList条聊条记录*/
	public List<AGChatrecordEntity> getPageListAGChat(int start, String groupid, int n, String systemtime){
		List<AGChatrecordEntity> list = null;
		Cursor cursor = null;
		try {
			if ( myDB!=null) {
				list = new ArrayList<AGChatrecordEntity>();
				StringBuilder sb = new StringBuilder();
				// start is only a first-page flag, never an offset. With start 1 the newest n rows
				// are returned. Any other value returns n rows strictly older than the given
				// systemtime. For example, with n = 20, a first page spanning systemtime 120 down
				// to 101, and 101 passed next, the rows below 101 come back. Rows sharing the
				// boundary value are excluded.
				if(start == 1) {
					sb.append("select _id,groupid,userid,username,positonname,headiconurl,chatrecord,read,systemtime,time,agcontent,issucess ");
					sb.append("from agchatrecord ");
					sb.append("where groupid = ? ");
					sb.append("order by systemtime desc limit 0," + n);
					cursor = myDB.rawQuery(sb.toString(), new String[]{String.valueOf(groupid)});
				} else {
					sb.append("select _id,groupid,userid,username,positonname,headiconurl,chatrecord,read,systemtime,time,agcontent,issucess ");
					sb.append("from agchatrecord ");
					sb.append("where groupid = ? and systemtime<? ");
					sb.append("order by systemtime desc limit 0,"+ n );
					cursor = myDB.rawQuery(sb.toString(), new String[]{String.valueOf(groupid), String.valueOf(systemtime)});
				}
				while (cursor.moveToNext()) {
					try{
						AGChatrecordEntity mAGChatrecordEntity = getEntity(cursor);
						list.add(mAGChatrecordEntity);
					}catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}finally{
			if(cursor!=null){
				cursor.close();
			}
		}
		return list;
	}
	
	/*按time分页提取聊天记录*/
	public List<AGChatrecordEntity> getPageListAGChatbytime(int start, String groupid, int n, String time){
		List<AGChatrecordEntity> list = null;
		Cursor cursor = null;
		try {
			if (myDB!=null) {
				list = new ArrayList<AGChatrecordEntity>();
				StringBuilder sb = new StringBuilder();
				// Uses the same paging scheme as getPageListAGChat, but keyed and ordered on the
				// time column instead of systemtime.
				if(start == 1) {
					sb.append("select _id,groupid,userid,username,positonname,headiconurl,chatrecord,read,systemtime,time,agcontent,issucess ");
					sb.append("from agchatrecord ");
					sb.append("where groupid = ? ");
					sb.append("order by time desc limit 0," + n);
					cursor = myDB.rawQuery(sb.toString(), new String[]{String.valueOf(groupid)});
				} else {
					sb.append("select _id,groupid,userid,username,positonname,headiconurl,chatrecord,read,systemtime,time,agcontent,issucess ");
					sb.append("from agchatrecord ");
					sb.append("where groupid = ? and time<? ");
					sb.append("order by time desc limit 0,"+ n );
					cursor = myDB.rawQuery(sb.toString(), new String[]{String.valueOf(groupid), String.valueOf(time)});
				}
				while (cursor.moveToNext()) {
					try{
						AGChatrecordEntity mAGChatrecordEntity = getEntity(cursor);
						list.add(mAGChatrecordEntity);
					}catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}finally{
			if(cursor!=null){
				cursor.close();
			}
		}
		return list;
	}
	/*通过groupid提取最后一条聊条记录*/
	public AGChatrecordEntity getLastAGChatrecordEntity(String groupid){
		AGChatrecordEntity mAGChatrecordEntity = null;
		Cursor cursor = null;
		try {
			if (myDB!=null) {
				StringBuilder sb = new StringBuilder();
				// Takes the last row of the group by skipping count-1 rows in the table's own scan
				// order, since there is no order by. For example, 5 rows give offset 4. The
				// groupid is bound twice, once for the outer query and once for the count.
				sb.append("select _id,groupid,userid,username,positonname,headiconurl,chatrecord,read,systemtime,time,agcontent,issucess "
						+	"from agchatrecord "
						+	"where groupid = ? "
						+	"limit 1 "
						+	"offset "
						+	"(select count(*)-1 from agchatrecord where groupid = ?)");
				cursor = myDB.rawQuery(sb.toString(), new String[]{String.valueOf(groupid), String.valueOf(groupid)});
				// If no row matches, the loop does not run and null is returned.
				while (cursor.moveToNext()) {
					try{
						mAGChatrecordEntity = getEntity(cursor);
					}catch (Exception e) {
						e.printStackTrace();
					}
				}
				
			}
		}finally{
			if(cursor!=null){
				cursor.close();
			}
		}
		return mAGChatrecordEntity;
	}
	
	/*通过time提取聊条记录*/
	public AGChatrecordEntity getAGChatrecordEntityByTime(String time){
		AGChatrecordEntity mAGChatrecordEntity = null;
		Cursor cursor = null;
		try {
			if (myDB!=null) {
				StringBuilder sb = new StringBuilder();
				sb.append("select _id,groupid,userid,username,positonname,headiconurl,chatrecord,read,systemtime,time,agcontent,issucess "
						+	"from agchatrecord "
						+	"where time = ?");
				// time is used as a message key. If several rows share it, each one overwrites the
				// last, and the final row read is returned.
				cursor = myDB.rawQuery(sb.toString(), new String[]{String.valueOf(time)});
				while (cursor.moveToNext()) {
					try{
						mAGChatrecordEntity = getEntity(cursor);
					}catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}finally{
			if(cursor!=null){
				cursor.close();
			}
		}
		return mAGChatrecordEntity;
	}
	
	/*获取未读消息数量*/
	public long getUnreadCount(String groupid){
		Cursor cursor = null;
		long unreadcount = 0;
		try {
			if (myDB != null) {
				// count(*) always yields exactly one row, so moveToFirst and getLong(0) are valid
				// even when the group has no messages.
				cursor = myDB.rawQuery("select count(*) from agchatrecord where groupid=? and read=0", new String[]{String.valueOf(groupid)});
				cursor.moveToFirst();
				unreadcount = cursor.getLong(0);
			}
		}finally{
			if(cursor!=null){
				cursor.close();
			}
		}
		return unreadcount;
	}
	
	/*将未读消息更改为已读*/
	public void updateRead(String groupid){
		if(myDB!=null){
			// Marks every message of the group as read, including ones that were never unread, so
			// getUnreadCount then returns 0 for this group.
			myDB.execSQL("update agchatrecord set read=1 where groupid=?", new String[]{String.valueOf(groupid)});
		}
	}
	
	/*清空AG聊天记录表*/
	public void deleteAll() {
		if(myDB!=null){
			// Removes rows of every group, unlike deleteGroupChatRecord, which keeps other groups.
			String sql ="delete from agchatrecord";
			myDB.execSQL(sql);
		}
	}
	/*删除某聊天记录*/
	public void deleteGroupChatRecord(String groupid) {
		if(myDB!=null){
			String sql ="delete from agchatrecord where groupid = ?";
			myDB.execSQL(sql, new String[]{String.valueOf(groupid)});
		}
	}
	/*删除某一条聊天*/
	public void deleteCertainChatRecord(String id) {
		if(myDB!=null){
			String sql ="delete from agchatrecord where _id = ?";
			// id is matched against the _id value that getEntity reads into the entity.
			myDB.execSQL(sql, new String[]{String.valueOf(id)});
		}
	}
	
	/*发送成功更改聊天状态*/
	public void updataChatingStateBytime(String time,String read,String issucess) {
		if(myDB!=null){
			// The bind order follows the placeholders: read, issucess, then time. Every row with
			// that time is updated, not only one.
			String[] bindArgs = new String[]{read,issucess,time};
			String sql ="update agchatrecord set read=?,issucess=? " +
					"where time=?";
			myDB.execSQL(sql, bindArgs);
		}
	}
	
	/**
	 * Each column is looked up by name, so every select that feeds this method must list all
	 * twelve columns. A missing column makes the getter fail, and the loops in the query methods
	 * catch that per row. _id is read as an int, and the other columns as strings.
	 */
	public AGChatrecordEntity getEntity(Cursor cursor) throws Exception {
		AGChatrecordEntity mAGChatrecordEntity = new AGChatrecordEntity();
		mAGChatrecordEntity._id =  cursor.getInt(cursor.getColumnIndex("_id"));
		mAGChatrecordEntity.groupid =  cursor.getString(cursor.getColumnIndex("groupid"));
		mAGChatrecordEntity.userid =  cursor.getString(cursor.getColumnIndex("userid"));
		mAGChatrecordEntity.username =  cursor.getString(cursor.getColumnIndex("username"));
		mAGChatrecordEntity.positonname = cursor.getString(cursor.getColumnIndex("positonname"));
		mAGChatrecordEntity.headiconurl = cursor.getString(cursor.getColumnIndex("headiconurl"));
		mAGChatrecordEntity.chatrecord =  cursor.getString(cursor.getColumnIndex("chatrecord"));
		mAGChatrecordEntity.read = cursor.getString(cursor.getColumnIndex("read"));
		mAGChatrecordEntity.systemtime =  cursor.getString(cursor.getColumnIndex("systemtime"));
		mAGChatrecordEntity.time =  cursor.getString(cursor.getColumnIndex("time"));
		mAGChatrecordEntity.agcontent =  cursor.getString(cursor.getColumnIndex("agcontent"));
		mAGChatrecordEntity.issucess =  cursor.getString(cursor.getColumnIndex("issucess"));
		return mAGChatrecordEntity;
	}
}
