/*
 * Builds the POST body for a user-list query. The request fields and values inherited from
 * BaseRequest go into a JSON object, and a key from VideoJNIUtil is added. HttpPostContentUtil
 * then turns the JSON into the single method parameter that getPostBody encodes.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserListRq extends BaseRequest{
	public GetUserListRq(){
		
	}
	@Override
    public RequestBody getParams() {
    	JSONObject jsonobject=new JSONObject();
		HashMap<String,String> map=new HashMap<String,String>();
		try {
			jsonobject.put("userid", userid);
			jsonobject.put("p", p);
			jsonobject.put("gid", gid);
			jsonobject.put("type", type);
			jsonobject.put("page", page);
			jsonobject.put("devicetoken", devicetoken);
			
			jsonobject.put("version", version);
			jsonobject.put("channelID", channelID);
			jsonobject.put("platform", platform);
			jsonobject.put("e_roomid", e_roomid);
			// apptype and deviceid are sent only when non-empty; TextUtils.isEmpty treats null and
			// the empty string alike, so either one leaves the key out.
			if (!TextUtils.isEmpty(apptype)) {
				jsonobject.put("apptype", apptype);
			}
			if (!TextUtils.isEmpty(deviceid)) {
				jsonobject.put("deviceid", deviceid);
			}
			jsonobject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "234"));
			
			// If any put throws JSONException, the trace is printed and the map may lack method,
			// yet getPostBody still runs on it.
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("37", jsonobject));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getPostBody(map);
	}
	public String p;
	public String userid;
	/**
	 * Sent as "-1" unless the caller assigns another value before getParams.
	 */
	public String gid="-1";
	public String type;
	public String page;
	public String key;
	public String devicetoken;
	
}
