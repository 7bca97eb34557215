/*
 * Builds a paged request from page and param. Both fields and the common BaseRequest fields go
 * into a JSONObject, a key from VideoJNIUtil.getRoomListInfo is added, and sendJSONData produces
 * the "method" value of the returned map.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatroomListRq extends BaseRequest {
	public String page;
	public String param;

	@Override
	public HashMap<String, String> getMap() {
		HashMap<String, String> hashmap = new HashMap<String, String>();
		JSONObject j = new JSONObject();
		try {
			j.put("page", page);
			j.put("param", param);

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
			// No userid is sent; the key is derived from page, param and channelID alone.
			j.put("key", VideoJNIUtil.getRoomListInfo(page, param,channelID));
			hashmap.put("method",
					HttpPostContentUtil.getInstance().sendJSONData("01", j));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return hashmap;
	}
}
