/*
 * Checks how UyiAORoomLogic gathers the rooms of followed owners plus the custom service room, and
 * how it saves the logged-in user's friends locally. The owner helper registers an account with a
 * given roomid. followedRooms builds an activity and passes a callback that records the list and
 * the looper it ran on, then waits for the list. The second test shows that a refused friend list
 * still yields the custom service room.
 */
package com.telletro.showvideo.function.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.os.Looper;

import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.service.FriendInfoService;
import com.telletro.showvide.db.service.LoginService;
import com.telletro.showvideo.http.entity.ChatroomRsEntity;
import com.telletro.showvideo.util.ConstantUtil;

import java.util.ArrayList;

import standin.AccountStore;
import standin.MainLooper;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class UyiAORoomLogicTest {

	@BeforeClass
	public static void settings() {
		StandIns.start();
	}

	private ArrayList<ChatroomRsEntity> rooms;
	private Looper callbackLooper;

	private static AccountStore.Account owner(String name, String roomid) {
		AccountStore.Account account = AccountStore.getInstance().add(null, "pw", name);
		// The roomid entry is what gives this owner a room that can come back from the logic.
		account.info.put("roomid", roomid);
		return account;
	}

	private void followedRooms() throws InterruptedException {
		Activity activity = Robolectric.buildActivity(Activity.class).create().get();
		// Recording Looper.myLooper lets the test check that results are delivered on the main
		// thread.
		new UyiAORoomLogic(activity, list -> {
			callbackLooper = Looper.myLooper();
			rooms = list;
		});
		MainLooper.until(() -> rooms != null);
	}

	@Test
	public void theFollowedOwnersRoomsComeBackWithTheCustomServiceRoomAndTheFriendsAreSaved() throws Exception {
		AccountStore store = AccountStore.getInstance();
		AccountStore.Account followed = owner("Ann", "r-ann");
		owner("Ben", "r-ben");
		owner("Service", ConstantUtil.KEY_CUSTOMSERVICE_ROOMID);
		AccountStore.Account me = store.add(null, "pw", "Me");
		// 25 followed users: a first page of 20, then a second of 5.
		me.follows.add(followed.userid);
		// The 24 extra follows have no room, and the second owner is never followed, so only one
		// owner room should come back.
		for (int i = 0; i < 24; i++) {
			me.follows.add(store.add(null, "pw", "Fan" + i).userid);
		}
		new LoginService().saveOrUpdateLoginInfo(new LoginEntity(me.userid, null, null));

		followedRooms();

		assertSame(Looper.getMainLooper(), callbackLooper);
		// Two rooms: the followed owner's room first, then the custom service room.
		assertEquals(2, rooms.size());
		assertEquals("r-ann", rooms.get(0).roomid);
		assertEquals(ConstantUtil.KEY_CUSTOMSERVICE_ROOMID, rooms.get(1).roomid);
		// All 25 follows are saved, which needs both the page of 20 and the page of 5.
		assertEquals(25, new FriendInfoService().getFriendInfoList(me.userid, 1).size());

		// The saved friends pick their rooms out of a room list.
		ArrayList<ChatroomRsEntity> friendsRooms = UyiFriendInfoServiceManagerLogic.getInstance(null)
				.getChatroomRsList(me.userid, UyiAORoomLogic.mAllChatroomRsList);
		// Filtering mAllChatroomRsList by the saved friends leaves only the followed owner's room.
		assertEquals(1, friendsRooms.size());
		assertEquals(followed.userid, friendsRooms.get(0).userid);
	}

	@Test
	public void aRefusedFriendListLeavesOnlyTheCustomServiceRoom() throws Exception {
		owner("Cal", "r-cal");
		owner("Service", ConstantUtil.KEY_CUSTOMSERVICE_ROOMID);
		new LoginService().saveOrUpdateLoginInfo(new LoginEntity("99999", null, null)); // unknown to the server

		followedRooms();

		// With the friend list refused, only the custom service room comes back and no friends are
		// saved for that user.
		assertEquals(1, rooms.size());
		assertEquals(ConstantUtil.KEY_CUSTOMSERVICE_ROOMID, rooms.get(0).roomid);
		assertEquals(0, new FriendInfoService().getFriendInfoList("99999", 1).size());
	}
}
