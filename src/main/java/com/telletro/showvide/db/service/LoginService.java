/*
 * Keeps the record of the last logged-in user in the login table and reads it back.
 * saveOrUpdateLoginInfo checks by userid whether that user's row exists: if so it hands over to
 * updateLoginInfo, otherwise it empties the table and inserts the new row, which keeps the table
 * at one row. getLoginInfo reads that row back through getEntity. Writes go through COLUMNS and
 * values(), parallel arrays that MyDbHelper pairs by index. The only value read back as a number
 * is _id; everything else round-trips as text.
 */
package com.telletro.showvide.db.service;

import android.database.Cursor;

import com.telletro.showvide.db.MyDbHelper;
import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.util.DB_CommonData;

/**
 * The login table: it holds the one stored login (the user who logged in last), every String
 * field of LoginEntity in a column of the same name. myDB is taken from DB_CommonData when the
 * service is made; with none, nothing is written and nothing is found.
 */
public class LoginService {
	/**
	 * Captured once; the helper must also have been opened, since its wrappers use the database
	 * that open() sets.
	 */
	private MyDbHelper myDB = DB_CommonData.myDB;

	// The login table's columns besides _id, in the order of values(LoginEntity).
	private static final String[] COLUMNS = {
		"userid", "role", "username", "headiconurl", "leveltype", "richlever", "richeslevel",
		"shinelevel", "experiencelevel", "talentlevel", "tlevelratio", "rlevelratio", "elevelratio",
		"shinelevelratio", "mypositon", "mypositonname", "allmedalmark", "totalvalue", "pagratio",
		"pagupneed", "aglevel", "medalmark", "agname", "agvaluelevel", "agshortname", "bhiconurl",
		"rankmark", "tlevelurl", "rlevelurl", "slevelurl", "elevelurl", "plevelurl", "sociatyname",
		"sociatyid", "sociatylevel", "sociatyvaluelevel", "sociatyshortname", "sociatylevelurl",
		"roomid", "roomname", "roomimage", "roomtype", "roomricheslevel", "roomtalentlevel",
		"roomrole", "roomheadiconurl", "roomVedioLink", "roomisonline", "prettycode", "age",
		"address", "sex", "password", "tploginid", "groupid", "agtype", "agheadiconurl",
		"agtotalvalue", "agvalue", "cargrowvalue", "useralbumrq", "systemtime", "nextRicheslevel",
		"nextRiches", "nextexperiencelevel", "nextexperience", "currentexperience",
		"nextTalentlevel", "nextTalent", "carid", "carname", "carimage", "getgift", "consumeGold",
		"consumeIntegral", "myfriend", "isbangemail", "isonstealth", "medalcount", "examinecount",
		"attentioncount", "fanscount", "dyncount", "giftcount", "nextexperience_value",
		"nextriches_value", "nextshine_value", "nexttalent_value", "servermark", "shineleveldes",
		"isindiana", "ischecksex", "ischeckbday", "unpscheck", "isFCharge", "FCharge_url",
		"randombday", "stealthname", "oldphone", "sociatyheadiconurl", "myGold", "myGameBean",
		"myIntegral", "isreceive", "logintype"
	};

	/**
	 * Saves the login: the stored row of the same userid is overwritten; a login of another user
	 * replaces the stored one. Returns false when there is no database.
	 */
	public boolean saveOrUpdateLoginInfo(LoginEntity login) {
		if (myDB == null) {
			return false;
		}
		// Declared outside the try so the finally can close it.
		Cursor cursor = null;
		try {
			// Only whether the row exists matters, so just _id is fetched.
			cursor = myDB.rawQuery("select _id from login where userid=?", new String[] { login.userid });
			if (cursor.moveToNext()) {
				// Example: with user "A" stored, logging in "A" again lands here and rewrites A's
				// row in place, keeping its _id.
				updateLoginInfo(login);
			} else {
				// Example: with "A" stored, a login of "B" lands here; the delete removes A's row
				// (and any other row) before B's is inserted.
				myDB.execSQL("delete from login");
				// Not in a transaction with the delete: if this insert throws, the table is left
				// empty and the exception propagates instead of the return.
				myDB.insert("login", COLUMNS, values(login));
			}
		} finally {
			// Runs also when the update or insert throws, so the cursor is closed either way.
			if (cursor != null) {
				cursor.close();
			}
		}
		// true means a database was there; both branches reach it, whether the row was updated or
		// replaced.
		return true;
	}

	/**
	 * Overwrites every column of the stored row with this userid.
	 */
	public void updateLoginInfo(LoginEntity login) {
		// With no database the call is skipped, and being void it gives the caller no sign of
		// that.
		if (myDB != null) {
			// Writes every column in COLUMNS, so a null field of login stores NULL over the saved
			// value; only the row whose userid matches changes, and when none matches nothing is
			// written or inserted.
			myDB.update("login", COLUMNS, values(login), "userid=?", new String[] { login.userid });
		}
	}

	/**
	 * The stored login, or null when none is stored.
	 */
	public LoginEntity getLoginInfo() {
		Cursor cursor = null;
		// Stays null when there is no database or no row.
		LoginEntity login = null;
		try {
			if (myDB != null) {
				// No order by: written through saveOrUpdateLoginInfo, the table holds at most one
				// row, so limit 1 returns that row.
				cursor = myDB.rawQuery("select * from login limit 1", null);
				// moveToNext moves from before the first row onto it, and returns false on an
				// empty table.
				if (cursor.moveToNext()) {
					login = getEntity(cursor);
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return login;
	}

	private String[] values(LoginEntity login) {
		return new String[] {
				login.userid, login.role, login.username, login.headiconurl, login.leveltype,
				login.richlever, login.richeslevel, login.shinelevel, login.experiencelevel,
				login.talentlevel, login.tlevelratio, login.rlevelratio, login.elevelratio,
				login.shinelevelratio, login.mypositon, login.mypositonname, login.allmedalmark,
				login.totalvalue, login.pagratio, login.pagupneed, login.aglevel, login.medalmark,
				login.agname, login.agvaluelevel, login.agshortname, login.bhiconurl,
				login.rankmark, login.tlevelurl, login.rlevelurl, login.slevelurl, login.elevelurl,
				login.plevelurl, login.sociatyname, login.sociatyid, login.sociatylevel,
				login.sociatyvaluelevel, login.sociatyshortname, login.sociatylevelurl,
				login.roomid, login.roomname, login.roomimage, login.roomtype,
				login.roomricheslevel, login.roomtalentlevel, login.roomrole, login.roomheadiconurl,
				login.roomVedioLink, login.roomisonline, login.prettycode, login.age, login.address,
				login.sex, login.password, login.tploginid, login.groupid, login.agtype,
				login.agheadiconurl, login.agtotalvalue, login.agvalue, login.cargrowvalue,
				login.useralbumrq, login.systemtime, login.nextRicheslevel, login.nextRiches,
				login.nextexperiencelevel, login.nextexperience, login.currentexperience,
				login.nextTalentlevel, login.nextTalent, login.carid, login.carname, login.carimage,
				login.getgift, login.consumeGold, login.consumeIntegral, login.myfriend,
				login.isbangemail, login.isonstealth, login.medalcount, login.examinecount,
				login.attentioncount, login.fanscount, login.dyncount, login.giftcount,
				login.nextexperience_value, login.nextriches_value, login.nextshine_value,
				login.nexttalent_value, login.servermark, login.shineleveldes, login.isindiana,
				login.ischecksex, login.ischeckbday, login.unpscheck, login.isFCharge,
				login.FCharge_url, login.randombday, login.stealthname, login.oldphone,
				login.sociatyheadiconurl, login.myGold, login.myGameBean, login.myIntegral,
				login.isreceive, login.logintype
		};
	}

	/**
	 * Reads each column by name, so it works with select * in any column order; it expects the
	 * cursor to sit on a row with every column of the login table.
	 */
	private LoginEntity getEntity(Cursor cursor) {
		LoginEntity login = new LoginEntity();
		// _id is the only column read as a number.
		login._id = cursor.getInt(cursor.getColumnIndex("_id"));
		// userid is the key that saveOrUpdateLoginInfo and updateLoginInfo match on.
		login.userid = cursor.getString(cursor.getColumnIndex("userid"));
		login.role = cursor.getString(cursor.getColumnIndex("role"));
		login.username = cursor.getString(cursor.getColumnIndex("username"));
		login.headiconurl = cursor.getString(cursor.getColumnIndex("headiconurl"));
		login.leveltype = cursor.getString(cursor.getColumnIndex("leveltype"));
		login.richlever = cursor.getString(cursor.getColumnIndex("richlever"));
		login.richeslevel = cursor.getString(cursor.getColumnIndex("richeslevel"));
		login.shinelevel = cursor.getString(cursor.getColumnIndex("shinelevel"));
		login.experiencelevel = cursor.getString(cursor.getColumnIndex("experiencelevel"));
		login.talentlevel = cursor.getString(cursor.getColumnIndex("talentlevel"));
		login.tlevelratio = cursor.getString(cursor.getColumnIndex("tlevelratio"));
		login.rlevelratio = cursor.getString(cursor.getColumnIndex("rlevelratio"));
		login.elevelratio = cursor.getString(cursor.getColumnIndex("elevelratio"));
		login.shinelevelratio = cursor.getString(cursor.getColumnIndex("shinelevelratio"));
		login.mypositon = cursor.getString(cursor.getColumnIndex("mypositon"));
		login.mypositonname = cursor.getString(cursor.getColumnIndex("mypositonname"));
		login.allmedalmark = cursor.getString(cursor.getColumnIndex("allmedalmark"));
		login.totalvalue = cursor.getString(cursor.getColumnIndex("totalvalue"));
		login.pagratio = cursor.getString(cursor.getColumnIndex("pagratio"));
		login.pagupneed = cursor.getString(cursor.getColumnIndex("pagupneed"));
		login.aglevel = cursor.getString(cursor.getColumnIndex("aglevel"));
		login.medalmark = cursor.getString(cursor.getColumnIndex("medalmark"));
		login.agname = cursor.getString(cursor.getColumnIndex("agname"));
		login.agvaluelevel = cursor.getString(cursor.getColumnIndex("agvaluelevel"));
		login.agshortname = cursor.getString(cursor.getColumnIndex("agshortname"));
		login.bhiconurl = cursor.getString(cursor.getColumnIndex("bhiconurl"));
		login.rankmark = cursor.getString(cursor.getColumnIndex("rankmark"));
		login.tlevelurl = cursor.getString(cursor.getColumnIndex("tlevelurl"));
		login.rlevelurl = cursor.getString(cursor.getColumnIndex("rlevelurl"));
		login.slevelurl = cursor.getString(cursor.getColumnIndex("slevelurl"));
		login.elevelurl = cursor.getString(cursor.getColumnIndex("elevelurl"));
		login.plevelurl = cursor.getString(cursor.getColumnIndex("plevelurl"));
		login.sociatyname = cursor.getString(cursor.getColumnIndex("sociatyname"));
		login.sociatyid = cursor.getString(cursor.getColumnIndex("sociatyid"));
		login.sociatylevel = cursor.getString(cursor.getColumnIndex("sociatylevel"));
		login.sociatyvaluelevel = cursor.getString(cursor.getColumnIndex("sociatyvaluelevel"));
		login.sociatyshortname = cursor.getString(cursor.getColumnIndex("sociatyshortname"));
		login.sociatylevelurl = cursor.getString(cursor.getColumnIndex("sociatylevelurl"));
		login.roomid = cursor.getString(cursor.getColumnIndex("roomid"));
		login.roomname = cursor.getString(cursor.getColumnIndex("roomname"));
		login.roomimage = cursor.getString(cursor.getColumnIndex("roomimage"));
		login.roomtype = cursor.getString(cursor.getColumnIndex("roomtype"));
		login.roomricheslevel = cursor.getString(cursor.getColumnIndex("roomricheslevel"));
		login.roomtalentlevel = cursor.getString(cursor.getColumnIndex("roomtalentlevel"));
		login.roomrole = cursor.getString(cursor.getColumnIndex("roomrole"));
		login.roomheadiconurl = cursor.getString(cursor.getColumnIndex("roomheadiconurl"));
		login.roomVedioLink = cursor.getString(cursor.getColumnIndex("roomVedioLink"));
		login.roomisonline = cursor.getString(cursor.getColumnIndex("roomisonline"));
		login.prettycode = cursor.getString(cursor.getColumnIndex("prettycode"));
		login.age = cursor.getString(cursor.getColumnIndex("age"));
		login.address = cursor.getString(cursor.getColumnIndex("address"));
		login.sex = cursor.getString(cursor.getColumnIndex("sex"));
		login.password = cursor.getString(cursor.getColumnIndex("password"));
		login.tploginid = cursor.getString(cursor.getColumnIndex("tploginid"));
		login.groupid = cursor.getString(cursor.getColumnIndex("groupid"));
		login.agtype = cursor.getString(cursor.getColumnIndex("agtype"));
		login.agheadiconurl = cursor.getString(cursor.getColumnIndex("agheadiconurl"));
		login.agtotalvalue = cursor.getString(cursor.getColumnIndex("agtotalvalue"));
		login.agvalue = cursor.getString(cursor.getColumnIndex("agvalue"));
		login.cargrowvalue = cursor.getString(cursor.getColumnIndex("cargrowvalue"));
		login.useralbumrq = cursor.getString(cursor.getColumnIndex("useralbumrq"));
		// systemtime is a TEXT column in login, so it comes back as the text that was stored, not
		// as a number.
		login.systemtime = cursor.getString(cursor.getColumnIndex("systemtime"));
		login.nextRicheslevel = cursor.getString(cursor.getColumnIndex("nextRicheslevel"));
		login.nextRiches = cursor.getString(cursor.getColumnIndex("nextRiches"));
		login.nextexperiencelevel = cursor.getString(cursor.getColumnIndex("nextexperiencelevel"));
		login.nextexperience = cursor.getString(cursor.getColumnIndex("nextexperience"));
		login.currentexperience = cursor.getString(cursor.getColumnIndex("currentexperience"));
		login.nextTalentlevel = cursor.getString(cursor.getColumnIndex("nextTalentlevel"));
		login.nextTalent = cursor.getString(cursor.getColumnIndex("nextTalent"));
		login.carid = cursor.getString(cursor.getColumnIndex("carid"));
		login.carname = cursor.getString(cursor.getColumnIndex("carname"));
		login.carimage = cursor.getString(cursor.getColumnIndex("carimage"));
		login.getgift = cursor.getString(cursor.getColumnIndex("getgift"));
		login.consumeGold = cursor.getString(cursor.getColumnIndex("consumeGold"));
		login.consumeIntegral = cursor.getString(cursor.getColumnIndex("consumeIntegral"));
		login.myfriend = cursor.getString(cursor.getColumnIndex("myfriend"));
		login.isbangemail = cursor.getString(cursor.getColumnIndex("isbangemail"));
		login.isonstealth = cursor.getString(cursor.getColumnIndex("isonstealth"));
		login.medalcount = cursor.getString(cursor.getColumnIndex("medalcount"));
		login.examinecount = cursor.getString(cursor.getColumnIndex("examinecount"));
		login.attentioncount = cursor.getString(cursor.getColumnIndex("attentioncount"));
		login.fanscount = cursor.getString(cursor.getColumnIndex("fanscount"));
		login.dyncount = cursor.getString(cursor.getColumnIndex("dyncount"));
		login.giftcount = cursor.getString(cursor.getColumnIndex("giftcount"));
		login.nextexperience_value = cursor.getString(cursor.getColumnIndex("nextexperience_value"));
		login.nextriches_value = cursor.getString(cursor.getColumnIndex("nextriches_value"));
		login.nextshine_value = cursor.getString(cursor.getColumnIndex("nextshine_value"));
		login.nexttalent_value = cursor.getString(cursor.getColumnIndex("nexttalent_value"));
		login.servermark = cursor.getString(cursor.getColumnIndex("servermark"));
		login.shineleveldes = cursor.getString(cursor.getColumnIndex("shineleveldes"));
		login.isindiana = cursor.getString(cursor.getColumnIndex("isindiana"));
		login.ischecksex = cursor.getString(cursor.getColumnIndex("ischecksex"));
		login.ischeckbday = cursor.getString(cursor.getColumnIndex("ischeckbday"));
		login.unpscheck = cursor.getString(cursor.getColumnIndex("unpscheck"));
		login.isFCharge = cursor.getString(cursor.getColumnIndex("isFCharge"));
		login.FCharge_url = cursor.getString(cursor.getColumnIndex("FCharge_url"));
		login.randombday = cursor.getString(cursor.getColumnIndex("randombday"));
		login.stealthname = cursor.getString(cursor.getColumnIndex("stealthname"));
		login.oldphone = cursor.getString(cursor.getColumnIndex("oldphone"));
		login.sociatyheadiconurl = cursor.getString(cursor.getColumnIndex("sociatyheadiconurl"));
		login.myGold = cursor.getString(cursor.getColumnIndex("myGold"));
		login.myGameBean = cursor.getString(cursor.getColumnIndex("myGameBean"));
		login.myIntegral = cursor.getString(cursor.getColumnIndex("myIntegral"));
		login.isreceive = cursor.getString(cursor.getColumnIndex("isreceive"));
		// logintype is the last column of both COLUMNS and the table. A new column needs a line
		// here, an entry in COLUMNS and values(), and a column in MyDbHelper.TABLES; a database
		// file made before that change lacks it, since onCreate runs only for a new file.
		login.logintype = cursor.getString(cursor.getColumnIndex("logintype"));
		return login;
	}
}
