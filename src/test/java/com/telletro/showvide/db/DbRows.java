package com.telletro.showvide.db;

import android.database.Cursor;

import com.telletro.showvide.db.util.DB_CommonData;

/**
 * Test helper: a count straight from the app's open database.
 */
public class DbRows {
	public static long count(String sql, String... args) {
		Cursor cursor = DB_CommonData.myDB.rawQuery(sql, args);
		try {
			cursor.moveToFirst();
			return cursor.getLong(0);
		} finally {
			cursor.close();
		}
	}
}
