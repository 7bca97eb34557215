/*
 * Packs the user, type, device and token fields together with the inherited client fields into one
 * JSONObject. It adds a key derived natively from userid, version, channelID and platform.
 * HttpPostContentUtil then wraps the JSON under code "27", and the result becomes the single
 * "method" entry of the returned map.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PushInfoRq extends BaseRequest {
	
	public String userid;
	/**
	 * type defaults to "1" and is sent with that value unless a caller sets another before getMap.
	 */
	public String type="1";
	public String deviceid;
	public String devicetoken;
	
	/**
	 * {@link #userid}
	 * {@link #version}
	 * {@link #channelID}
	 * {@link #platform}
	 * 175
	 */
	public HashMap<String, String> getMap() {
		// Set every field before calling, because both the JSON and the key read them here.
		// org.json's put removes a key whose value is null, so unset fields are left out rather
		// than sent empty.
		HashMap<String,String> map=new HashMap<String, String>();
		JSONObject obj=new JSONObject();
		try {
			obj.put("userid",userid);
			obj.put("type",type);
			obj.put("deviceid",deviceid);
			obj.put("devicetoken",devicetoken);
			
			obj.put("version",version);
			obj.put("channelID",channelID);
			obj.put("platform",platform);
			obj.put("e_roomid",e_roomid);
			// apptype goes in only when non-empty; TextUtils.isEmpty treats null and "" alike.
			if(!TextUtils.isEmpty(apptype))   obj.put("apptype",apptype);
			if(!TextUtils.isEmpty(deviceid)) obj.put("deviceid",deviceid);
			// The key is derived with code "175", while the payload is wrapped under "27"; the two
			// codes are passed separately.
			obj.put("key",VideoJNIUtil.requestUYITVMethod(userid,version,channelID,platform,"175"));
			map.put("method",HttpPostContentUtil.getInstance().sendJSONData("27",obj));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}

}
