/*
 * Runs AGChatrecordService against a Robolectric Android database. The tests check per-group
 * unread counts, paging backwards from the newest message, and how failed sends are found, resent
 * and deleted. Each row's time, system time and text suffix share one stamp, so order and lookups
 * can be asserted by those numbers.
 */
package com.telletro.showvide.db.service;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.telletro.showvide.db.entity.AGChatrecordEntity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AGChatrecordServiceTest {

	private final AGChatrecordService service = new AGChatrecordService();

	/**
	 * In these tests read "0" counts as unread, and read "-1" with issucess "0" is what
	 * getSendFailMessagelist finds.
	 */
	private void save(String groupid, long stamp, String read, String issucess) throws Exception {
		AGChatrecordEntity entity = new AGChatrecordEntity();
		entity.groupid = groupid;
		entity.userid = "1001";
		entity.chatrecord = "hello " + stamp;
		entity.read = read;
		entity.issucess = issucess;
		entity.systemtime = String.valueOf(stamp);
		entity.time = String.valueOf(stamp);
		service.save(entity);
	}

	@Test
	public void unreadMessagesAreCountedPerGroupAndMarkedRead() throws Exception {
		save("g1", 1700000000001L, "0", "1");
		save("g1", 1700000000002L, "0", "1");
		save("g1", 1700000000003L, "1", "1");
		save("g2", 1700000000004L, "0", "1");
		// g1 has two rows with read "0"; its third row is already read, and the g2 row belongs to
		// another group.
		assertEquals(2, service.getUnreadCount("g1"));
		service.updateRead("g1");
		// updateRead changes only g1, as the g2 count below confirms.
		assertEquals(0, service.getUnreadCount("g1"));
		assertEquals(1, service.getUnreadCount("g2"));
	}

	@Test
	public void pagesGoFromTheNewestBackwards() throws Exception {
		for (long stamp = 1700000000001L; stamp <= 1700000000005L; stamp++) {
			save("g1", stamp, "1", "1");
		}
		save("g2", 1700000000009L, "1", "1");
		// Page 1 of size 2 with no anchor gives the two newest g1 stamps, 5 then 4; the g2 row at
		// 9 is left out.
		List<AGChatrecordEntity> page = service.getPageListAGChat(1, "g1", 2, null);
		assertEquals("1700000000005", page.get(0).systemtime);
		assertEquals("1700000000004", page.get(1).systemtime);
		// Page 2 is anchored on the last stamp already shown, so it goes on with 3 and then 2.
		page = service.getPageListAGChat(2, "g1", 2, page.get(1).systemtime);
		assertEquals(2, page.size());
		assertEquals("hello 1700000000003", page.get(0).chatrecord);
		assertEquals("1700000000002", page.get(1).systemtime);
		assertEquals(5, service.getLastAGChatList("g1").size());
	}

	@Test
	public void failedMessagesAreFoundResentAndDeleted() throws Exception {
		save("g1", 1700000000001L, "1", "1");
		save("g1", 1700000000002L, "-1", "0");
		save("g2", 1700000000003L, "1", "1");
		List<AGChatrecordEntity> failed = service.getSendFailMessagelist("g1");
		assertEquals(1, failed.size());
		// Setting read and issucess to "1" by the row's time takes it out of the failed list.
		service.updataChatingStateBytime(failed.get(0).time, "1", "1");
		assertEquals(0, service.getSendFailMessagelist("g1").size());
		assertEquals("1", service.getAGChatrecordEntityByTime("1700000000002").read);

		// Deletes by the database _id, which leaves the one earlier g1 row.
		service.deleteCertainChatRecord(String.valueOf(failed.get(0)._id));
		assertEquals(1, service.getListAGChat("g1").size());
		// Removing group g1 must leave g2's row in place.
		service.deleteGroupChatRecord("g1");
		assertEquals(0, service.getListAGChat("g1").size());
		assertEquals(1, service.getListAGChat("g2").size());
	}
}
