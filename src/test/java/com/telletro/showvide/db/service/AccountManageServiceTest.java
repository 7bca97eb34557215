/*
 * Checks AccountManageService under Robolectric. Saving the same userid twice updates the row
 * instead of adding one, both lookups read it back, updateLoginStatu sets every account's islogin
 * to "0", and single and full deletes empty the table.
 */
package com.telletro.showvide.db.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.telletro.showvide.db.entity.AccountManageEntity;

@RunWith(RobolectricTestRunner.class)
public class AccountManageServiceTest {

	/**
	 * Every account gets sociatylevel "3", so the test can see that fields other than the name
	 * survive an update.
	 */
	private static AccountManageEntity account(String userid, String username, String islogin) {
		AccountManageEntity account = new AccountManageEntity();
		account.userid = userid;
		account.username = username;
		account.islogin = islogin;
		account.sociatylevel = "3";
		return account;
	}

	@Test
	public void accountsAreSavedOncePerUserAndReadBack() {
		AccountManageService service = new AccountManageService();
		assertTrue(service.saveOrUpdateLoginInfo(account("1001", "Ann", "1")));
		// A second save of 1001 must return true and replace Ann with Anna.
		assertTrue(service.saveOrUpdateLoginInfo(account("1001", "Anna", "1")));
		service.saveOrUpdateLoginInfo(account("1002", "Bob", "0"));

		// Two rows, not three: saving 1001 again did not add one.
		assertEquals(2, service.getAccountManageList().size());
		AccountManageEntity stored = service.getAccountManageEntity("1001");
		assertEquals("Anna", stored.username);
		assertEquals("3", stored.sociatylevel);
		assertEquals("Bob", service.getAccountManageEntityByID("1002").username);
	}

	@Test
	public void loginStatusIsResetAndAccountsDeleted() {
		AccountManageService service = new AccountManageService();
		service.saveOrUpdateLoginInfo(account("1001", "Ann", "1"));
		service.saveOrUpdateLoginInfo(account("1002", "Bob", "1"));
		service.updateLoginStatu();
		assertEquals("0", service.getAccountManageEntity("1001").islogin);
		assertEquals("0", service.getAccountManageEntity("1002").islogin);

		service.deleteById("1001");
		// A deleted account reads back as null, not as an empty entity.
		assertNull(service.getAccountManageEntity("1001"));
		assertEquals(1, service.getAccountManageList().size());
		service.deleteAll();
		assertEquals(0, service.getAccountManageList().size());
	}
}
