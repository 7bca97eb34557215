/*
 * Produces the okhttp3 POST body for one call. userid, p, roomid, type, sign, content, devicetoken
 * and the client fields inherited from BaseRequest go into JSON with a key from VideoJNIUtil.
 * HttpPostContentUtil encodes that JSON with "37" into a map, and the inherited getPostBody builds
 * the body from it.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class EventAnalyseRq extends BaseRequest {
	public String userid;
	public String p;
	public String roomid;
	public String type;
	public String sign;
	public String content;
	public String devicetoken;
	public String key;

	public RequestBody getParams() {
		JSONObject jsonobject = new JSONObject();
		// 创建JSONObject对象
		HashMap<String, String> map = new HashMap<String, String>();
		try {
			jsonobject.put("userid", userid);
			jsonobject.put("p", p);
			jsonobject.put("roomid", roomid);
			jsonobject.put("type", type);
			jsonobject.put("sign", sign);
			jsonobject.put("content", content);
			// devicetoken is always put and is dropped only when null, whereas deviceid below is
			// skipped when it is null or empty.
			jsonobject.put("devicetoken", devicetoken);
			jsonobject.put("version", version);
			jsonobject.put("channelID", channelID);
			jsonobject.put("platform", platform);
			jsonobject.put("e_roomid", e_roomid);
			if (!TextUtils.isEmpty(apptype)) {
				jsonobject.put("apptype", apptype);
			}
			if (!TextUtils.isEmpty(deviceid)) {
				jsonobject.put("deviceid", deviceid);
			}
			// The key is built from userid, version, channelID, platform and the fixed "241". None
			// of roomid, type, sign, content or devicetoken feeds into it.
			jsonobject.put("key", VideoJNIUtil.requestUYITVMethod(userid,
					version, channelID, platform, "241"));
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData(
					"37", jsonobject));
		} catch (JSONException e) {
			// If any put throws, the map passed to getPostBody has no entries.
			e.printStackTrace();
		}
		return getPostBody(map);
	}
}
