/*
 * Turns the public fields into an okhttp RequestBody. getParams copies them and the common fields
 * inherited from BaseRequest into a JSONObject, and adds a key from
 * VideoJNIUtil.requestUYITVMethod. It then stores the sendJSONData output for code "37" under
 * method and passes that map to the inherited getPostBody. Set the fields before calling
 * getParams, since they are read only during that call.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class InitRoomMircPkRq extends BaseRequest {
	public String userid;
	public String p;
	public String roomid;
	public String type;

	public RequestBody getParams() {

		JSONObject json = new JSONObject();
		HashMap<String, String> map = new HashMap<String, String>();
		try {
			json.put("userid", userid);
			json.put("p", p);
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
			json.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "162"));
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("37", json));

		} catch (JSONException e) {
			// If building the JSON fails, the map stays empty and getPostBody is still called with
			// it.
			e.printStackTrace();
		}
		return  getPostBody(map);
	}
}
