/*
 * Checks that the key inside a GetUserInfoRq request depends only on its arguments: the same
 * userid gives the same key, and a different userid gives a different key.
 */
package com.telletro.showvideo.http.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestKeyTest {

	private static String key(String userid) throws Exception {
		GetUserInfoRq rq = new GetUserInfoRq();
		rq.userid = userid;
		rq.type = "1";
		// getMap holds the body as JSON under "method", with code "04" for this request and the
		// key inside its data object.
		JSONObject method = new JSONObject(rq.getMap().get("method"));
		assertEquals("04", method.getString("code"));
		return method.getJSONObject("data").getString("key");
	}

	@Test
	public void theKeyFollowsTheArguments() throws Exception {
		assertEquals(key("10001"), key("10001"));
		assertNotEquals(key("10001"), key("10002"));
	}
}
