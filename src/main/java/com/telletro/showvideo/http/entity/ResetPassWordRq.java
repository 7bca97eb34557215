/*
 * Builds a password-reset request from userid, validatekey, newpass and the client fields.
 * VideoJNIUtil.resetPassWord derives a key from those three plus version, channelID and platform,
 * and the JSON is wrapped under code "46" into a "method" map.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPassWordRq extends BaseRequest {

	public String userid;
	public String newpass;
	public String validatekey;

	/**
	 * {@link #userid}
	 * {@link #validatekey}
	 * {@link #newpass}
	 * {@link #version}
	 * {@link #channelID}
	 * {@link #platform}
	 * 46
	 */
	public HashMap<String, String> getMap() {
		// Set all three fields first. A null one is left out of the JSON by put, yet it is still
		// passed as an argument to the key function.
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject obj = new JSONObject();
		try {
			obj.put("userid", userid);
			obj.put("validatekey", validatekey);
			obj.put("newpass", newpass);
			obj.put("version", version);
			obj.put("channelID", channelID);
			obj.put("platform", platform);
			obj.put("e_roomid", e_roomid);
			if (!TextUtils.isEmpty(apptype))
				obj.put("apptype", apptype);
			if (!TextUtils.isEmpty(deviceid))
				obj.put("deviceid", deviceid);
			// The six key arguments are positional in this exact order: userid, validatekey,
			// newpass, version, channelID, platform.
			obj.put("key", VideoJNIUtil.resetPassWord(userid, validatekey,newpass, version, channelID, platform));
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("46", obj));
		} catch (JSONException e) {
			// On exception the trace is printed and the returned map is empty.
			e.printStackTrace();
		}
		return map;
	}

}
