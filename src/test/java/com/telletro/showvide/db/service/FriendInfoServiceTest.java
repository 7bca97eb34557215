/*
 * Checks FriendInfoService on its friend table: a friend is stored once per userid, and saveFriend
 * replaces a user's list of one type. The friend helper fills only the owner id, the friend's
 * userid and the name.
 */
package com.telletro.showvide.db.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.telletro.showvide.db.DbRows;
import com.telletro.showvide.db.entity.FriendInfoEntity;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FriendInfoServiceTest {

	private static FriendInfoEntity friend(String myId, String userid, String username) {
		FriendInfoEntity friend = new FriendInfoEntity();
		friend.my_id = myId;
		friend.userid = userid;
		friend.username = username;
		return friend;
	}

	@Test
	public void aSavedFriendIsFoundAndSavingAgainUpdatesIt() {
		FriendInfoService service = new FriendInfoService();
		// An unknown userid gives null. Saving the same userid twice updates the row rather than
		// adding one, as the count of one shows.
		assertNull(service.getFriendInfo("2001"));
		service.save(friend("1001", "2001", "Bob"));
		service.save(friend("1001", "2001", "Bobby"));
		assertEquals("Bobby", service.getFriendInfo("2001").username);
		assertEquals(1, DbRows.count("select count(*) from friendinfo where userid=?", "2001"));
	}

	@Test
	public void aSavedListReplacesTheListOfItsTypeForItsUser() {
		FriendInfoService service = new FriendInfoService();
		ArrayList<FriendInfoEntity> list = new ArrayList<FriendInfoEntity>();
		list.add(friend("1001", "2001", "Bob"));
		list.add(friend("1001", "2002", "Cy"));
		list.add(friend("1009", "2003", "Di"));
		// The row owned by 1009 is saved too but does not show in 1001's list. Type 1 holds the
		// two friends in the order given, and type 2 holds none.
		service.saveFriend(list, "1");
		ArrayList<FriendInfoEntity> followed = service.getFriendInfoList("1001", 1);
		assertEquals(2, followed.size());
		assertEquals("2001", followed.get(0).userid);
		assertEquals("2002", followed.get(1).userid);
		assertEquals(0, service.getFriendInfoList("1001", 2).size());

		list.remove(0);
		// Saving the shorter list leaves only Cy, so the earlier rows of that type for 1001 are
		// removed, not kept alongside.
		service.saveFriend(list, "1");
		followed = service.getFriendInfoList("1001", 1);
		assertEquals(1, followed.size());
		assertEquals("Cy", followed.get(0).username);
	}
}
