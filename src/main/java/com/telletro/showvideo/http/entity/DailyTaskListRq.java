/*
 * Builds a paged request for one user. userid, p and page join the common BaseRequest fields in a
 * JSONObject, a key is appended, and getMap returns the sendJSONData string as the "method" entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DailyTaskListRq extends BaseRequest {
	public String userid;
	public String p;
	public String page;

	@Override
	public HashMap<String, String> getMap() {
		HashMap<String, String> hashmap = new HashMap<String, String>();
		JSONObject j = new JSONObject();
		try {
			j.put("userid", userid);
			j.put("p", p);
			// A null page is dropped from the JSON rather than sent as null, because
			// JSONObject.put removes the name when the value is null.
			j.put("page", page);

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
			j.put("key",
					VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "208"));
			hashmap.put("method",
					HttpPostContentUtil.getInstance().sendJSONData("97", j));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return hashmap;
	}
}
