/*
 * Builds the form map for a request on one group id. getMap puts userid and groupid, with the
 * inherited client fields, into JSON and adds a generic key from userid, version, channelID,
 * platform and "170". It then encodes the JSON under code "63" and returns the "method" entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAgDRewardInfoRq extends BaseRequest {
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
			// groupid is not an input to this key. GetAgDailyRewardInfoRq sends the same fields
			// under the same code but also feeds groupid into its key.
			String key = VideoJNIUtil.requestUYITVMethod( userid, version,channelID, platform,"170");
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
