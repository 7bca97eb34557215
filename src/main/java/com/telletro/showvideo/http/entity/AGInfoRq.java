/*
 * Builds a request for one group's information from a user ID and a group ID. The JSON body also
 * holds the shared BaseRequest fields, and VideoJNIUtil.agInfo computes the "key" from the same
 * values. HttpPostContentUtil encodes the body under code "60", and the result is returned as the
 * map's "method" entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AGInfoRq extends BaseRequest {

	public String userid;
	/**群组ID*/
	public String groupid;

	@Override
	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<>();
		JSONObject json = new JSONObject();
		try {
			json.put("userid", userid);
			json.put("groupid", groupid);
			json.put("version", BaseRequest.version);
			json.put("channelID", BaseRequest.channelID);
			json.put("platform", BaseRequest.platform);
			json.put("e_roomid", BaseRequest.e_roomid);
			if (!TextUtils.isEmpty(BaseRequest.apptype)) {
				json.put("apptype", BaseRequest.apptype);
			}
			if (!TextUtils.isEmpty(BaseRequest.deviceid)) {
				json.put("deviceid", BaseRequest.deviceid);
			}
			// this.userid and the bare userid name the same field; the key uses both IDs and the
			// inherited version, channel and platform.
			json.put("key", VideoJNIUtil.agInfo(this.userid, groupid, version, channelID, platform));
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("60", json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}
}
