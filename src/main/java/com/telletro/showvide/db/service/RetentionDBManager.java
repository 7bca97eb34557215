/*
 * Lists and deletes rows of the retention table through the shared database helper. A caller lists
 * the ids with getAllRetentionList, then removes each handled row with deleteRetentionById.
 */
package com.telletro.showvide.db.service;

import android.database.Cursor;

import com.telletro.showvide.db.MyDbHelper;
import com.telletro.showvide.db.entity.RetentionEntity;
import com.telletro.showvide.db.util.DB_CommonData;

import java.util.ArrayList;

/**
 * The retention table: records kept until they are uploaded. myDB is taken from DB_CommonData
 * when the manager is made; with none, the list is empty and nothing is deleted.
 */
public class RetentionDBManager {
	/**
	 * Copied once per instance, so a manager made before the database opens keeps null for its
	 * whole life.
	 */
	private MyDbHelper myDB = DB_CommonData.myDB;

	/**
	 * Every stored record, oldest first; empty when there are none.
	 */
	public ArrayList<RetentionEntity> getAllRetentionList() {
		Cursor cursor = null;
		ArrayList<RetentionEntity> list = new ArrayList<RetentionEntity>();
		try {
			if (myDB != null) {
				// Only _id is read, so each entity carries its id and no other column.
				cursor = myDB.rawQuery("select _id from retention order by _id", null);
				while (cursor.moveToNext()) {
					RetentionEntity entity = new RetentionEntity();
					entity._id = cursor.getInt(cursor.getColumnIndex("_id"));
					list.add(entity);
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return list;
	}

	public void deleteRetentionById(int _id) {
		if (myDB != null) {
			myDB.execSQL("delete from retention where _id=?", new Object[] { _id });
		}
	}
}
