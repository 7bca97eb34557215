/*
 * Builds the form map for an anchor's kick or mute action. getMap puts userid, friendid, roomid,
 * type and the common fields into a JSONObject. It adds a key from VideoJNIUtil.getIsKickBanChat
 * and stores the sendJSONData output for code "34" under method.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主播踢人/禁言
 * 
 */
public class IsKickBanChatRq extends BaseRequest {

	public String userid;
	public String friendid;
	public String roomid;
	public String type;// 1踢人 ，2禁言,3解除禁言

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject json = new JSONObject();
		try {
			json.put("userid", userid);
			json.put("friendid", friendid);
			json.put("roomid", roomid);
			json.put("type", type);
			json.put("version", version);
			json.put("channelID", channelID);
			json.put("platform", platform);
			json.put("e_roomid", e_roomid);
			if (!TextUtils.isEmpty(apptype)) {
				json.put("apptype", apptype);
			}
			if (!TextUtils.isEmpty(deviceid)) {
				json.put("deviceid", deviceid);
			}
			// All four request fields go into the key, so a kick and a mute on the same user and
			// room pass different inputs to getIsKickBanChat.
			json.put("key", VideoJNIUtil.getIsKickBanChat(userid, friendid, roomid, type));
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("34", json));

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;

	}
}
