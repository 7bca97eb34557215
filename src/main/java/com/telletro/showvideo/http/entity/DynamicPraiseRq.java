/*
 * Builds the POST body for one call. getParams puts userid, p, publicid, type, username, did and
 * the client fields inherited from BaseRequest into JSON and adds a key from VideoJNIUtil.
 * HttpPostContentUtil encodes the JSON with "37" into a map, and the inherited getPostBody turns
 * that map into an okhttp3 RequestBody.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class DynamicPraiseRq extends BaseRequest {
	public String userid;
	public String p;
	public String publicid;
	public String type;
	public String username;
	public String did;
	
	public RequestBody getParams() {
		JSONObject jsonobject = new JSONObject();
		// 创建JSONObject对象
		HashMap<String, String> map = new HashMap<String, String>();
		try {
			jsonobject.put("userid", userid);									// 用户ID
			jsonobject.put("p", p);
			jsonobject.put("publicid", publicid);
			jsonobject.put("type", type);
			jsonobject.put("username", username);
			jsonobject.put("did", did);
			jsonobject.put("version", version);
			jsonobject.put("channelID", channelID);
			jsonobject.put("platform", platform);
			jsonobject.put("e_roomid", e_roomid);
			// apptype and deviceid are put only when non-empty, while null values elsewhere are
			// dropped by put itself.
			if (!TextUtils.isEmpty(apptype)) {
				jsonobject.put("apptype", apptype);
			}
			if (!TextUtils.isEmpty(deviceid)) {
				jsonobject.put("deviceid", deviceid);
			}
			// The key ignores publicid, type, username and did, so it stays the same whichever of
			// these is set.
			jsonobject.put("key", VideoJNIUtil.requestUYITVMethod(userid,
					version, channelID, platform, "212"));
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData(
					"37", jsonobject));
		} catch (JSONException e) {
			// On a JSONException, getPostBody still runs, but it receives a map with no "method"
			// entry.
			e.printStackTrace();
		}
		return getPostBody(map);
	}

}
