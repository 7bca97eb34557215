/*
 * Turns a feedback text and a user id into the single "method" form entry. getMap fills JSON with
 * them and the inherited client fields, encodes it with sendJSONData under code "08", and returns
 * the map.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见反馈
 *
 */
public class FeedbackRq extends BaseRequest {

	public String userid;
	public String feedbackinfo;
	
	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<>();
		JSONObject jsonData = new JSONObject();
		try {
			jsonData.put("userid",userid);
			jsonData.put("feedbackinfo", feedbackinfo);
			jsonData.put("version", version);
			jsonData.put("channelID",channelID);
			jsonData.put("platform", platform);
			jsonData.put("e_roomid", e_roomid);
			if(!TextUtils.isEmpty(apptype))jsonData.put("apptype", apptype);
			if(!TextUtils.isEmpty(deviceid))jsonData.put("deviceid", deviceid);
			// Unlike the neighbouring request classes, this one adds no "key" before encoding.
			HttpPostContentUtil util = HttpPostContentUtil.getInstance();
			String dataStr = util.sendJSONData("08", jsonData);
			map.put("method", dataStr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return map;
	}

}
