/*
 * Builds the form map for one request. getMap copies userid, p, rsign and the client fields
 * inherited from BaseRequest into a JSON object and adds a key computed by VideoJNIUtil.
 * HttpPostContentUtil then encodes the object with "97" and stores it as the map's only entry,
 * "method".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteADSLevelRq extends BaseRequest {
	public String userid;
	public String p;
	public String rsign;

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonobject = new JSONObject();
		// 创建JSONObject对象
		try {
			jsonobject.put("userid", userid);
			jsonobject.put("p", p);
			jsonobject.put("rsign", rsign);
			jsonobject.put("version", version);
			jsonobject.put("channelID", channelID);
			jsonobject.put("platform", platform);
			jsonobject.put("e_roomid", e_roomid);
			// TextUtils.isEmpty is true for both null and "", so apptype and deviceid are sent
			// only when they hold text.
			if (!TextUtils.isEmpty(apptype)) {
				jsonobject.put("apptype", apptype);
			}
			if (!TextUtils.isEmpty(deviceid)) {
				jsonobject.put("deviceid", deviceid);
			}
			jsonobject.put("key", VideoJNIUtil.requestUYITVMethod(userid,
					version, channelID, platform, "207"));
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData(
					"97", jsonobject));
		} catch (JSONException e) {
			// On a JSONException the map comes back with no entries, because "method" is put only
			// after every JSON step has succeeded.
			e.printStackTrace();
		}
		return map;
	}	

	
}
