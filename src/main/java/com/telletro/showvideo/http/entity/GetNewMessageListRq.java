/*
 * Builds the POST parameters for one page of private messages with a friend. userid, friendid,
 * roomid, isorder, type, page and the shared BaseRequest fields go into a JSON object. A
 * requestUYITVMethod key with code "090" is added. The object then goes through
 * HttpPostContentUtil with "90", and the result is the map's method entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

//私信列表
public class GetNewMessageListRq extends BaseRequest {
	public String userid;
	public String friendid;
	public String roomid;
	public String page;
	public String isorder;
	public String type;

	@Override
	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject json = new JSONObject();
		try {
			json.put("userid", userid);
			// friendid, roomid, isorder, type and page are sent exactly as set, with no checks
			// here.
			json.put("friendid", friendid);
			json.put("roomid", roomid);
			json.put("isorder", isorder);
			json.put("type", type);
			json.put("page", page);
			json.put("version", version);
			json.put("channelID", channelID);
			json.put("platform", platform);
			json.put("e_roomid", e_roomid);

			// apptype and deviceid appear only when TextUtils.isEmpty is false.
			if (!TextUtils.isEmpty(apptype)) {
				json.put("apptype", apptype);
			}
			if (!TextUtils.isEmpty(this.deviceid)) {
				json.put("deviceid", deviceid);
			}
			// The code is the string "090" with its leading zero, passed as written. The key
			// ignores friendid, roomid and the paging fields, so it stays the same across
			// conversations and pages for one user.
			json.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "090"));

			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("90", json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}

}
