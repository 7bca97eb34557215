/*
 * Caches account rows in the accountmanage table through the MyDbHelper taken from
 * DB_CommonData.myDB when the service is built. If that helper was null at that moment, every
 * method does nothing or returns false or null, and an instance never sees a helper set later.
 * Saving looks up a row by userid, then either overwrites it through updateLoginInfo or inserts a
 * new one. Reads turn each cursor row into an AccountManageEntity through getEntity, which finds
 * columns by name. Each cursor is closed in a finally block.
 */
package com.telletro.showvide.db.service;

import android.database.Cursor;

import com.telletro.showvide.db.MyDbHelper;
import com.telletro.showvide.db.entity.AccountManageEntity;
import com.telletro.showvide.db.util.DB_CommonData;

import java.util.ArrayList;

public class AccountManageService {
	/**
	 * Read once in the constructor; a null value here makes every method below a no-op.
	 */
	private MyDbHelper myDB = null;
	
	public AccountManageService() {
		myDB=DB_CommonData.myDB;
	}
	/**
	 * 保存用户登录信息
	 */
	public boolean saveOrUpdateLoginInfo(AccountManageEntity accountmanage) {
		Cursor cursor = null;
		try {
			if (null != myDB) {
				// Only whether a row exists matters here; the selected columns are not read.
				cursor = myDB.rawQuery("select _id,userid,password,username,talentlevel,richeslevel,role,headiconurl,groupid,aglevel,agname,agtype,agshortname,islogin,shinelevel,pagratio,pagupneed,agvaluelevel,prettycode,leveltype,sociatyid,sociatyshortname,sociatyvaluelevel,sociatylevel from accountmanage where userid=?", new String[] { accountmanage.userid });
				// An existing userid row is overwritten with the whole entity. Otherwise the 23
				// column names and 23 values are inserted by position, so a new field must go into
				// both arrays at the same index.
				if (cursor.moveToNext()) {
					updateLoginInfo(accountmanage);
				} else {
					myDB.insert("accountmanage", new String[] { "userid", "password", "username", "talentlevel", "richeslevel", "role", "headiconurl", "groupid", "aglevel", "agname", "agtype", "agshortname", "islogin","shinelevel","pagratio","pagupneed","agvaluelevel","prettycode","leveltype","sociatyid","sociatyshortname","sociatyvaluelevel","sociatylevel" }, new String[] { accountmanage.userid, accountmanage.password, accountmanage.username, accountmanage.talentlevel, accountmanage.richeslevel, accountmanage.role, accountmanage.headiconurl, accountmanage.groupid, accountmanage.aglevel, accountmanage.agname, accountmanage.agtype, accountmanage.agshortname, accountmanage.islogin,accountmanage.shinelevel,accountmanage.pagratio,accountmanage.pagupneed,accountmanage.agvaluelevel,accountmanage.prettycode,accountmanage.leveltype,accountmanage.sociatyid,accountmanage.sociatyshortname,accountmanage.sociatyvaluelevel,accountmanage.sociatylevel });
				}
				// True means a helper was present and the update or insert ran without throwing.
				return true;
			}
			return false;
		} catch (Exception e) {
			e.getStackTrace();
		}finally{
			if (cursor != null) {
				cursor.close();
			}
		}
		// Reached only when the query or write threw; the exception is caught here and the caller
		// gets false.
		return false;
	}

	/**
	 * 更新用户登录信息
	 */
	public void updateLoginInfo(AccountManageEntity accountmanage) {
		if (null != myDB) {
			// There are 24 parameters: the 23 SET values in column order, then userid again for
			// the WHERE clause, so userid is written back to itself. Any new column must be
			// inserted before that final userid.
			myDB.execSQL("update accountmanage set userid=?,password=?,username=?,talentlevel=?,richeslevel=?,role=?,headiconurl=?,groupid=?,aglevel=?,agname=?,agtype=?,agshortname=?,islogin=?,shinelevel=?,pagratio=?,pagupneed=?,agvaluelevel=?,prettycode=?,leveltype=?,sociatyid=?,sociatyshortname=?,sociatyvaluelevel=?,sociatylevel=? where userid=?", new String[] { accountmanage.userid, accountmanage.password, accountmanage.username, accountmanage.talentlevel, accountmanage.richeslevel, accountmanage.role, accountmanage.headiconurl, accountmanage.groupid, accountmanage.aglevel, accountmanage.agname, accountmanage.agtype, accountmanage.agshortname, accountmanage.islogin,accountmanage.shinelevel, accountmanage.pagratio,accountmanage.pagupneed,accountmanage.agvaluelevel,accountmanage.prettycode,accountmanage.leveltype,accountmanage.sociatyid,accountmanage.sociatyshortname,accountmanage.sociatyvaluelevel,accountmanage.sociatylevel, accountmanage.userid });
		}
	}

	/**
	 * 用户登录状态更新
	 */
	public void updateLoginStatu() {
		if (null != myDB) {
			// Every row whose islogin is 1 becomes "0"; rows holding any other value are left as
			// they are.
			myDB.execSQL("update accountmanage set islogin=? where islogin=1", new String[] { "0" });
		}
	}

	/**
	 * 根据用户ID（已登录过的用户）获取用户实体类
	 */
	public AccountManageEntity getAccountManageEntity(String userid) {	
		Cursor cursor=null;
		AccountManageEntity itemEntity = null;
		try {
			if (null != myDB) {
				cursor = myDB.rawQuery("select _id,userid,password,username,talentlevel,richeslevel,role,headiconurl,groupid,aglevel,agname,agtype,agshortname,islogin,shinelevel,pagratio,pagupneed,agvaluelevel,prettycode,leveltype,sociatyid,sociatyshortname,sociatyvaluelevel,sociatylevel from accountmanage where userid=?", new String[] { userid });

				// Every matching row is mapped in turn, so the last row that maps without throwing
				// wins. With no match, or when no row maps, the result stays null.
				while (cursor.moveToNext()) {
					try {
						itemEntity=getEntity(cursor);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} finally {
			if(cursor != null){
				cursor.close();
			}
		}
		return itemEntity;
	}
	
	/**
	 * 根据用户ID获取用户实体类
	 */
	public AccountManageEntity getAccountManageEntityByID(String userid) {	
		Cursor cursor=null;
		AccountManageEntity itemEntity = null;
		
		try {
			if (null != myDB) {
				cursor = myDB.rawQuery("select _id,userid,password,username,talentlevel,richeslevel,role,headiconurl,groupid,aglevel,agname,agtype,agshortname,islogin,shinelevel,pagratio,pagupneed,agvaluelevel,prettycode,leveltype,sociatyid,sociatyshortname,sociatyvaluelevel,sociatylevel from accountmanage where userid = ?", new String[] { userid });
				// Only the first matching row is mapped, whereas getAccountManageEntity keeps the
				// last one when userid is duplicated.
				if (cursor.moveToNext()) {
					try {
						itemEntity=getEntity(cursor);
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
		return itemEntity;
	}
	
	/**
	 * 获取所有用户列表
	 * @return list
	 */
	public ArrayList<AccountManageEntity> getAccountManageList() {
		Cursor cursor = null;
		ArrayList<AccountManageEntity> list=null;
		try {
			if (null != myDB) {
				// The list is created only when a helper exists, so the caller gets null rather
				// than an empty list without one. Rows on which getEntity throws are skipped.
				list = new ArrayList<AccountManageEntity>();
				cursor = myDB.rawQuery("select _id,userid,password,username,talentlevel,richeslevel,role,headiconurl,groupid,aglevel,agname,agtype,agshortname,islogin,shinelevel,pagratio,pagupneed,agvaluelevel,prettycode,leveltype,sociatyid,sociatyshortname,sociatyvaluelevel,sociatylevel from accountmanage", null);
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
	 * 删除所有用户信息
	 */
	public void deleteAll(){	    
		if(null != myDB){
			// Removes every cached account with no condition.
			myDB.execSQL("delete from accountmanage");
		}
	}
	
	/**
	 * 根据用户id删除用户信息
	 */
	public  void deleteById(String userid){
		if(null != myDB){
			// Removes all rows with this userid, including duplicates.
			myDB.execSQL("delete from accountmanage where userid=?", new String[] { userid });
		}
	}
	
	//构建完整的实体字段
	public AccountManageEntity getEntity(Cursor cursor) throws Exception{
		// Columns are looked up by name, so every query feeding this method must select all 23
		// mapped columns. The selected _id is not copied into the entity.
		AccountManageEntity itemEntity =new AccountManageEntity();
		itemEntity.userid = cursor.getString(cursor.getColumnIndex("userid"));
		itemEntity.password = cursor.getString(cursor.getColumnIndex("password"));
		itemEntity.username = cursor.getString(cursor.getColumnIndex("username"));
		itemEntity.talentlevel = cursor.getString(cursor.getColumnIndex("talentlevel"));
		itemEntity.richeslevel = cursor.getString(cursor.getColumnIndex("richeslevel"));
		itemEntity.role = cursor.getString(cursor.getColumnIndex("role"));
		itemEntity.headiconurl = cursor.getString(cursor.getColumnIndex("headiconurl"));
		itemEntity.groupid = cursor.getString(cursor.getColumnIndex("groupid"));
		itemEntity.aglevel = cursor.getString(cursor.getColumnIndex("aglevel"));
		itemEntity.agname = cursor.getString(cursor.getColumnIndex("agname"));
		itemEntity.agtype = cursor.getString(cursor.getColumnIndex("agtype"));
		itemEntity.agshortname = cursor.getString(cursor.getColumnIndex("agshortname"));
		itemEntity.islogin = cursor.getString(cursor.getColumnIndex("islogin"));
		itemEntity.shinelevel = cursor.getString(cursor.getColumnIndex("shinelevel"));
		itemEntity.pagratio = cursor.getString(cursor.getColumnIndex("pagratio"));
		itemEntity.pagupneed = cursor.getString(cursor.getColumnIndex("pagupneed"));
		itemEntity.agvaluelevel = cursor.getString(cursor.getColumnIndex("agvaluelevel"));
		itemEntity.prettycode = cursor.getString(cursor.getColumnIndex("prettycode"));
		itemEntity.leveltype = cursor.getString(cursor.getColumnIndex("leveltype"));
		itemEntity.sociatyid = cursor.getString(cursor.getColumnIndex("sociatyid"));
		itemEntity.sociatyshortname = cursor.getString(cursor.getColumnIndex("sociatyshortname"));
		itemEntity.sociatyvaluelevel = cursor.getString(cursor.getColumnIndex("sociatyvaluelevel"));
		itemEntity.sociatylevel = cursor.getString(cursor.getColumnIndex("sociatylevel"));
		return itemEntity;
	}
}
