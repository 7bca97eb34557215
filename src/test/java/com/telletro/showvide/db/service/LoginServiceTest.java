/*
 * Checks that LoginService keeps a single login row. Saves are read back through DB_CommonData. A
 * second save for the same user updates that row, a save for another user takes its place, and
 * updateLoginInfo writes changed fields.
 */
package com.telletro.showvide.db.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.telletro.showvide.db.DbRows;
import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.util.DB_CommonData;

@RunWith(RobolectricTestRunner.class)
public class LoginServiceTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void aSavedLoginIsReadBackAndTheSameUserUpdatesItsRow() {
		LoginService service = new LoginService();
		LoginEntity login = new LoginEntity();
		login.userid = "1001";
		login.password = "pw";
		// A first save with only a userid and password reports success.
		assertTrue(service.saveOrUpdateLoginInfo(login));

		LoginEntity full = new LoginEntity();
		full.userid = "1001";
		full.password = "pw";
		full.username = "Ann";
		full.myGold = "50";
		full.FCharge_url = "http://127.0.0.1/charge";
		// With the same userid again, this entity's fields go into the existing row, as the row
		// count of one confirms.
		service.saveOrUpdateLoginInfo(full);

		LoginEntity stored = DB_CommonData.getLoginInfo(context);
		assertEquals("1001", stored.userid);
		assertEquals("Ann", stored.username);
		assertEquals("50", stored.myGold);
		assertEquals("http://127.0.0.1/charge", stored.FCharge_url);
		assertEquals(1, DbRows.count("select count(*) from login"));
		// isCurrentLoginUserId compares against the userid of the stored login.
		assertTrue(DB_CommonData.isCurrentLoginUserId("1001"));
		assertFalse(DB_CommonData.isCurrentLoginUserId("1002"));
	}

	@Test
	public void anotherUsersLoginReplacesTheStoredOne() {
		LoginService service = new LoginService();
		service.saveOrUpdateLoginInfo(new LoginEntity("1001", "pw", null));
		// A different userid still leaves one row, and it holds the later user.
		service.saveOrUpdateLoginInfo(new LoginEntity("1002", "pw2", null));
		assertEquals("1002", DB_CommonData.getLoginInfo(context).userid);
		assertEquals(1, DbRows.count("select count(*) from login"));
	}

	@Test
	public void updateLoginInfoChangesTheStoredRow() {
		LoginService service = new LoginService();
		LoginEntity login = new LoginEntity("1001", "pw", null);
		login.groupid = "77";
		service.saveOrUpdateLoginInfo(login);
		login.groupid = "";
		// An empty groupid is written as empty rather than skipped, so the earlier 77 is gone.
		service.updateLoginInfo(login);
		assertEquals("", DB_CommonData.getLoginInfo(context).groupid);
	}
}
