/*
 * Builds the form map for the AG eligibility check. getMap sends userid with the inherited common
 * fields, adds a key from VideoJNIUtil.requestUYITVMethod with code "138", and passes the JSON to
 * sendJSONData with code "25".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 判断主播是否能开通AG
 */

public class IsCreateAGRq extends BaseRequest {

	public String userid;// 开通用户的id

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject json = new JSONObject();
		try {
			json.put("userid", userid);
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
			json.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "138"));
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("25", json));

		} catch (JSONException e) {
			e.printStackTrace();
		}
		// A new map and JSONObject are built on every call, so calling getMap again after changing
		// userid picks up the new value.
		return map;

	}
}
