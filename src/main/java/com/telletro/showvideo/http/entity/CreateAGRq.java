/*
 * Packs userid, agname, agshortname and type with the shared BaseRequest fields into a JSONObject
 * and adds a key from VideoJNIUtil.createAG. It returns a map whose "method" value is the
 * sendJSONData result.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateAGRq extends BaseRequest {
	public String userid;
	public String agname;
	public String agshortname;
	public String type;

	@Override
	public HashMap<String, String> getMap() {
		HashMap<String, String> hashmap = new HashMap<String, String>();
		JSONObject j = new JSONObject();
		try {
			j.put("userid", userid);
			j.put("agname", agname);
			j.put("agshortname", agshortname);
			j.put("type", type);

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
			// createAG receives all four content fields plus version, channelID and platform;
			// e_roomid, apptype and deviceid are sent but are not part of the key inputs.
			j.put("key",
					VideoJNIUtil.createAG(userid, agname, agshortname, type, version, channelID, platform));
			hashmap.put("method",
					HttpPostContentUtil.getInstance().sendJSONData("58", j));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return hashmap;
	}
}
