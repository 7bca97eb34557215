/*
 * Builds the parameter map for an SMS-code request. getMap puts userid, smscode, type, p, imei,
 * imsi, deviceid and the common fields into JSON. It adds a key from VideoJNIUtil.getSmsCode over
 * userid, smscode, type, version, channelID and platform, and wraps the object under "method" with
 * code "46".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsCodeRq extends BaseRequest {

	public String userid;
	public String smscode;
	public String type;
	public String p;

	public String imei;
	public String imsi;
	public String deviceid;

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonobject = new JSONObject();
		try {
			jsonobject.put("userid", userid);
			jsonobject.put("smscode", smscode);
			jsonobject.put("type", type);
			jsonobject.put("version", version);
			jsonobject.put("channelID", channelID);
			// deviceid is put here unconditionally and again below only when non-empty, with the
			// same value, so an empty string stays in the body. imei and imsi are dropped only
			// when null.
			jsonobject.put("deviceid", deviceid);
			jsonobject.put("imei", imei);
			jsonobject.put("imsi", imsi);
			jsonobject.put("p", p);
			jsonobject.put("platform", platform);
			jsonobject.put("e_roomid", e_roomid);
			if (!TextUtils.isEmpty(apptype))
				jsonobject.put("apptype", apptype);
			if (!TextUtils.isEmpty(deviceid))
				jsonobject.put("deviceid", deviceid);
			jsonobject.put(
					"key",
					VideoJNIUtil.getSmsCode(userid, smscode, type, version,
							channelID, platform));

			map.put("method",
					HttpPostContentUtil.getInstance().sendJSONData("46",
							jsonobject));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}

}
