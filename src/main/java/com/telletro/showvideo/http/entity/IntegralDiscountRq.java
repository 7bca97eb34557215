/*
 * Builds the form map for the gold exchange request. getMap puts userid and the inherited common
 * fields into a JSONObject, adds a key from VideoJNIUtil, and stores the sendJSONData output for
 * code "42" under method.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 金币兑换
 *
 */
public class IntegralDiscountRq extends BaseRequest {

	public String userid;

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject json = new JSONObject();
		try {
			json.put("userid", userid);
			json.put("version", version);
			json.put("channelID", channelID);
			json.put("platform", platform);
			json.put("e_roomid", e_roomid);
			// TextUtils.isEmpty is true for both null and "", so an unset or empty apptype or
			// deviceid is left out of the JSON.
			if (!TextUtils.isEmpty(apptype)) {
				json.put("apptype", apptype);
			}
			if (!TextUtils.isEmpty(deviceid)) {
				json.put("deviceid", deviceid);
			}
			json.put("key", VideoJNIUtil.getIntegralDiscountRq(userid,version, channelID));
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("42", json));

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;

	}
}
