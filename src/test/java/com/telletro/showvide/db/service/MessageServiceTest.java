/*
 * Checks MessageService paging, unread counts and deletion. The save helper stores each message as
 * unread, with read "1". Each title is built from the message's time, so an entry on a page can be
 * matched to the message saved.
 */
package com.telletro.showvide.db.service;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.telletro.showvideo.http.entity.MessageEntityRs;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageServiceTest {

	private final MessageService service = new MessageService();

	private void save(String type, String pid, String time) throws Exception {
		MessageEntityRs msg = new MessageEntityRs();
		msg.type = type;
		msg.pid = pid;
		msg.title = "t" + time;
		msg.time = time;
		msg.read = "1";
		service.save(msg);
	}

	@Test
	public void messagesArePagedTwentyAtATimeNewestFirst() throws Exception {
		// Saves twenty-five type 1 messages whose times end in 10 to 34, plus one of type 2. The
		// times all have the same length, so text order and numeric order agree.
		for (int i = 10; i < 35; i++) {
			save("1", "p", "20240101" + i);
		}
		save("2", "p", "2024010199");
		// Page 1 gives the 20 newest, starting with the time ending in 34, and page 2 the five
		// left, ending with 10. An empty type lists every type.
		List<MessageEntityRs> page = service.getMessageEntityRsList("1", 1);
		assertEquals(20, page.size());
		assertEquals("t2024010134", page.get(0).title);
		page = service.getMessageEntityRsList("1", 2);
		assertEquals(5, page.size());
		assertEquals("2024010110", page.get(4).time);
		assertEquals(20, service.getMessageEntityRsList("", 1).size());
	}

	@Test
	public void unreadCountsFallWhenMessagesAreReadOrDeleted() throws Exception {
		save("1", "p1", "1");
		save("1", "p2", "2");
		save("2", "p1", "3");
		assertEquals(2, service.getUnreadCount("1"));
		assertEquals(3, service.getAllUnread());

		// updateByType marks only type 1 read, and updateAllRead then marks the remaining type 2
		// message.
		service.updateByType("1");
		assertEquals(0, service.getUnreadCount("1"));
		assertEquals(1, service.getAllUnread());
		service.updateAllRead();
		assertEquals(0, service.getAllUnread());

		// With a pid, only that type's message for p1 goes. Without one, the whole type goes,
		// leaving the type 1 message for p2.
		service.deleteByType("1", "p1");
		assertEquals(1, service.getMessageEntityRsList("1", 1).size());
		service.deleteByType("2");
		assertEquals(1, service.getMessageEntityRsList("", 1).size());
	}
}
