/*
 * Builds the parameter map for a red-envelope request with a coin total and a count. getMap writes
 * them and the common fields into JSON and adds a key from VideoJNIUtil.sendRedEnvelope. It wraps
 * the result under "method" with code "54", the same code SendNewRedEnvelopeRq uses.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SendRedEnvelopeRq extends BaseRequest {

	public String userid;
	public String p;
	public String roomid;
	public String totalCoin;
	public String count;

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonobject = new JSONObject();
		try {
			jsonobject.put("userid", userid);
			jsonobject.put("p", p);
			jsonobject.put("roomid", roomid);
			jsonobject.put("totalCoin", totalCoin);
			jsonobject.put("count", count);
			jsonobject.put("version", version);
			jsonobject.put("channelID", channelID);
			jsonobject.put("platform", platform);
			jsonobject.put("e_roomid", e_roomid);
			if (!TextUtils.isEmpty(apptype))
				jsonobject.put("apptype", apptype);
			if (!TextUtils.isEmpty(deviceid))
				jsonobject.put("deviceid", deviceid);

			// Unlike SendNewRedEnvelopeRq, the key here takes totalCoin and count as well, in the
			// order userid, totalCoin, count, version, channelID, platform.
			jsonobject.put(
					"key",
					VideoJNIUtil.sendRedEnvelope(userid, totalCoin, count,
							version, channelID, platform));
			map.put("method",
					HttpPostContentUtil.getInstance().sendJSONData("54",
							jsonobject));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}
}
