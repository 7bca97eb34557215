/*
 * Builds the form map for the points exchange request. type goes into both the JSON and the key
 * computed by VideoJNIUtil.getIntegralExchangeRq, and the JSON is passed to sendJSONData with code
 * "43".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分兑换
 *
 */
public class IntegralExchangeRq extends BaseRequest {

	public String userid;
	public String type;//2 主播普通转金币，3 主播vip转金币，5 点娃兑换

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject json = new JSONObject();
		try {
			json.put("userid", userid);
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
			// type feeds the key as well as the body, so one getMap call sends the same type value
			// in both.
			json.put("key", VideoJNIUtil.getIntegralExchangeRq(userid,type,version, channelID));
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("43", json));

		} catch (JSONException e) {
			// On failure the map comes back without a method entry, because map.put runs last in
			// the try block.
			e.printStackTrace();
		}
		return map;

	}
}
