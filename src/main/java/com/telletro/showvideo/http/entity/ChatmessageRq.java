/*
 * Builds a request from userid, p, type, friendid, roomid, content, t and check in two forms.
 * getParams wraps the "method" map into an OkHttp RequestBody via BaseRequest.getPostBody, while
 * getMap returns the map itself. Both fill a JSONObject, add a key from requestUYITVMethod with
 * the same literal, and pass the object through sendJSONData.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatmessageRq extends BaseRequest {
	public String userid;
	public String p;
	public String type;
	public String friendid;
	public String roomid;
	public String content;
	public String t;
	public String check;

	/**
	 * If a JSONException occurs, the still-empty map is passed to getPostBody, so a body is
	 * produced without "method".
	 */
	public RequestBody getParams() {
		JSONObject j = new JSONObject();
		HashMap<String, String> map = new HashMap<String, String>();
		try {
			j.put("userid", userid);
			j.put("p", p);
			j.put("roomid", roomid);
			j.put("friendid", friendid);
			j.put("type", type);
			j.put("content", content);
			j.put("t", t);
			j.put("check", check);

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
			j.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "222"));
			map.put("method",
					HttpPostContentUtil.getInstance().sendJSONData("37", j));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getPostBody(map);
	}

	/**
	 * The payload differs from getParams: apptype and deviceid are never added here, even when
	 * set.
	 */
	@Override
	public HashMap<String, String> getMap() {
		JSONObject j = new JSONObject();
		HashMap<String, String> map = new HashMap<String, String>();
		try {
			j.put("userid", userid);
			j.put("p", p);
			j.put("roomid", roomid);
			j.put("friendid", friendid);
			j.put("type", type);
			j.put("content", content);
			j.put("t", t);
			j.put("check", check);
			j.put("version", version);
			j.put("channelID", channelID);
			j.put("platform", platform);
			j.put("e_roomid", e_roomid);
			// The key depends only on userid and the client fields; content and the other message
			// fields do not enter it.
			j.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "222"));
			map.put("method",
					HttpPostContentUtil.getInstance().sendJSONData("37", j));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}
}
