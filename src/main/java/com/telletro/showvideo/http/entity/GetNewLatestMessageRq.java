/*
 * Builds the POST parameters for the newest-message request. Only userid and the shared
 * BaseRequest fields go into the JSON object. A requestUYITVMethod key with code "176" is added,
 * and the object is passed to HttpPostContentUtil with "90". The string returned there becomes the
 * map's method value.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

//最新消息
public class GetNewLatestMessageRq extends BaseRequest {

 	public String userid;

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject json = new JSONObject();
		try {
			// Fields are read directly here; this.userid and userid are the same value.
			json.put("userid", userid);
			json.put("version", version);
			json.put("channelID", channelID);
			json.put("platform", platform);
			json.put("e_roomid", e_roomid);

			// apptype and deviceid are sent only when they hold characters.
			if (!TextUtils.isEmpty(apptype)) {
				json.put("apptype", apptype);
			}
			if (!TextUtils.isEmpty(this.deviceid)) {
				json.put("deviceid", deviceid);
			}
			// The same "90" argument as the other message requests is used, but this key comes
			// from requestUYITVMethod with "176", not from getMessageList.
			json.put("key", VideoJNIUtil.requestUYITVMethod(this.userid, this.version, this.channelID, this.platform,"176"));
	 
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("90", json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}

}
