/*
 * Packs userid, groupid, position and des into a JSONObject with the shared BaseRequest fields and
 * adds a key. It returns a map whose only entry, "method", is the sendJSONData result.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyAddAGRq extends BaseRequest {
	public String userid;
	public String groupid;
	public String position;
	public String des;

	@Override
	public HashMap<String, String> getMap() {
		HashMap<String, String> hashmap = new HashMap<String, String>();
		JSONObject j = new JSONObject();
		try {
			j.put("userid", userid);
			j.put("groupid", groupid);
			j.put("position", position);
			j.put("des", des);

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
			// The key here comes from a dedicated VideoJNIUtil.applyAddAGRq call that also takes
			// groupid, position and des, so every content field feeds into it.
			j.put("key",
					VideoJNIUtil.applyAddAGRq(userid, groupid, position, des, version, channelID, platform));
			hashmap.put("method",
					HttpPostContentUtil.getInstance().sendJSONData("69", j));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return hashmap;
	}
}
