/*
 * Keeps a per-room history of visited chat rooms in the recentlyread table, matched by roomid.
 * save looks the room up, then either overwrites the matching rows or inserts a new one, stamping
 * systemtime with the current millisecond clock each time. The list queries order by that stamp.
 * Rows belong to a user through my_id, and rows whose my_id is '-1' are returned to every user
 * alongside their own. getEntity maps a row into a RecentlyReadEntity that wraps a
 * ChatroomRsEntity, and the public readers hand back only the wrapped room objects.
 */
package com.telletro.showvide.db.service;

import android.database.Cursor;

import com.telletro.showvide.db.MyDbHelper;
import com.telletro.showvide.db.entity.RecentlyReadEntity;
import com.telletro.showvide.db.util.DB_CommonData;
import com.telletro.showvideo.http.entity.ChatroomRsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: RecentlyReadService 
 * @Description: 最近阅读数据库操作类
 *
 */
public class RecentlyReadService {
	/**
	 * Copied once from DB_CommonData when the service is built.
	 */
	private MyDbHelper myDB = DB_CommonData.myDB;
	
	/**
	 * @Title: save
	 * @Description: 保存最近阅读基本信息，已存在同一房间则更新
	 * @param mChatroomRsEntity
	 * @param userid  存为my_id
	 */
	public void save(ChatroomRsEntity mChatroomRsEntity, String userid) {
		// mChatroomRsEntity must not be null, because its roomid is read before any query runs.
		if (myDB != null) {
			// The lookup goes through getEntity, so a room counts as present only when a row with
			// its roomid converts without error.
			RecentlyReadEntity entity = getRecentlyReadInfo(mChatroomRsEntity.roomid);
			if(entity != null){
				// Revisiting a room replaces the stored owner and snapshot, and the fresh
				// systemtime moves it to the top of the lists.
				update(mChatroomRsEntity,userid);
			}else {
				insert(mChatroomRsEntity, userid);
			}
		}
	}
	
	
	/**
	 * Every column, my_id included, is overwritten from the new entity. roomid appears both in the
	 * set list and as the final where argument, so the array holds 26 values in exactly that
	 * order. All rows with this roomid are rewritten.
	 */
	private void update(ChatroomRsEntity entity, String userid) {
		if (myDB != null) {
			myDB.execSQL("update recentlyread set my_id=?," +
					"roomid=?,roomimage=?," +
					"roomVedioLink=?,roomisonline=?,userid=?,username=?,usertalentlevel=?," +
					"userwealthlever=?,userpopular=?,useralbums=?,useronlinetime=?,userimage=?," +
					"useridentity=?,count=?,address=?,rankmark=?,groupid=?,agshortname=?," +
					"videotype=?,friendid=?,friendurl=?,tcount=?,medalmark=?,systemtime=? where roomid=?",
					new String[] { userid, entity.roomid, entity.roomimage,
							entity.roomVedioLink, entity.roomisonline, entity.userid,entity.username,
							entity.usertalentlevel,entity.userwealthlever,entity.userpopular,
							entity.useralbums,entity.useronlinetime,entity.userimage,entity.useridentity,
							entity.count,entity.address,entity.rankmark,entity.groupid,entity.agshortname,
							entity.videotype,entity.friendid,entity.friendurl,entity.tcount,entity.medalmark,
							""+System.currentTimeMillis(),entity.roomid});
		}
	}
	
	/**
	 * Called only from save, which has already checked myDB. The 25 values follow the column list
	 * one to one, ending with the current time in milliseconds as text.
	 */
	private void insert(ChatroomRsEntity entity, String userid) {
		myDB.execSQL("insert into recentlyread(my_id,roomid,roomimage," +
				"roomVedioLink,roomisonline,userid,username,usertalentlevel," +
				"userwealthlever,userpopular,useralbums,useronlinetime,userimage," +
				"useridentity,count,address,rankmark,groupid,agshortname," +
				"videotype,friendid,friendurl,tcount,medalmark,systemtime) " +
				"values(?,?,?,?,?,?,?,?,?,?,?,?,?," +
				"?,?,?,?,?,?,?,?,?,?,?,?)",
				new String[] { userid, entity.roomid, entity.roomimage,
						entity.roomVedioLink, entity.roomisonline, entity.userid,entity.username,
						entity.usertalentlevel,entity.userwealthlever,entity.userpopular,
						entity.useralbums,entity.useronlinetime,entity.userimage,entity.useridentity,
						entity.count,entity.address,entity.rankmark,entity.groupid,entity.agshortname,
						entity.videotype,entity.friendid,entity.friendurl,entity.tcount,entity.medalmark,
						""+System.currentTimeMillis()});
	}
	
	
	
	/**
	 * @Title: getRecentlyReadInfo
	 * @Description: 获取某房间的最近阅读记录
	 * @param roomid
	 * @return RecentlyReadEntity    返回类型
	 */
	private RecentlyReadEntity getRecentlyReadInfo(String roomid) {
		Cursor cursor = null;
		RecentlyReadEntity mRecentlyReadEntity = null;
		try {
			if (myDB == null)
				return mRecentlyReadEntity;
			cursor = myDB.rawQuery("select * from recentlyread where roomid = ?",new String[] { roomid });
			// Only the first matching row is read, even if several share the roomid.
			if (cursor.moveToNext()) {
				try {
					mRecentlyReadEntity = getEntity(cursor);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return mRecentlyReadEntity;
	}
	
	
	/**
	 * @Title: getAllChatroomRsEntity
	 * @Description: 获取用户所有最近阅读信息，其中包含非用户添加（my_id为-1）
	 * @param userid
	 * @return List<ChatroomRsEntity>    返回类型
	 */
	public List<ChatroomRsEntity> getAllChatroomRsEntity(String userid) {
		// Unlike getChatroomRsEntityByID, this returns every matching row in one list, newest
		// systemtime first.
		Cursor cursor = null;
		List<ChatroomRsEntity> list = null;
		try {
			if (myDB == null)
				return list;
			list = new ArrayList<ChatroomRsEntity>();
			cursor = myDB.rawQuery("select _id,my_id,roomid,roomimage,roomVedioLink,roomisonline,userid,username,usertalentlevel,"
					+ "userwealthlever,userpopular,useralbums,useronlinetime,userimage,useridentity,count,address,rankmark,groupid,agshortname,"
					+ "videotype,friendid,friendurl,tcount,medalmark,systemtime from recentlyread where my_id = '-1' or my_id=? order by systemtime desc",
					new String[] { String.valueOf(userid) });
			while (cursor.moveToNext()) {
				try {
					// Only the room part of each row is kept; my_id and systemtime are dropped. A
					// row that fails to convert is logged and left out.
					list.add(getEntity(cursor).entity);
				} catch (Exception e) {
					e.printStackTrace();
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
	 * @Title: getChatroomRsEntityByID
	 * @Description: 分页获取用户最近阅读信息，其中包含非用户添加（my_id为-1）
	 * @param userid
	 * @param page 查询页码  从一开始
	 * @return List<ChatroomRsEntity>    返回类型
	 */
	public List<ChatroomRsEntity> getChatroomRsEntityByID(String userid, int page) {
		// Pages hold 20 rows and start at 1: page 2 skips the 20 newest rows and returns the next
		// 20.
		Cursor cursor = null;
		List<ChatroomRsEntity> list = null;
		try {
			if (myDB == null)
				return list;
			list = new ArrayList<ChatroomRsEntity>();
			cursor = myDB.rawQuery("select _id,my_id,roomid,roomimage,roomVedioLink,roomisonline,userid,username,usertalentlevel,"
					+ "userwealthlever,userpopular,useralbums,useronlinetime,userimage,useridentity,count,address,rankmark,groupid,agshortname,"
					+ "videotype,friendid,friendurl,tcount,medalmark,systemtime from recentlyread where my_id = '-1' or my_id=? order by systemtime desc limit "+ (page -1) * 20 + "," + 20,
					new String[] { String.valueOf(userid) });
			while (cursor.moveToNext()) {
				try {
					list.add(getEntity(cursor).entity);
				} catch (Exception e) {
					e.printStackTrace();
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
	 * @return 最近阅读数目
	 */
	public long getRecentlyReadCount(String userid){
		// Counts the same rows the two list methods select for this userid: the user's own rows
		// plus the '-1' rows.
		Cursor cursor = null;
		long result = 0;
		try {
			if (myDB == null)
				return result;
			cursor = myDB.rawQuery("select count(*) from recentlyread where my_id=? or my_id='-1'",	new String[] { userid });
			// count(*) always yields one row, so moveToFirst succeeds and an empty match gives 0.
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
	 * Clears the history for all users, including the shared '-1' rows.
	 */
	public void deleteAll() {
		if (myDB != null) {
			myDB.execSQL("delete from recentlyread");
		}
	}
	
	/**
	 * Reads columns by name. The two list queries select every column read here. my_id and
	 * systemtime go on the wrapper, the rest go onto the nested room entity, and _id is not read.
	 */
	private RecentlyReadEntity getEntity(Cursor cursor) throws Exception {
		RecentlyReadEntity result = new RecentlyReadEntity();
		result.entity = new ChatroomRsEntity();
		result.my_id = cursor.getString(cursor.getColumnIndex("my_id"));
		result.systemtime = cursor.getString(cursor.getColumnIndex("systemtime"));
		result.entity.roomid = cursor.getString(cursor.getColumnIndex("roomid"));
		result.entity.roomimage = cursor.getString(cursor.getColumnIndex("roomimage"));
		result.entity.roomVedioLink = cursor.getString(cursor.getColumnIndex("roomVedioLink"));
		result.entity.roomisonline = cursor.getString(cursor.getColumnIndex("roomisonline"));
		result.entity.userid = cursor.getString(cursor.getColumnIndex("userid"));
		result.entity.username = cursor.getString(cursor.getColumnIndex("username"));
		result.entity.usertalentlevel = cursor.getString(cursor.getColumnIndex("usertalentlevel"));
		result.entity.userwealthlever = cursor.getString(cursor.getColumnIndex("userwealthlever"));
		result.entity.userpopular = cursor.getString(cursor.getColumnIndex("userpopular"));
		result.entity.useralbums = cursor.getString(cursor.getColumnIndex("useralbums"));
		result.entity.useronlinetime = cursor.getString(cursor.getColumnIndex("useronlinetime"));
		result.entity.userimage = cursor.getString(cursor.getColumnIndex("userimage"));
		result.entity.useridentity = cursor.getString(cursor.getColumnIndex("useridentity"));
		result.entity.count = cursor.getString(cursor.getColumnIndex("count"));
		result.entity.address = cursor.getString(cursor.getColumnIndex("address"));
		result.entity.rankmark = cursor.getString(cursor.getColumnIndex("rankmark"));
		result.entity.groupid = cursor.getString(cursor.getColumnIndex("groupid"));
		result.entity.agshortname = cursor.getString(cursor.getColumnIndex("agshortname"));
		result.entity.videotype = cursor.getString(cursor.getColumnIndex("videotype"));
		result.entity.friendid = cursor.getString(cursor.getColumnIndex("friendid"));
		result.entity.friendurl = cursor.getString(cursor.getColumnIndex("friendurl"));
		result.entity.tcount = cursor.getString(cursor.getColumnIndex("tcount"));
		result.entity.medalmark = cursor.getString(cursor.getColumnIndex("medalmark"));
		return result;
	}
}
