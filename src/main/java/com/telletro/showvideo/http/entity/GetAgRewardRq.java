/*
 * Builds the form map for a request on one group id. getMap puts userid and groupid, with the
 * inherited client fields, into JSON and adds a key from VideoJNIUtil.getAgReward, computed over
 * userid, groupid and the client fields. It then encodes the JSON under code "64" and returns the
 * "method" entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAgRewardRq extends BaseRequest {
	public String userid;
	public String groupid;//关注档次id

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonData = new JSONObject();
		try {
			jsonData.put("userid",userid);
			jsonData.put("groupid", groupid);

			
			jsonData.put("version", version);
			jsonData.put("channelID",channelID);
			jsonData.put("platform", platform);
			jsonData.put("e_roomid", e_roomid);
			if(!TextUtils.isEmpty(apptype))jsonData.put("apptype", apptype);
			if(!TextUtils.isEmpty(deviceid))jsonData.put("deviceid", deviceid);
			String key = VideoJNIUtil.getAgReward( userid, groupid, version,channelID, platform);
			jsonData.put("key", key);
			HttpPostContentUtil util = HttpPostContentUtil.getInstance();
			String dataStr = util.sendJSONData("64", jsonData);
			map.put("method", dataStr);
		} catch (JSONException e) {
			// On a JSONException the map comes back empty, because the "method" put never ran.
			e.printStackTrace();
		}
		
		return map;
	}
}
