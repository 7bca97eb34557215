/*
 * Builds the request body for a notification-settings call. getParams puts the user, device token,
 * notify flag and notify type, plus the common fields, into JSON. It adds a key from
 * VideoJNIUtil.requestUYITVMethod with "228" and wraps the object under "method" with code "90".
 * It returns the inherited getPostBody(map) result rather than the map itself.
 */
package com.telletro.showvideo.http.entity;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SetAppnotifyRq extends BaseRequest {
	public String userid;
	public String p;
	public String devicetoken;
	public String isnotify;
	public String deviceid;
	public String notifytype;
	public String key;
	public RequestBody getParams() {
		JSONObject jsonobject = new JSONObject();
		HashMap<String, String> map = new HashMap<String, String>();
		try {
			jsonobject.put("userid", userid);
			jsonobject.put("p", p);
			jsonobject.put("devicetoken", devicetoken);
			jsonobject.put("isnotify", isnotify);
			jsonobject.put("version", version);
			jsonobject.put("channelID", channelID);
			jsonobject.put("platform", platform);

			jsonobject.put("e_roomid", e_roomid);
			// apptype and deviceid are put without an emptiness check here, so an empty string is
			// sent and only null is omitted.
			jsonobject.put("apptype", apptype);
			jsonobject.put("deviceid",
					deviceid);
			jsonobject.put("notifytype", notifytype);

			jsonobject.put(
					"key",
					VideoJNIUtil.requestUYITVMethod(userid, version,
							channelID, platform,
							"228"));
			map.put("method",
					HttpPostContentUtil.getInstance().sendJSONData(
							"90", jsonobject));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getPostBody(map);
	}
}
