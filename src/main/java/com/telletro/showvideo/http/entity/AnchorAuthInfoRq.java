/*
 * Builds the "method" form entry for a request carrying userid and p. Both fields go into a
 * JSONObject with the common BaseRequest fields, a key from VideoJNIUtil.requestUYITVMethod is
 * added, and the whole object is passed to sendJSONData.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AnchorAuthInfoRq extends BaseRequest {
	public String userid;
	public String p;

	@Override
	public HashMap<String, String> getMap() {
		HashMap<String, String> hashmap = new HashMap<String, String>();
		JSONObject j = new JSONObject();
		try {
			j.put("userid", userid);
			j.put("p", p);
			j.put("version", version);
			j.put("channelID", channelID);
			j.put("platform", platform);
			j.put("e_roomid", e_roomid);
			if (!TextUtils.isEmpty(apptype)) {
				j.put("apptype", apptype);
			}
			if (!TextUtils.isEmpty(deviceid)) {
				j.put("deviceid", deviceid);
			}
			// The key is computed from userid, version, channelID and platform only, so p has no
			// effect on it.
			j.put("key",
					VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "200"));
			hashmap.put("method",
					HttpPostContentUtil.getInstance().sendJSONData("97", j));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return hashmap;
	}
}
