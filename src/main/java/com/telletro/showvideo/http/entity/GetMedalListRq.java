/*
 * Builds the POST parameters for the medal list. userid and the shared BaseRequest fields form a
 * JSON object. A requestUYITVMethod key with code "132" is added, and the object is sent through
 * HttpPostContentUtil with "64". The resulting string is the map's method value.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取勋章列表
 * 
 */
public class GetMedalListRq extends BaseRequest {

	public String userid;


	@Override
	public HashMap<String, String> getMap() {

		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject json = new JSONObject();
		try {
			// Only userid is request-specific; every other value comes from BaseRequest.
			json.put("userid", this.userid);
			json.put("version", this.version);
			json.put("channelID", this.channelID);
			json.put("platform", this.platform);
			json.put("e_roomid", this.e_roomid);
			// apptype and deviceid are added only when they hold text.
			if(!TextUtils.isEmpty(apptype)){
				json.put("apptype", this.apptype);
			}
			if(!TextUtils.isEmpty(deviceid)){
				json.put("deviceid", this.deviceid);
			}
			// The code "132" is the sole difference from the props list key built from the same
			// fields.
			json.put("key", VideoJNIUtil.requestUYITVMethod(this.userid, this.version, this.channelID, this.platform,"132"));

			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("64", json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}

}
