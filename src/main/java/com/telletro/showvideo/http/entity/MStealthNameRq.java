/*
 * Builds the parameter map for a single call. getMap puts userid, stealthname, sign and the
 * inherited client values into a JSONObject, adds a key from VideoJNIUtil.requestMStealthname, and
 * stores the HttpPostContentUtil output for code "99" under "method". Fields must be set before
 * getMap, which reads them once.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MStealthNameRq extends BaseRequest{
	public String userid;

	public String stealthname;

	public String sign;
	
	public HashMap<String, String> getMap() {
		HashMap<String, String> data = new HashMap<String, String>();
		JSONObject jo=new JSONObject();
		try {
			jo.put("userid", userid);
			jo.put("stealthname", stealthname);
			jo.put("sign", sign);
			
			jo.put("version", version);
			jo.put("channelID", channelID);
			jo.put("platform", platform);
			jo.put("e_roomid", e_roomid);
			if (!TextUtils.isEmpty(apptype)) {
				jo.put("apptype", apptype);
			}
			if(!TextUtils.isEmpty(deviceid)){
				jo.put("deviceid", deviceid);
			}
			// Only userid and the client values feed the key; stealthname and sign are sent but
			// are not passed to the key call.
			String key = VideoJNIUtil.requestMStealthname(userid, version, channelID, platform);
			jo.put("key", key);
			String jsonstr = HttpPostContentUtil.getInstance().sendJSONData("99", jo);
			data.put("method", jsonstr);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return data;
	}
}
