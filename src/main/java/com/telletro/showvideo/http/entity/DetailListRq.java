/*
 * Puts userid, p and the client fields inherited from BaseRequest into a JSON object, adds a key
 * from VideoJNIUtil and returns it encoded by HttpPostContentUtil under the map's "method" entry.
 * If a JSONException occurs, the map is returned empty.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailListRq extends BaseRequest {
	public String userid;
	public String p;

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonobject = new JSONObject();
		// 创建JSONObject对象
		try {
			jsonobject.put("userid", userid);									
			jsonobject.put("p", p);
			jsonobject.put("version", version);
			jsonobject.put("channelID", channelID);
			jsonobject.put("platform", platform);
			jsonobject.put("e_roomid", e_roomid);
			// apptype and deviceid are included only when they are non-null and non-empty. Every
			// other field is put as it stands.
			if (!TextUtils.isEmpty(apptype)) {
				jsonobject.put("apptype", apptype);
			}
			if (!TextUtils.isEmpty(deviceid)) {
				jsonobject.put("deviceid", deviceid);
			}
			// The key uses the fixed "205", while the encoding call uses "90", the same value
			// DeleteMessageRq and DetailSLevelListRq send.
			jsonobject.put("key", VideoJNIUtil.requestUYITVMethod(userid,
					version, channelID, platform, "205"));
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData(
					"90", jsonobject));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}	
	
}
