/*
 * Builds the parameter map for one call. getMap writes userid, roomid, sign and the inherited
 * client values into a JSONObject, then adds a key from VideoJNIUtil.knockRedEnvelope. It stores
 * the HttpPostContentUtil output for code "54" under "method" and returns the map itself rather
 * than a request body.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class KnockRedEnvelopeRq extends BaseRequest{
	public String userid;
	public String roomid;
	public String sign;
	
	public HashMap<String, String> getMap() {
		
		HashMap<String, String> data = new HashMap<String, String>();
		JSONObject jo=new JSONObject();
		try {
			jo.put("userid", userid);
			jo.put("roomid", roomid);
			jo.put("sign", sign);
			
			jo.put("version", version);
			jo.put("channelID", channelID);
			jo.put("platform", platform);
			jo.put("e_roomid", e_roomid);
			// TextUtils.isEmpty is true for both null and a zero-length string, so in either case
			// the key is left out instead of being sent blank.
			if (!TextUtils.isEmpty(apptype)) {
				jo.put("apptype", apptype);
			}
			if(!TextUtils.isEmpty(deviceid)){
				jo.put("deviceid", deviceid);
			}
			// Here userid, roomid and sign all feed the key together with the client values, so
			// changing any of them changes the key.
			String  key = VideoJNIUtil.knockRedEnvelope(userid, roomid, sign,version,channelID,platform);
			jo.put("key", key);
			
			String jsonstr=HttpPostContentUtil.getInstance().sendJSONData("54",jo);
			data.put("method", jsonstr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return data;
	}

}
