/*
 * Builds the parameter map for a red-envelope request that carries a type and a command besides
 * the coin total and count. getMap writes these and the inherited common fields into JSON. It adds
 * a key from VideoJNIUtil.requestUYITVMethod with the fixed argument "121" and wraps everything
 * under "method" with code "54".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SendNewRedEnvelopeRq extends BaseRequest {

	public String userid;
	public String p;
	public String roomid;
	public String totalCoin;
	public String count;
	public String type;
	public String command;
	
	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonobject = new JSONObject();
		try {
			jsonobject.put("userid", userid);
			jsonobject.put("p", p);
			jsonobject.put("roomid", roomid);
			jsonobject.put("totalCoin", totalCoin);
			jsonobject.put("count", count);
			jsonobject.put("type", type);
			jsonobject.put("command", command);
			jsonobject.put("version", version);
			jsonobject.put("channelID", channelID);
			jsonobject.put("platform", platform);
			jsonobject.put("e_roomid", e_roomid);
			if (!TextUtils.isEmpty(apptype))
				jsonobject.put("apptype", apptype);
			if (!TextUtils.isEmpty(deviceid))
				jsonobject.put("deviceid", deviceid);

			// The key depends only on userid, version, channelID, platform and "121". totalCoin,
			// count, type and command appear in the body only.
			jsonobject.put(
					"key",
					VideoJNIUtil.requestUYITVMethod(userid, version,
							channelID, platform,
							"121"));
			map.put("method",
					HttpPostContentUtil.getInstance().sendJSONData("54",
							jsonobject));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}
	
}
