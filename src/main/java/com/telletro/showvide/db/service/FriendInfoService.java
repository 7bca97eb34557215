/*
 * Keeps other users' profiles in the friendinfo table and reads them back. save upserts one
 * profile by userid, saveFriend swaps a whole typed list in one transaction, and getFriendInfo and
 * getFriendInfoList turn result rows into entities through getEntity. Writes go through COLUMNS
 * and values(), parallel arrays that MyDbHelper pairs by index, with insert appending the type
 * column. Rows added by save carry a NULL type, so they appear in no list query, while rows
 * updated by save keep the type they had.
 */
package com.telletro.showvide.db.service;

import android.database.Cursor;

import com.telletro.showvide.db.MyDbHelper;
import com.telletro.showvide.db.entity.FriendInfoEntity;
import com.telletro.showvide.db.util.DB_CommonData;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The friendinfo table: other users' profiles as the logged-in user (my_id) sees them, every
 * String field of FriendInfoEntity in a column of the same name, plus the list type a friend list
 * was saved under (type 1: the users followed). myDB is taken from DB_CommonData when the service
 * is made; with none, nothing is written and nothing is found.
 */
public class FriendInfoService {
	/**
	 * Captured once; the helper must also have been opened, since its wrappers use the database
	 * that open() sets.
	 */
	private MyDbHelper myDB = DB_CommonData.myDB;

	// The friendinfo table's columns besides _id and type, in the order of values(FriendInfoEntity).
	private static final String[] COLUMNS = {
		"userid", "role", "username", "headiconurl", "leveltype", "richlever", "richeslevel",
		"shinelevel", "experiencelevel", "talentlevel", "tlevelratio", "rlevelratio", "elevelratio",
		"shinelevelratio", "mypositon", "mypositonname", "allmedalmark", "pagratio", "pagupneed",
		"aglevel", "medalmark", "agname", "agvaluelevel", "agshortname", "bhiconurl", "rankmark",
		"tlevelurl", "rlevelurl", "slevelurl", "elevelurl", "plevelurl", "sociatyname", "sociatyid",
		"sociatylevel", "sociatyvaluelevel", "sociatyshortname", "sociatylevelurl", "roomid",
		"roomname", "roomimage", "roomtype", "roomricheslevel", "roomtalentlevel", "roomrole",
		"roomheadiconurl", "roomVedioLink", "roomisonline", "prettycode", "age", "address",
		"tploginid", "groupid", "relation", "isInBlack", "useralbumrq", "sex", "isreceive",
		"agtype", "agheadiconurl", "agtotalvalue", "agvalue", "cargrowvalue", "systemtime",
		"nextRicheslevel", "nextRiches", "nextexperiencelevel", "nextexperience",
		"currentexperience", "nextTalentlevel", "nextTalent", "carid", "carname", "carimage",
		"getgift", "my_id", "friend_id", "time", "consumeGold", "consumeIntegral", "medalcount",
		"examinecount", "attentioncount", "fanscount", "dyncount", "giftcount",
		"nextexperience_value", "nextriches_value", "nextshine_value", "nexttalent_value"
	};

	/**
	 * The stored profile of this user, or null when there is none.
	 */
	public FriendInfoEntity getFriendInfo(String userid) {
		Cursor cursor = null;
		FriendInfoEntity friend = null;
		try {
			// With no database the cursor stays null and the finally skips it.
			if (myDB != null) {
				// There is no order by, and several rows can share a userid (the same user saved
				// in lists of two types or for two my_ids), so which of them comes back is up to
				// SQLite.
				cursor = myDB.rawQuery("select * from friendinfo where userid=?", new String[] { userid });
				// A fresh cursor stands before the first row; moveToNext lands on it and returns
				// false when the query found nothing.
				if (cursor.moveToNext()) {
					friend = getEntity(cursor);
				}
			}
		} finally {
			// Runs also when the query or getEntity throws, so the cursor is closed either way.
			if (cursor != null) {
				cursor.close();
			}
		}
		return friend;
	}

	/**
	 * Saves one profile: the stored rows of the same userid are overwritten, else a row is added.
	 */
	public void save(FriendInfoEntity friend) {
		if (myDB == null) {
			return;
		}
		Cursor cursor = null;
		try {
			// Only whether a row exists matters here, so just _id is fetched.
			cursor = myDB.rawQuery("select _id from friendinfo where userid=?", new String[] { friend.userid });
			if (cursor.moveToNext()) {
				// Overwrites every row with this userid, leaving _id and type untouched because
				// neither is in COLUMNS; null fields become NULL, and my_id and friend_id take
				// this entity's values.
				myDB.update("friendinfo", COLUMNS, values(friend), "userid=?", new String[] { friend.userid });
			} else {
				// A null type means the new row is matched by no type=? query, since NULL never
				// equals a bound value.
				insert(friend, null);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * The friends of this user (my_id) saved under this list type, in the order they were saved;
	 * empty when there are none.
	 */
	public ArrayList<FriendInfoEntity> getFriendInfoList(String userid, int type) {
		Cursor cursor = null;
		// Created before the query, so callers get an empty list, never null, also when there is
		// no database.
		ArrayList<FriendInfoEntity> list = new ArrayList<FriendInfoEntity>();
		try {
			if (myDB != null) {
				// String.valueOf turns type 1 into "1", the text saveFriend(list, "1") stored;
				// ordering by the AUTOINCREMENT _id gives the insertion order.
				cursor = myDB.rawQuery("select * from friendinfo where my_id=? and type=? order by _id",
						new String[] { userid, String.valueOf(type) });
				while (cursor.moveToNext()) {
					list.add(getEntity(cursor));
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
	 * Replaces the friend list of this type with the given one, in one transaction.
	 */
	public void saveFriend(ArrayList<FriendInfoEntity> list, String type) {
		if (myDB == null) {
			return;
		}
		// The delete and all inserts commit together or not at all.
		myDB.getMdb().beginTransaction();
		try {
			// Clears this type for every my_id; rows of other types and rows saved with a NULL
			// type stay.
			myDB.execSQL("delete from friendinfo where type=?", new String[] { type });
			// A null list throws NullPointerException here, after the delete; the rollback in
			// finally restores the old rows.
			for (FriendInfoEntity friend : list) {
				// A failing insert throws through insertOrThrow before the transaction is marked
				// successful.
				insert(friend, type);
			}
			// Reached only when every insert succeeded; without it endTransaction rolls everything
			// back.
			myDB.getMdb().setTransactionSuccessful();
		} finally {
			// Commits when marked successful, otherwise undoes the delete and any inserts, so the
			// previous list of this type survives a failure.
			myDB.getMdb().endTransaction();
		}
	}

	/**
	 * Used by save with a null type and by saveFriend with the list's type.
	 */
	private void insert(FriendInfoEntity friend, String type) {
		// copyOf grows the array by one slot filled with null; with n names in COLUMNS, "type"
		// becomes entry n.
		String[] columns = Arrays.copyOf(COLUMNS, COLUMNS.length + 1);
		columns[COLUMNS.length] = "type";
		// values(friend) is padded the same way, so the type lands at the same index n as its
		// column name; it may be null, as save passes.
		String[] values = Arrays.copyOf(values(friend), COLUMNS.length + 1);
		values[COLUMNS.length] = type;
		myDB.insert("friendinfo", columns, values);
	}

	/**
	 * The order must match COLUMNS entry by entry: MyDbHelper.row pairs them by position, so a
	 * swapped field silently lands in another column, and a shorter array throws in row.
	 */
	private String[] values(FriendInfoEntity friend) {
		return new String[] {
				friend.userid, friend.role, friend.username, friend.headiconurl, friend.leveltype,
				friend.richlever, friend.richeslevel, friend.shinelevel, friend.experiencelevel,
				friend.talentlevel, friend.tlevelratio, friend.rlevelratio, friend.elevelratio,
				friend.shinelevelratio, friend.mypositon, friend.mypositonname, friend.allmedalmark,
				friend.pagratio, friend.pagupneed, friend.aglevel, friend.medalmark, friend.agname,
				friend.agvaluelevel, friend.agshortname, friend.bhiconurl, friend.rankmark,
				friend.tlevelurl, friend.rlevelurl, friend.slevelurl, friend.elevelurl,
				friend.plevelurl, friend.sociatyname, friend.sociatyid, friend.sociatylevel,
				friend.sociatyvaluelevel, friend.sociatyshortname, friend.sociatylevelurl,
				friend.roomid, friend.roomname, friend.roomimage, friend.roomtype,
				friend.roomricheslevel, friend.roomtalentlevel, friend.roomrole,
				friend.roomheadiconurl, friend.roomVedioLink, friend.roomisonline,
				friend.prettycode, friend.age, friend.address, friend.tploginid, friend.groupid,
				friend.relation, friend.isInBlack, friend.useralbumrq, friend.sex, friend.isreceive,
				friend.agtype, friend.agheadiconurl, friend.agtotalvalue, friend.agvalue,
				friend.cargrowvalue, friend.systemtime, friend.nextRicheslevel, friend.nextRiches,
				friend.nextexperiencelevel, friend.nextexperience, friend.currentexperience,
				friend.nextTalentlevel, friend.nextTalent, friend.carid, friend.carname,
				friend.carimage, friend.getgift, friend.my_id, friend.friend_id, friend.time,
				friend.consumeGold, friend.consumeIntegral, friend.medalcount, friend.examinecount,
				friend.attentioncount, friend.fanscount, friend.dyncount, friend.giftcount,
				friend.nextexperience_value, friend.nextriches_value, friend.nextshine_value,
				friend.nexttalent_value
		};
	}

	/**
	 * Reads each column by name, so it works with select * in any column order; the cursor must
	 * sit on a row, and the type column is not read back.
	 */
	private FriendInfoEntity getEntity(Cursor cursor) {
		FriendInfoEntity friend = new FriendInfoEntity();
		// _id is the only column read as a number.
		friend._id = cursor.getInt(cursor.getColumnIndex("_id"));
		friend.userid = cursor.getString(cursor.getColumnIndex("userid"));
		friend.role = cursor.getString(cursor.getColumnIndex("role"));
		friend.username = cursor.getString(cursor.getColumnIndex("username"));
		friend.headiconurl = cursor.getString(cursor.getColumnIndex("headiconurl"));
		friend.leveltype = cursor.getString(cursor.getColumnIndex("leveltype"));
		friend.richlever = cursor.getString(cursor.getColumnIndex("richlever"));
		friend.richeslevel = cursor.getString(cursor.getColumnIndex("richeslevel"));
		friend.shinelevel = cursor.getString(cursor.getColumnIndex("shinelevel"));
		friend.experiencelevel = cursor.getString(cursor.getColumnIndex("experiencelevel"));
		friend.talentlevel = cursor.getString(cursor.getColumnIndex("talentlevel"));
		friend.tlevelratio = cursor.getString(cursor.getColumnIndex("tlevelratio"));
		friend.rlevelratio = cursor.getString(cursor.getColumnIndex("rlevelratio"));
		friend.elevelratio = cursor.getString(cursor.getColumnIndex("elevelratio"));
		friend.shinelevelratio = cursor.getString(cursor.getColumnIndex("shinelevelratio"));
		friend.mypositon = cursor.getString(cursor.getColumnIndex("mypositon"));
		friend.mypositonname = cursor.getString(cursor.getColumnIndex("mypositonname"));
		friend.allmedalmark = cursor.getString(cursor.getColumnIndex("allmedalmark"));
		friend.pagratio = cursor.getString(cursor.getColumnIndex("pagratio"));
		friend.pagupneed = cursor.getString(cursor.getColumnIndex("pagupneed"));
		friend.aglevel = cursor.getString(cursor.getColumnIndex("aglevel"));
		friend.medalmark = cursor.getString(cursor.getColumnIndex("medalmark"));
		friend.agname = cursor.getString(cursor.getColumnIndex("agname"));
		friend.agvaluelevel = cursor.getString(cursor.getColumnIndex("agvaluelevel"));
		friend.agshortname = cursor.getString(cursor.getColumnIndex("agshortname"));
		friend.bhiconurl = cursor.getString(cursor.getColumnIndex("bhiconurl"));
		friend.rankmark = cursor.getString(cursor.getColumnIndex("rankmark"));
		friend.tlevelurl = cursor.getString(cursor.getColumnIndex("tlevelurl"));
		friend.rlevelurl = cursor.getString(cursor.getColumnIndex("rlevelurl"));
		friend.slevelurl = cursor.getString(cursor.getColumnIndex("slevelurl"));
		friend.elevelurl = cursor.getString(cursor.getColumnIndex("elevelurl"));
		friend.plevelurl = cursor.getString(cursor.getColumnIndex("plevelurl"));
		friend.sociatyname = cursor.getString(cursor.getColumnIndex("sociatyname"));
		friend.sociatyid = cursor.getString(cursor.getColumnIndex("sociatyid"));
		friend.sociatylevel = cursor.getString(cursor.getColumnIndex("sociatylevel"));
		friend.sociatyvaluelevel = cursor.getString(cursor.getColumnIndex("sociatyvaluelevel"));
		friend.sociatyshortname = cursor.getString(cursor.getColumnIndex("sociatyshortname"));
		friend.sociatylevelurl = cursor.getString(cursor.getColumnIndex("sociatylevelurl"));
		friend.roomid = cursor.getString(cursor.getColumnIndex("roomid"));
		friend.roomname = cursor.getString(cursor.getColumnIndex("roomname"));
		friend.roomimage = cursor.getString(cursor.getColumnIndex("roomimage"));
		friend.roomtype = cursor.getString(cursor.getColumnIndex("roomtype"));
		friend.roomricheslevel = cursor.getString(cursor.getColumnIndex("roomricheslevel"));
		friend.roomtalentlevel = cursor.getString(cursor.getColumnIndex("roomtalentlevel"));
		friend.roomrole = cursor.getString(cursor.getColumnIndex("roomrole"));
		friend.roomheadiconurl = cursor.getString(cursor.getColumnIndex("roomheadiconurl"));
		friend.roomVedioLink = cursor.getString(cursor.getColumnIndex("roomVedioLink"));
		friend.roomisonline = cursor.getString(cursor.getColumnIndex("roomisonline"));
		friend.prettycode = cursor.getString(cursor.getColumnIndex("prettycode"));
		friend.age = cursor.getString(cursor.getColumnIndex("age"));
		friend.address = cursor.getString(cursor.getColumnIndex("address"));
		friend.tploginid = cursor.getString(cursor.getColumnIndex("tploginid"));
		friend.groupid = cursor.getString(cursor.getColumnIndex("groupid"));
		friend.relation = cursor.getString(cursor.getColumnIndex("relation"));
		friend.isInBlack = cursor.getString(cursor.getColumnIndex("isInBlack"));
		friend.useralbumrq = cursor.getString(cursor.getColumnIndex("useralbumrq"));
		friend.sex = cursor.getString(cursor.getColumnIndex("sex"));
		friend.isreceive = cursor.getString(cursor.getColumnIndex("isreceive"));
		friend.agtype = cursor.getString(cursor.getColumnIndex("agtype"));
		friend.agheadiconurl = cursor.getString(cursor.getColumnIndex("agheadiconurl"));
		friend.agtotalvalue = cursor.getString(cursor.getColumnIndex("agtotalvalue"));
		friend.agvalue = cursor.getString(cursor.getColumnIndex("agvalue"));
		friend.cargrowvalue = cursor.getString(cursor.getColumnIndex("cargrowvalue"));
		// systemtime is a TEXT column in friendinfo, so it comes back as the text that was stored.
		friend.systemtime = cursor.getString(cursor.getColumnIndex("systemtime"));
		friend.nextRicheslevel = cursor.getString(cursor.getColumnIndex("nextRicheslevel"));
		friend.nextRiches = cursor.getString(cursor.getColumnIndex("nextRiches"));
		friend.nextexperiencelevel = cursor.getString(cursor.getColumnIndex("nextexperiencelevel"));
		friend.nextexperience = cursor.getString(cursor.getColumnIndex("nextexperience"));
		friend.currentexperience = cursor.getString(cursor.getColumnIndex("currentexperience"));
		friend.nextTalentlevel = cursor.getString(cursor.getColumnIndex("nextTalentlevel"));
		friend.nextTalent = cursor.getString(cursor.getColumnIndex("nextTalent"));
		friend.carid = cursor.getString(cursor.getColumnIndex("carid"));
		friend.carname = cursor.getString(cursor.getColumnIndex("carname"));
		friend.carimage = cursor.getString(cursor.getColumnIndex("carimage"));
		friend.getgift = cursor.getString(cursor.getColumnIndex("getgift"));
		// my_id is the column getFriendInfoList filters on, so a friend stored without it is found
		// only through getFriendInfo.
		friend.my_id = cursor.getString(cursor.getColumnIndex("my_id"));
		friend.friend_id = cursor.getString(cursor.getColumnIndex("friend_id"));
		friend.time = cursor.getString(cursor.getColumnIndex("time"));
		friend.consumeGold = cursor.getString(cursor.getColumnIndex("consumeGold"));
		friend.consumeIntegral = cursor.getString(cursor.getColumnIndex("consumeIntegral"));
		friend.medalcount = cursor.getString(cursor.getColumnIndex("medalcount"));
		friend.examinecount = cursor.getString(cursor.getColumnIndex("examinecount"));
		friend.attentioncount = cursor.getString(cursor.getColumnIndex("attentioncount"));
		friend.fanscount = cursor.getString(cursor.getColumnIndex("fanscount"));
		friend.dyncount = cursor.getString(cursor.getColumnIndex("dyncount"));
		friend.giftcount = cursor.getString(cursor.getColumnIndex("giftcount"));
		friend.nextexperience_value = cursor.getString(cursor.getColumnIndex("nextexperience_value"));
		friend.nextriches_value = cursor.getString(cursor.getColumnIndex("nextriches_value"));
		friend.nextshine_value = cursor.getString(cursor.getColumnIndex("nextshine_value"));
		// A new column needs a line here, an entry in COLUMNS and values(), and a column in
		// MyDbHelper.TABLES; a database file made before that change lacks the column, since
		// onCreate runs only for a new file.
		friend.nexttalent_value = cursor.getString(cursor.getColumnIndex("nexttalent_value"));
		return friend;
	}
}
