/*
 * Puts userid and p with the inherited client fields into JSON and signs it with a key from
 * VideoJNIUtil.removePhoneBindingRq. It then wraps the JSON under code "37" into a one-entry
 * "method" map.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RemovePhoneBindingRq extends BaseRequest {
	
	public String userid;
	public String p;
	
	/**
	 * {@link #userid}
	 * {@link #version}
	 * {@link #channelID}
	 * {@link #platform}
	 * 37
	 */
	public HashMap<String, String> getMap() {
		// Set fields before calling. Null values are dropped by JSONObject.put, while empty
		// strings are still sent, except for apptype and deviceid, which are skipped when empty.
		HashMap<String,String> map=new HashMap<String, String>();
		JSONObject obj=new JSONObject();
		try {
			obj.put("userid",userid);
			obj.put("p",p);
			obj.put("version",version);
			obj.put("channelID",channelID);
			obj.put("platform",platform);
			obj.put("e_roomid",e_roomid);
			if(!TextUtils.isEmpty(apptype))   obj.put("apptype",apptype);
			if(!TextUtils.isEmpty(deviceid)) obj.put("deviceid",deviceid);
			// The key depends only on userid, version, channelID and platform, so p does not feed
			// it.
			obj.put("key",VideoJNIUtil.removePhoneBindingRq(userid,version,channelID,platform));
			map.put("method",HttpPostContentUtil.getInstance().sendJSONData("37",obj));
		} catch (JSONException e) {
			// On failure the trace is printed and an empty map is returned.
			e.printStackTrace();
		}
		return map;
	}

}
