/*
 * Builds the POST parameters for the list of booking records. Only userid and the shared
 * BaseRequest fields are put in the JSON object. A key from requestUYITVMethod with code "156" is
 * added, and the object is sent through HttpPostContentUtil with "64". The resulting string is
 * stored under method in the returned map.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取预约记录列表
 * 
 */
public class GetIDingListV7Rq extends BaseRequest {

	public String userid;

	@Override
	public HashMap<String, String> getMap() {

		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject json = new JSONObject();
		try {
			// There is no page field, so every call asks for the same unpaged list for this user.
			json.put("userid", this.userid);
			json.put("version", this.version);
			json.put("channelID", this.channelID);
			json.put("platform", this.platform);
			json.put("e_roomid", this.e_roomid);
			// apptype and deviceid are sent only when TextUtils.isEmpty is false for them.
			if(!TextUtils.isEmpty(apptype)){
				json.put("apptype", this.apptype);
			}
			if(!TextUtils.isEmpty(deviceid)){
				json.put("deviceid", this.deviceid);
			}
			json.put("key", VideoJNIUtil.requestUYITVMethod(this.userid, this.version, this.channelID, this.platform,"156"));

			// "64" here differs from the "62" used by the goods list requests, though the key code
			// "156" is the same.
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("64", json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}

}
