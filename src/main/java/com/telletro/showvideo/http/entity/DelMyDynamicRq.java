/*
 * Builds a POST body for userid, did and p. These and the common BaseRequest fields go into a
 * JSONObject and a key is added. sendJSONData encodes the object under "method", and getPostBody
 * turns that map into an OkHttp RequestBody.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class DelMyDynamicRq extends BaseRequest {
	public String userid;
	public String did;
	public String p;

	public RequestBody getParams() {
		JSONObject j = new JSONObject();
		HashMap<String, String> map = new HashMap<String, String>();
		try {
			j.put("userid",userid);
			j.put("did", did);
			j.put("p", p);
			j.put("version", version);
			j.put("channelID", channelID);
			j.put("platform", platform);
			j.put("e_roomid", e_roomid);
			if(!TextUtils.isEmpty(apptype)) j.put("apptype",apptype);
			if(!TextUtils.isEmpty(deviceid)) j.put("deviceid",deviceid);
			// The key does not include did; only userid and the client fields shape it.
			j.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "213"));
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("37", j));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getPostBody(map);
	}
}
