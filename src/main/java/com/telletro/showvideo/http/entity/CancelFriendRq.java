/*
 * Sends userid, friendid and roomid, together with the shared BaseRequest fields, as a JSONObject
 * through sendJSONData and returns the result under "method".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelFriendRq extends BaseRequest {
	public String userid;
	public String friendid;
	/**
	 * Defaults to "-1", so roomid is present in the payload even when the caller never sets it.
	 */
	public String roomid = "-1";

	@Override
	public HashMap<String, String> getMap() {
		HashMap<String, String> hashmap = new HashMap<String, String>();
		JSONObject j = new JSONObject();
		try {
			j.put("userid", userid);
			j.put("friendid", friendid);
			j.put("roomid", roomid);

			j.put("version", version);
			j.put("channelID", channelID);
			j.put("platform", platform);
			j.put("e_roomid", e_roomid);
			if (!TextUtils.isEmpty(apptype)) {
				j.put("apptype", apptype);
			}
			if (!TextUtils.isEmpty(deviceid)) {
				j.put("deviceid", deviceid);
			}
			// No "key" entry is added; the JSON goes straight to sendJSONData.
			hashmap.put("method",
					HttpPostContentUtil.getInstance().sendJSONData("27", j));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return hashmap;
	}
}
