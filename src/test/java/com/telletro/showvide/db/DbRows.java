/*
 * count expects the app's database to be open already; nextStamp sleeps in one-millisecond steps.
 */
package com.telletro.showvide.db;

import android.database.Cursor;

import com.telletro.showvide.db.util.DB_CommonData;

/**
 * Test helpers: a count straight from the app's open database, and a wait between rows that the app stamps
 * with the clock.
 */
public class DbRows {
	/** Waits (at most a second) until the clock has passed the current millisecond. */
	public static void nextStamp() throws InterruptedException {
		long now = System.currentTimeMillis();
		// Capped at 1000 sleeps, so a clock that does not advance cannot hang a test.
		for (int i = 0; i < 1000 && System.currentTimeMillis() <= now; i++) {
			Thread.sleep(1);
		}
	}

	public static long count(String sql, String... args) {
		Cursor cursor = DB_CommonData.myDB.rawQuery(sql, args);
		try {
			// Reads the first column of the first row, as from SELECT COUNT(*); the finally closes
			// the cursor even when reading throws.
			cursor.moveToFirst();
			return cursor.getLong(0);
		} finally {
			cursor.close();
		}
	}
}
