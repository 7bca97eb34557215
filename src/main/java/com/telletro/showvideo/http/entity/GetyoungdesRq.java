/*
 * Builds the POST body for a request that carries only userid and p beyond the shared BaseRequest
 * values. Its key is computed with code "225", and sendJSONData wraps the JSON under "90", whereas
 * the sibling requests here use "37" or "25".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GetyoungdesRq extends BaseRequest{
	public String p;
	public String userid;
	@Override
    public RequestBody getParams() {
    	JSONObject jsonobject=new JSONObject();
		HashMap<String,String> map=new HashMap<String,String>();
		try {
			jsonobject.put("userid", userid);
			jsonobject.put("p", p);
			
			jsonobject.put("version", version);
			jsonobject.put("channelID", channelID);
			jsonobject.put("platform", platform);
			jsonobject.put("e_roomid", e_roomid);
			if (!TextUtils.isEmpty(apptype)) {
				jsonobject.put("apptype", apptype);
			}
			if (!TextUtils.isEmpty(deviceid)) {
				jsonobject.put("deviceid", deviceid);
			}
			
			jsonobject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "225"));
			
			// Any JSONException is printed and swallowed, and getPostBody then receives a map
			// without method.
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("90", jsonobject));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getPostBody(map);
	}

}
