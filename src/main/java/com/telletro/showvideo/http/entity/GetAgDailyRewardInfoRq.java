/*
 * Builds the form map for a request on one group id. getMap puts userid and groupid, with the
 * inherited client fields, into JSON and adds a key from VideoJNIUtil.getAgDailyRewardInfo. It
 * then encodes the JSON with sendJSONData under code "63" and returns it as the "method" entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAgDailyRewardInfoRq extends BaseRequest {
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
			// This key takes groupid along with userid and the client fields, so the group id is
			// an input to the key as well as being sent in the payload.
			String key = VideoJNIUtil.getAgDailyRewardInfo( userid, groupid, version,channelID, platform);
			jsonData.put("key", key);
			HttpPostContentUtil util = HttpPostContentUtil.getInstance();
			String dataStr = util.sendJSONData("63", jsonData);
			map.put("method", dataStr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return map;
	}
}
