/*
 * Stores and reads badge rows in the medalinfo table through the shared helper held in
 * DB_CommonData. save inserts a list of entities inside one transaction, deleteAll empties the
 * table, and the two readers run a select and turn each row into a MedalEntity through getEntity.
 * The helper is read once, when the service is built. If DB_CommonData.myDB is still null at that
 * point, save and deleteAll return false and the readers return null.
 */
package com.telletro.showvide.db.service;

import android.database.Cursor;

import com.telletro.showvide.db.MyDbHelper;
import com.telletro.showvide.db.util.DB_CommonData;
import com.telletro.showvideo.http.entity.MedalEntity;

import java.util.ArrayList;

/**
 * @ClassName: MedalService 
 * @Description: 徽章Service
 *
 */
public class MedalService {
	/**
	 * Copied from DB_CommonData when the service is built, so later changes to that static field
	 * are not seen by this instance.
	 */
	private MyDbHelper myDB = DB_CommonData.myDB;
	
	/**
	 * Rows are committed only when the list holds at least one entry and every insert succeeds. An
	 * exception skips setTransactionSuccessful, so the finally block rolls back every insert of
	 * the call and false is returned. A null or empty list commits nothing, yet still returns
	 * true.
	 */
	public boolean save(ArrayList<MedalEntity> medalList) {
		boolean isSaveSuccess = false;
		if (myDB != null && myDB.getMdb() != null) {
			myDB.getMdb().beginTransaction();
			try {
				if (medalList != null) {
					int len = medalList.size();
					if (len > 0) {
						for (int i = 0; i < len; i++) {
							MedalEntity entity = medalList.get(i);
							// The four values must stay in the same order as the column list of
							// the insert.
							myDB.execSQL("insert into medalinfo(medalid,medalurl,medaldes,medalname) " +
									"values(?,?,?,?)",
									new String[] { entity.medalid,
									entity.medalurl,
									entity.medaldes,
									entity.medalname,} );
						}
						myDB.getMdb().setTransactionSuccessful();
					}
				}
				isSaveSuccess = true;
			} catch (Exception e) {
				isSaveSuccess = false;
			} finally {
				myDB.getMdb().endTransaction();
			}
		}
		return isSaveSuccess;
	}
	
	public boolean deleteAll() {
		boolean isDeleteSuccess = false;
		if (myDB != null && myDB.getMdb() != null) {
			myDB.getMdb().beginTransaction();
			try {
				myDB.execSQL("delete from medalinfo");
				myDB.getMdb().setTransactionSuccessful();
				isDeleteSuccess = true;
			} catch (Exception e) {
				// Returning here still runs the finally block, so the transaction is ended and the
				// delete is rolled back.
				return false;
			} finally {
				myDB.getMdb().endTransaction();
			}
		}
		return isDeleteSuccess;
	}
	
	/**
	 * @Title: getMedalList
	 * @Description: 获取medal表所有内容
	 * @return ArrayList<MedalEntity>    返回类型
	 */
	public ArrayList<MedalEntity> getMedalList() {
		Cursor Cursor = null;
		ArrayList<MedalEntity> medalList = null;
		try {
			if (myDB == null)
				return medalList;
			medalList = new ArrayList<MedalEntity>();
			// _id is selected, but getEntity does not read it.
			Cursor = myDB.rawQuery("select _id,medalid,medalurl,medaldes,medalname from medalinfo", null);
			while (Cursor.moveToNext()) {
				try {
					// A row that fails to convert is logged and skipped, so the list can be
					// shorter than the table.
					medalList.add(getEntity(Cursor));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} finally {
			if (Cursor != null) {
				Cursor.close();
			}
		}
		return medalList;
	}
	
	/**
	 * @Title: getMedalByID
	 * @Description: 通过medalid获取单个徽章
	 * @param medalid
	 * @return MedalEntity    返回类型
	 */
	public MedalEntity getMedalByID(String medalid) {
		Cursor Cursor = null;
		MedalEntity mMedalEntity = null;
		try {
			if (myDB == null)
				return mMedalEntity;
			Cursor = myDB.rawQuery("select _id,medalid,medalurl,medaldes,medalname from medalinfo where medalid=?", 
					new String[] { medalid });
			// If several rows share the medalid, the loop keeps the last one read. No match leaves
			// the result null.
			while (Cursor.moveToNext()) {
				try {
					mMedalEntity = getEntity(Cursor);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} finally {
			if (Cursor != null) {
				Cursor.close();
			}
		}
		return mMedalEntity;
	}
	
	/**
	 * @Title: getEntity
	 * @Description: 通过Cursor包装成Entity
	 * @param Cursor
	 * @return MedalEntity    返回类型
	 * @throws Exception
	 */
	public MedalEntity getEntity(Cursor Cursor) throws Exception {
		MedalEntity entity = new MedalEntity();
		entity.medalid = Cursor.getString(Cursor.getColumnIndex("medalid"));
		entity.medalurl = Cursor.getString(Cursor.getColumnIndex("medalurl"));
		entity.medaldes = Cursor.getString(Cursor.getColumnIndex("medaldes"));
		entity.medalname = Cursor.getString(Cursor.getColumnIndex("medalname"));
		return entity;
	}
}
