/*
 * Packs a phone-number login into the map the HTTP layer posts. getMap copies the phone number,
 * SMS code, device identifiers, notification fields and inherited client values into a JSONObject.
 * It adds a key, wraps the JSON through HttpPostContentUtil with code "37", and stores the result
 * under "method".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginByPhoneRq extends BaseRequest {
	public String phonenumber;
	public String smscode;
	public String type;
	/**
	 * This field hides any inherited field named deviceid, so every use of deviceid in getMap
	 * reads this one.
	 */
	public String deviceid;
	public String imei;
	public String imsi;
	public String pbrand;
	public String roomid;
	public String phoneinfo;
	public String isnotify;
	public String devicetoken;
	/**
	 * Defaults to "-1", which is sent unless the caller assigns another value before getMap runs.
	 */
	public String regsign = "-1";
	public String notifytype;
	public HashMap<String, String> getMap() {
		HashMap<String, String> data = new HashMap<String, String>();
		JSONObject jo=new JSONObject();
		try {
			jo.put("phonenumber", phonenumber);
			jo.put("smscode", smscode);
			jo.put("type", type);
			// deviceid is put here without a check and again below only when non-empty. The second
			// put writes the same value under the same key, so the JSON ends up as it is after
			// this line.
			jo.put("deviceid", deviceid);
			jo.put("imei", imei);
			jo.put("imsi", imsi);
			jo.put("pbrand", pbrand);
			jo.put("version", version);
			jo.put("channelID", channelID);
			jo.put("platform", platform);
			jo.put("e_roomid", e_roomid);
			jo.put("roomid", roomid);
			jo.put("phoneinfo", phoneinfo);
			jo.put("isnotify", isnotify);
			jo.put("devicetoken", devicetoken);
			jo.put("regsign", regsign);
			if (!TextUtils.isEmpty(apptype)) {
				jo.put("apptype", apptype);
			}
			if(!TextUtils.isEmpty(deviceid)){
				jo.put("deviceid", deviceid);
			}
			jo.put("notifytype", notifytype);
			// The key call gets the literal "-1" where other requests pass a user id, together
			// with the literal "144"; no field of this request besides the client values affects
			// the key.
			jo.put("key", VideoJNIUtil.requestUYITVMethod("-1", version, channelID, platform, "144"));
			String jsonstr=HttpPostContentUtil.getInstance().sendJSONData("37", jo);
			data.put("method", jsonstr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return data;
	}
}
