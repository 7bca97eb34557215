/*
 * Builds the parameter map for a password change. getMap puts the user, phone, SMS code, device
 * identifiers, old and new password and the inherited client values into a JSONObject. It adds a
 * key from VideoJNIUtil.requestUYITVMethod with the literal "146", and stores the
 * HttpPostContentUtil output for code "65" under "method".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPassByPhoneRq extends BaseRequest {
	public String userid;
	public String phonenumber;
	public String smscode;
	/**
	 * This field hides any inherited field named deviceid, so both deviceid puts in getMap read
	 * this one.
	 */
	public String deviceid;
	public String imei;
	public String imsi;
	public String oldpass;
	public String newpass;
	
	public HashMap<String, String> getMap() {
		HashMap<String, String> data = new HashMap<String, String>();
		JSONObject jo=new JSONObject();
		try {
			jo.put("userid", userid);
			jo.put("phonenumber", phonenumber);
			jo.put("smscode", smscode);
			jo.put("deviceid", deviceid);
			jo.put("imei", imei);
			jo.put("imsi", imsi);
			// Both passwords are placed into the JSON as set; nothing here compares them or checks
			// that they are non-empty.
			jo.put("oldpass", oldpass);
			jo.put("newpass", newpass);
			jo.put("version", version);
			jo.put("channelID", channelID);
			jo.put("platform", platform);
			jo.put("e_roomid", e_roomid);
			if (!TextUtils.isEmpty(apptype)) {
				jo.put("apptype", apptype);
			}
			// This put repeats the one above with the same value and key, so the JSON is unchanged
			// whenever it runs.
			if(!TextUtils.isEmpty(deviceid)){
				jo.put("deviceid", deviceid);
			}
			// Only userid and the client values, plus "146", feed the key; phone, SMS code and
			// password fields are not passed to it.
			String  key = VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "146");
			jo.put("key", key);
			String jsonstr=HttpPostContentUtil.getInstance().sendJSONData("65", jo);
			data.put("method",jsonstr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return data;
	}
}
