/*
 * Builds the form for a request on userid and friendid. Both go into a JSONObject with the common
 * BaseRequest fields, a key from VideoJNIUtil.cancelGuardianRq is appended, and sendJSONData turns
 * the object into the "method" value.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelGuardianRq extends BaseRequest {
	public String userid;
	public String friendid;

	@Override
	public HashMap<String, String> getMap() {
		HashMap<String, String> hashmap = new HashMap<String, String>();
		JSONObject j = new JSONObject();
		try {
			j.put("userid", userid);
			j.put("friendid", friendid);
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
			// The key takes userid and the client fields but not friendid, so changing friendid
			// leaves the key inputs unchanged.
			j.put("key", VideoJNIUtil.cancelGuardianRq(userid, version, channelID, platform));
			hashmap.put("method",
					HttpPostContentUtil.getInstance().sendJSONData("78", j));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return hashmap;
	}
}
