/*
 * Builds the POST parameters for one page of a message list of a given type. userid, type, page
 * and the shared BaseRequest fields go into a JSON object. getMessageList supplies the key, and
 * HttpPostContentUtil with "90" turns the object into the method entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

//消息列表
public class GetMessageListRq extends BaseRequest {

	public String userid;
	public String type;
	public String page;

	@Override
	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject json = new JSONObject();
		try {
			json.put("userid", userid);
			// type and page are sent unchanged and are not checked here.
			json.put("type", type);
			json.put("page", page);
			json.put("version", version);
			json.put("channelID", channelID);
			json.put("platform", platform);
			json.put("e_roomid", e_roomid);

			// apptype and deviceid are omitted when null or empty.
			if (!TextUtils.isEmpty(apptype)) {
				json.put("apptype", apptype);
			}
			if (!TextUtils.isEmpty(this.deviceid)) {
				json.put("deviceid", deviceid);
			}
			// The key ignores type and page, so every page and type for one user shares the same
			// key.
			json.put("key", VideoJNIUtil.getMessageList(userid, version, channelID, platform));

			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("90", json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}

}
