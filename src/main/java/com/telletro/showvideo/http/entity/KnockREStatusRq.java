/*
 * Builds the POST body for one request. getParams copies the fields set by the caller and the
 * inherited client values (version, channelID, platform, e_roomid, apptype, deviceid) into a
 * JSONObject. It adds a key from VideoJNIUtil, wraps the JSON through HttpPostContentUtil with the
 * code "37", and passes the one-entry map to getPostBody. Fields are read only when getParams
 * runs, so they must be set before that call.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class KnockREStatusRq extends BaseRequest{

	public String userid;

	public String roomid;

	public String p;

	public String sign;

	public String type;

	public String command;

	public String key;

	public RequestBody getParams() {

		JSONObject jo = new JSONObject();
		HashMap<String, String> data = new HashMap<String, String>();
		try {
			// With org.json, putting a null value removes the key, so a field left null is simply
			// absent from the JSON.
			jo.put("userid", userid);
			jo.put("roomid", roomid);
			jo.put("p", p);
			jo.put("sign", sign);
			jo.put("type", type);
			jo.put("command", command);
			jo.put("version", version);
			jo.put("channelID", channelID);
			jo.put("platform", platform);
			jo.put("e_roomid", e_roomid);
			if (!TextUtils.isEmpty(apptype)) {
				jo.put("apptype", apptype);
			}
			if(!TextUtils.isEmpty(deviceid)){
				jo.put("deviceid", deviceid);
			}
			// The key is derived from userid, version, channelID and platform plus the literal
			// "240"; the other fields are sent but are not passed to this call.
			String key = VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "240");
			jo.put("key", key);
			String jsonstr = HttpPostContentUtil.getInstance().sendJSONData("37", jo);
			data.put("method", jsonstr);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getPostBody(data);
	}

}
