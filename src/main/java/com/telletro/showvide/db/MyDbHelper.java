/*
 * Creates the app's SQLite database file with a fixed set of tables and gives the table services
 * thin wrappers for raw SQL, inserts and updates. getInstance keeps one helper per application
 * Context. open() must then run before any wrapper is used, because execSQL, rawQuery, insert and
 * update all go through mdb, which stays null until open() sets it. insert and update take
 * parallel column and value arrays, which row() pairs by index into ContentValues. Changes to
 * TABLES reach only a database file that does not exist yet, since onCreate runs only when the
 * file is first made.
 */
package com.telletro.showvide.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local database: one helper per application, opened once at start (MyApplicationProxy)
 * and shared through DB_CommonData.myDB. The services run their SQL through it.
 */
public class MyDbHelper extends SQLiteOpenHelper {

	/**
	 * Resolved by SQLiteOpenHelper through the Context, so the file sits in the application's own
	 * databases directory.
	 */
	private static final String DB_NAME = "showvideo.db";

	/**
	 * Stored in the file; SQLiteOpenHelper calls onCreate when no file exists and onUpgrade when
	 * this number is higher than the stored one.
	 */
	private static final int DB_VERSION = 1;

	/**
	 * The schema: one table for each service. Columns compared with numbers or ordered as numbers
	 * (read flags of chatrecord, the millisecond stamps) are INTEGER; the rest TEXT.
	 */
	private static final String[] TABLES = {
		"create table accountmanage(_id INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "userid TEXT, password TEXT, username TEXT, talentlevel TEXT, richeslevel TEXT, role TEXT, "
			+ "headiconurl TEXT, groupid TEXT, aglevel TEXT, agname TEXT, agtype TEXT, agshortname TEXT, "
			+ "islogin TEXT, shinelevel TEXT, pagratio TEXT, pagupneed TEXT, agvaluelevel TEXT, prettycode TEXT, "
			+ "leveltype TEXT, sociatyid TEXT, sociatyshortname TEXT, sociatyvaluelevel TEXT, sociatylevel TEXT)",
		"create table agchatrecord(_id INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "groupid TEXT, userid TEXT, username TEXT, positonname TEXT, headiconurl TEXT, chatrecord TEXT, "
			+ "read TEXT, systemtime INTEGER, time INTEGER, agcontent TEXT, issucess TEXT)",
		"create table chatrecord(_id INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "friend_id TEXT, my_id TEXT, chatrecord TEXT, chattime TEXT, read INTEGER, type INTEGER, "
			+ "image TEXT, distance TEXT, issend INTEGER, systime INTEGER)",
		"create table medalinfo(_id INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "medalid TEXT, medalurl TEXT, medaldes TEXT, medalname TEXT)",
		"create table message(_id INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "userid TEXT, headiconurl TEXT, sid TEXT, pid TEXT, aid TEXT, title TEXT, content TEXT, "
			+ "talentlevel TEXT, richeslevel TEXT, experiencelevel TEXT, read TEXT, type TEXT, time TEXT, "
			+ "systemtime INTEGER)",
		"create table recentlyread(_id INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "my_id TEXT, roomid TEXT, roomimage TEXT, roomVedioLink TEXT, roomisonline TEXT, userid TEXT, "
			+ "username TEXT, usertalentlevel TEXT, userwealthlever TEXT, userpopular TEXT, useralbums TEXT, "
			+ "useronlinetime TEXT, userimage TEXT, useridentity TEXT, count TEXT, address TEXT, rankmark TEXT, "
			+ "groupid TEXT, agshortname TEXT, videotype TEXT, friendid TEXT, friendurl TEXT, tcount TEXT, "
			+ "medalmark TEXT, systemtime INTEGER)",
		"create table login(_id INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "userid TEXT, role TEXT, username TEXT, headiconurl TEXT, leveltype TEXT, richlever TEXT, "
			+ "richeslevel TEXT, shinelevel TEXT, experiencelevel TEXT, talentlevel TEXT, tlevelratio TEXT, "
			+ "rlevelratio TEXT, elevelratio TEXT, shinelevelratio TEXT, mypositon TEXT, mypositonname TEXT, "
			+ "allmedalmark TEXT, totalvalue TEXT, pagratio TEXT, pagupneed TEXT, aglevel TEXT, medalmark TEXT, "
			+ "agname TEXT, agvaluelevel TEXT, agshortname TEXT, bhiconurl TEXT, rankmark TEXT, tlevelurl TEXT, "
			+ "rlevelurl TEXT, slevelurl TEXT, elevelurl TEXT, plevelurl TEXT, sociatyname TEXT, sociatyid TEXT, "
			+ "sociatylevel TEXT, sociatyvaluelevel TEXT, sociatyshortname TEXT, sociatylevelurl TEXT, "
			+ "roomid TEXT, roomname TEXT, roomimage TEXT, roomtype TEXT, roomricheslevel TEXT, "
			+ "roomtalentlevel TEXT, roomrole TEXT, roomheadiconurl TEXT, roomVedioLink TEXT, roomisonline TEXT, "
			+ "prettycode TEXT, age TEXT, address TEXT, sex TEXT, password TEXT, tploginid TEXT, groupid TEXT, "
			+ "agtype TEXT, agheadiconurl TEXT, agtotalvalue TEXT, agvalue TEXT, cargrowvalue TEXT, "
			+ "useralbumrq TEXT, systemtime TEXT, nextRicheslevel TEXT, nextRiches TEXT, "
			+ "nextexperiencelevel TEXT, nextexperience TEXT, currentexperience TEXT, nextTalentlevel TEXT, "
			+ "nextTalent TEXT, carid TEXT, carname TEXT, carimage TEXT, getgift TEXT, consumeGold TEXT, "
			+ "consumeIntegral TEXT, myfriend TEXT, isbangemail TEXT, isonstealth TEXT, medalcount TEXT, "
			+ "examinecount TEXT, attentioncount TEXT, fanscount TEXT, dyncount TEXT, giftcount TEXT, "
			+ "nextexperience_value TEXT, nextriches_value TEXT, nextshine_value TEXT, nexttalent_value TEXT, "
			+ "servermark TEXT, shineleveldes TEXT, isindiana TEXT, ischecksex TEXT, ischeckbday TEXT, "
			+ "unpscheck TEXT, isFCharge TEXT, FCharge_url TEXT, randombday TEXT, stealthname TEXT, "
			+ "oldphone TEXT, sociatyheadiconurl TEXT, myGold TEXT, myGameBean TEXT, myIntegral TEXT, "
			+ "isreceive TEXT, logintype TEXT)",
		"create table friendinfo(_id INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "type TEXT, userid TEXT, role TEXT, username TEXT, headiconurl TEXT, leveltype TEXT, "
			+ "richlever TEXT, richeslevel TEXT, shinelevel TEXT, experiencelevel TEXT, talentlevel TEXT, "
			+ "tlevelratio TEXT, rlevelratio TEXT, elevelratio TEXT, shinelevelratio TEXT, mypositon TEXT, "
			+ "mypositonname TEXT, allmedalmark TEXT, pagratio TEXT, pagupneed TEXT, aglevel TEXT, "
			+ "medalmark TEXT, agname TEXT, agvaluelevel TEXT, agshortname TEXT, bhiconurl TEXT, rankmark TEXT, "
			+ "tlevelurl TEXT, rlevelurl TEXT, slevelurl TEXT, elevelurl TEXT, plevelurl TEXT, sociatyname TEXT, "
			+ "sociatyid TEXT, sociatylevel TEXT, sociatyvaluelevel TEXT, sociatyshortname TEXT, "
			+ "sociatylevelurl TEXT, roomid TEXT, roomname TEXT, roomimage TEXT, roomtype TEXT, "
			+ "roomricheslevel TEXT, roomtalentlevel TEXT, roomrole TEXT, roomheadiconurl TEXT, "
			+ "roomVedioLink TEXT, roomisonline TEXT, prettycode TEXT, age TEXT, address TEXT, tploginid TEXT, "
			+ "groupid TEXT, relation TEXT, isInBlack TEXT, useralbumrq TEXT, sex TEXT, isreceive TEXT, "
			+ "agtype TEXT, agheadiconurl TEXT, agtotalvalue TEXT, agvalue TEXT, cargrowvalue TEXT, "
			+ "systemtime TEXT, nextRicheslevel TEXT, nextRiches TEXT, nextexperiencelevel TEXT, "
			+ "nextexperience TEXT, currentexperience TEXT, nextTalentlevel TEXT, nextTalent TEXT, carid TEXT, "
			+ "carname TEXT, carimage TEXT, getgift TEXT, my_id TEXT, friend_id TEXT, time TEXT, "
			+ "consumeGold TEXT, consumeIntegral TEXT, medalcount TEXT, examinecount TEXT, attentioncount TEXT, "
			+ "fanscount TEXT, dyncount TEXT, giftcount TEXT, nextexperience_value TEXT, nextriches_value TEXT, "
			+ "nextshine_value TEXT, nexttalent_value TEXT)",
		"create table retention(_id INTEGER PRIMARY KEY AUTOINCREMENT)"
	};

	/**
	 * The current helper; read and replaced only inside the synchronized getInstance.
	 */
	private static MyDbHelper mInstance;

	/**
	 * Always an application Context, compared by identity in getInstance to tell one application
	 * from another.
	 */
	private final Context mContext;

	/**
	 * Null until open(); every wrapper below dereferences it, so calling one first throws
	 * NullPointerException.
	 */
	private SQLiteDatabase mdb;

	private MyDbHelper(Context context) {
		// A null CursorFactory gives the platform's default cursors.
		super(context, DB_NAME, null, DB_VERSION);
		mContext = context;
	}

	/**
	 * The helper of this application. Another application (a test's next one) gets its own, and the
	 * previous helper's database is closed.
	 */
	public static synchronized MyDbHelper getInstance(Context context) {
		// Reducing to the application Context keeps any Activity or Service out of the static
		// field, and makes callers from different components of one app compare equal.
		Context application = context.getApplicationContext();
		if (mInstance == null || mInstance.mContext != application) {
			if (mInstance != null) {
				// Closes the old helper's open database; code still holding that helper or its mdb
				// is left with a closed database.
				mInstance.close();
			}
			mInstance = new MyDbHelper(application);
		}
		return mInstance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// SQLiteOpenHelper runs onCreate inside a transaction, so if one statement fails none of
		// the tables remain and the next open runs all of them again.
		for (String sql : TABLES) {
			db.execSQL(sql);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Opens the database, creating the tables the first time.
	 */
	public void open() {
		// getWritableDatabase creates the file and runs onCreate the first time, and hands back
		// the same open database on later calls; it throws when the file cannot be opened.
		mdb = getWritableDatabase();
	}

	/**
	 * The services use this for beginTransaction and endTransaction; null before open().
	 */
	public SQLiteDatabase getMdb() {
		return mdb;
	}

	public void execSQL(String sql) {
		// Runs one statement that returns no rows; a failing statement throws SQLException.
		mdb.execSQL(sql);
	}

	public void execSQL(String sql, Object[] args) {
		// args fill the ?s in order.
		mdb.execSQL(sql, args);
	}

	public Cursor rawQuery(String sql, String[] args) {
		// The caller owns the returned cursor and must close it; FriendInfoService and
		// LoginService close theirs in finally blocks.
		return mdb.rawQuery(sql, args);
	}

	/**
	 * Inserts one row: columns[i] takes values[i]. Returns the new row's _id; a failed insert throws.
	 */
	public long insert(String table, String[] columns, String[] values) {
		// Example: insert("login", {"userid"}, {"7"}) adds a row whose other columns are NULL and
		// returns its new _id.
		return mdb.insertOrThrow(table, null, row(columns, values));
	}

	/**
	 * Overwrites the rows that match where (with whereArgs for its ?s): columns[i] takes values[i].
	 */
	public void update(String table, String[] columns, String[] values, String where, String[] whereArgs) {
		// The count of changed rows is dropped; a null where changes every row of the table, and
		// when no row matches nothing changes.
		mdb.update(table, row(columns, values), where, whereArgs);
	}

	private static ContentValues row(String[] columns, String[] values) {
		// Example: columns {"userid", "type"} with values {"42", null} give userid '42' and type
		// NULL.
		ContentValues row = new ContentValues();
		// columns.length drives the loop: a shorter values array throws
		// ArrayIndexOutOfBoundsException, extra values are ignored, and a repeated column name
		// keeps its last value.
		for (int i = 0; i < columns.length; i++) {
			row.put(columns[i], values[i]);
		}
		return row;
	}
}
