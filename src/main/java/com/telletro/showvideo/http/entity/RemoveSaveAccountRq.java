/*
 * Builds JSON from the account, token, sign and client fields and derives a key with code "230".
 * It wraps the JSON under code "90", and getPostBody turns the single "method" entry into an
 * OkHttp RequestBody.
 */
package com.telletro.showvideo.http.entity;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveSaveAccountRq extends BaseRequest {

	/**
	 * {@link #userid}
	 * {@link #version}
	 * {@link #channelID}
	 * {@link #platform}
	 * 230
	 */
	public String userid;
	public String p;
	public String devicetoken;
	public String sign;
	public String key;
	/**
	 * This deviceid, declared here, hides any inherited field of the same name; getParams sends
	 * this one.
	 */
	public String deviceid;
	
	public RequestBody getParams() {
		JSONObject obj=new JSONObject();
		HashMap<String,String > map=new HashMap<String, String>();
		try {
			obj.put("userid",userid);
			obj.put("p",p);
			obj.put("devicetoken",devicetoken);
			obj.put("sign",sign);
			obj.put("version",version);
			obj.put("channelID",channelID);
			obj.put("platform",platform);
			obj.put("e_roomid",e_roomid);
			// apptype and deviceid are put with no emptiness check: a null still drops the key,
			// but "" is sent.
			obj.put("apptype",apptype);
			obj.put("deviceid",deviceid);
			obj.put("key",VideoJNIUtil.requestUYITVMethod(userid,version,channelID,platform,"230"));
			map.put("method",HttpPostContentUtil.getInstance().sendJSONData("90",obj));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// If a JSONException occurred, the map has no "method" entry and getPostBody receives an
		// empty map.
		return getPostBody(map);
	}

}
