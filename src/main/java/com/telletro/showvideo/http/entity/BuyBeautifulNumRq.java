/*
 * Serializes userid, sign and p with the common BaseRequest fields into a JSONObject and attaches
 * a key from requestUYITVMethod. It then hands the object to sendJSONData and returns the output
 * as the "method" form value.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyBeautifulNumRq extends BaseRequest {
	public String userid;
	public String sign;
	public String p;
	
	@Override
	public HashMap<String, String> getMap() {
		HashMap<String, String> hashmap = new HashMap<String, String>();
		JSONObject j = new JSONObject();
		try {
			j.put("userid",userid);
			j.put("sign", sign);
			j.put("p", p);
			j.put("version", version);
			j.put("channelID", channelID);
			j.put("platform", platform);
			j.put("e_roomid", e_roomid);
			if(!TextUtils.isEmpty(apptype)) j.put("apptype",apptype);
			if(!TextUtils.isEmpty(deviceid)) j.put("deviceid",deviceid);
			// Neither sign nor p is passed to the key call; only userid and the three client
			// fields are.
			j.put("key",VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "178"));
			hashmap.put("method", HttpPostContentUtil.getInstance().sendJSONData("27", j));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return hashmap;
	}
	
}
