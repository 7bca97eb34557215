/*
 * Exercises ChatRecordService against the database of the Robolectric application, with every row
 * owned by account m1. The save helper builds each entity and waits for a fresh clock stamp first.
 * The newest-first order and the history paging both rest on those distinct stamps. The tests
 * cover unread counting and marking, paging back through history, listing one conversation per
 * friend, and deletion.
 */
package com.telletro.showvide.db.service;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.telletro.showvide.db.DbRows;
import com.telletro.showvide.db.entity.ChatRecordEntity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatRecordServiceTest {

	private final ChatRecordService service = new ChatRecordService();

	// save stamps each row with the clock's milliseconds: each row waits for a millisecond of its own.
	private void save(String friendId, String text, int read, int issend) throws Exception {
		DbRows.nextStamp();
		ChatRecordEntity entity = new ChatRecordEntity();
		entity.friend_id = friendId;
		entity.my_id = "m1";
		entity.chatrecord = text;
		entity.read = read;
		entity.issend = issend;
		service.save(entity);
	}

	@Test
	public void unreadMessagesAreCountedAndMarkedRead() throws Exception {
		// A read value of 2 counts as unread and -1 does not, so f1 has two unread rows and all
		// friends together have three.
		save("f1", "a", 2, 0);
		save("f1", "b", 2, 0);
		save("f1", "c", -1, 0);
		save("f2", "d", 2, 0);
		assertEquals(2, service.getUnreadCount("f1", "m1"));
		assertEquals(3, service.getUnreadAllCount("m1"));

		// After updateRead, f1's unread rows stop counting while f2's one stays; row c is listed
		// first as the newest and keeps its -1.
		service.updateRead("f1", "m1", 0, 1);
		assertEquals(0, service.getUnreadCount("f1", "m1"));
		assertEquals(1, service.getUnreadAllCount("m1"));
		List<ChatRecordEntity> list = service.getListByFriendId("f1", "m1");
		assertEquals("c", list.get(0).chatrecord);
		assertEquals(-1, list.get(0).read);
	}

	@Test
	public void historyPagesGoBackFromTheOldestStampHeld() throws Exception {
		for (int i = 1; i <= 5; i++) {
			save("f1", "m" + i, 1, 0);
		}
		// A null stamp starts from the newest row. The next call passes the stamp of the oldest
		// row already held, m4, and gets the two rows older than it, m3 and m2.
		List<ChatRecordEntity> page = service.getListByFriendIdAnnal("f1", 1, 2, "m1", null);
		assertEquals("m5", page.get(0).chatrecord);
		assertEquals("m4", page.get(1).chatrecord);
		page = service.getListByFriendIdAnnal("f1", 2, 2, "m1", page.get(1).systime);
		assertEquals(2, page.size());
		assertEquals("m3", page.get(0).chatrecord);
		assertEquals("m2", page.get(1).chatrecord);

		// The rows were saved with read 1, which is not unread. Setting the row stamped like m3 to
		// 2 makes exactly one unread row.
		service.updateChatRecord("2", page.get(0).systime);
		assertEquals(1, service.getUnreadCount("f1", "m1"));
	}

	@Test
	public void conversationsAreListedOncePerFriendAndDeleted() throws Exception {
		save("f1", "a", 1, 0);
		save("f1", "b", 1, 1);
		save("f2", "c", 1, 0);
		// f1 has two rows but is listed once, so the two conversations are f1 and f2.
		assertEquals(2, service.getListChatAnnal("m1").size());
		assertEquals(2, service.getRepeatFriend().size());

		List<ChatRecordEntity> f1 = service.getListByFriendId("f1", "m1");
		// deleteByID removes only the row with that _id. delete then clears the rest of f1 and
		// leaves f2's row in place.
		service.deleteByID("f1", "m1", String.valueOf(f1.get(0)._id));
		assertEquals(1, service.getListByFriendId("f1", "m1").size());
		service.delete("f1", "m1");
		assertEquals(0, service.getListByFriendId("f1", "m1").size());
		assertEquals(1, service.getListByFriendId("f2", "m1").size());
	}
}
