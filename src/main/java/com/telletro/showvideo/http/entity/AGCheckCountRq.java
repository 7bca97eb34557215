/*
 * Packs a user ID and a group ID, plus the client fields held statically on BaseRequest, into a
 * JSON object. It adds a "key" computed by VideoJNIUtil and passes the object to
 * HttpPostContentUtil under code "25". getMap returns a map whose one entry, "method", holds the
 * result.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求审核入会人数
 */
public class AGCheckCountRq extends BaseRequest {

	public String groupid;
	public String userid;

	@Override
	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<>();
		JSONObject json = new JSONObject();
		try {
			json.put("userid", userid);
			json.put("groupid", groupid);
			// The static BaseRequest fields are read each time getMap runs, so they must be set
			// before it is called. A null value makes JSONObject.put drop that name rather than
			// send null.
			json.put("version", BaseRequest.version);
			json.put("channelID", BaseRequest.channelID);
			json.put("platform", BaseRequest.platform);
			json.put("e_roomid", BaseRequest.e_roomid);
			if (!TextUtils.isEmpty(BaseRequest.apptype)) {
				json.put("apptype", BaseRequest.apptype);
			}
			if (!TextUtils.isEmpty(BaseRequest.deviceid)) {
				json.put("deviceid", BaseRequest.deviceid);
			}
			// Only userid, the shared version, channel and platform, and the fixed selector "169"
			// feed the key; groupid is not among its inputs.
			json.put("key", VideoJNIUtil.requestUYITVMethod(this.userid, BaseRequest.version, BaseRequest.channelID, BaseRequest.platform, "169"));
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("25", json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}
}
