/*
 * Stores a login for user 501 and a friend 502 under it, then parses RqLogicUtil.getMessageJson
 * for friend 502. The JSON must carry the sender under a-keys, with the id, the name and the
 * riches level in a4. It must carry the friend under b-keys, with the id, the name and the talent
 * level in b3. Key c1 must hold 1.
 */
package com.telletro.showvideo.function.logic;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.telletro.showvide.db.entity.FriendInfoEntity;
import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.service.FriendInfoService;
import com.telletro.showvide.db.service.LoginService;

@RunWith(RobolectricTestRunner.class)
public class RqLogicUtilTest {

	@Test
	public void theMessageJsonHoldsMeTheFriendAndTheVersionCode() throws Exception {
		LoginEntity me = new LoginEntity();
		me.userid = "501";
		me.username = "Me";
		me.richeslevel = "7";
		new LoginService().saveOrUpdateLoginInfo(me);
		FriendInfoEntity friend = new FriendInfoEntity();
		// my_id is set to the logged-in user's id 501, which ties this friend record to that user.
		friend.my_id = "501";
		friend.userid = "502";
		friend.username = "Eve";
		friend.talentlevel = "3";
		new FriendInfoService().save(friend);

		JSONObject json = new JSONObject(RqLogicUtil.getInstance().getMessageJson(RuntimeEnvironment.getApplication(), "502"));

		assertEquals("501", json.getString("a1"));
		assertEquals("Me", json.getString("a2"));
		assertEquals("7", json.getString("a4"));
		assertEquals("502", json.getString("b1"));
		assertEquals("Eve", json.getString("b2"));
		assertEquals("3", json.getString("b3"));
		// c1 is read as an int, so the value must be numeric, not the string 1.
		assertEquals(1, json.getInt("c1"));
	}
}
