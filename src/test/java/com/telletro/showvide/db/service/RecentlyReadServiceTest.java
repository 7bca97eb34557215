/*
 * Checks RecentlyReadService, which keeps the chat rooms a user visited, newest first. The save
 * helper stamps each visit with a millisecond of its own, so the order follows the sequence of
 * saves.
 */
package com.telletro.showvide.db.service;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.telletro.showvide.db.DbRows;
import com.telletro.showvideo.http.entity.ChatroomRsEntity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecentlyReadServiceTest {

	private final RecentlyReadService service = new RecentlyReadService();

	// save stamps each row with the clock's milliseconds: each row waits for a millisecond of its own.
	private void save(String roomid, String username, String myId) throws Exception {
		DbRows.nextStamp();
		ChatroomRsEntity room = new ChatroomRsEntity();
		room.roomid = roomid;
		room.username = username;
		room.medalmark = "5";
		service.save(room, myId);
	}

	@Test
	public void aRoomVisitedAgainIsUpdatedAndMovesToTheFront() throws Exception {
		save("r1", "Ann", "1001");
		save("r2", "Bob", "-1");
		save("r3", "Cy", "1002");
		// r1 is saved again under the same user, so its row is updated rather than duplicated.
		save("r1", "Anna", "1001");

		// 1001's list holds r1 and r2 but not r3. Rows saved under -1 are listed for 1001 too,
		// while rows of 1002 are not. r1 leads because its last save is the newest, and its
		// medalmark survives the update.
		List<ChatroomRsEntity> rooms = service.getAllChatroomRsEntity("1001");
		assertEquals(2, rooms.size());
		assertEquals("r1", rooms.get(0).roomid);
		assertEquals("Anna", rooms.get(0).username);
		assertEquals("5", rooms.get(0).medalmark);
		assertEquals("r2", rooms.get(1).roomid);
		assertEquals(2, service.getRecentlyReadCount("1001"));
	}

	@Test
	public void roomsArePagedTwentyAtATime() throws Exception {
		for (int i = 1; i <= 25; i++) {
			save("r" + i, "u" + i, "1001");
		}
		// With 25 rooms, page 1 holds 20 and page 2 the other five, ending with r1, the oldest.
		assertEquals(20, service.getChatroomRsEntityByID("1001", 1).size());
		List<ChatroomRsEntity> page = service.getChatroomRsEntityByID("1001", 2);
		assertEquals(5, page.size());
		assertEquals("r1", page.get(4).roomid);
		service.deleteAll();
		assertEquals(0, service.getRecentlyReadCount("1001"));
	}
}
