/*
 * Builds the POST parameters for a keyword request at a given position. userid, position and the
 * shared BaseRequest fields are put into a JSON object. VideoJNIUtil.getKeyWords computes the key
 * from them, and the object passed through HttpPostContentUtil with "53" becomes the map's method
 * entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetKeyWordsRq extends BaseRequest {

	public String userid;
	public String position;

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject json = new JSONObject();
		try {
			json.put("userid", this.userid);
			// position is sent as the raw string set by the caller.
			json.put("position", this.position);
			json.put("version", this.version);
			json.put("channelID", this.channelID);
			json.put("platform", this.platform);
			json.put("e_roomid", this.e_roomid);
			// apptype and deviceid are added only when TextUtils.isEmpty is false.
			if (!TextUtils.isEmpty(apptype)) {
				json.put("apptype", this.apptype);
			}
			if (!TextUtils.isEmpty(deviceid)) {
				json.put("deviceid", this.deviceid);
			}
			// Unlike the requestUYITVMethod keys, this key also depends on position, so a
			// different position gives a different key.
			json.put("key", VideoJNIUtil.getKeyWords(this.userid, this.position, this.version, this.channelID,
					this.platform));

			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("53", json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}
}
