/*
 * Assembles the parameters for a detail query selected by did and paged by page. It returns them
 * as a raw map rather than a RequestBody, leaving encoding to the caller. The JSON holds the
 * request fields, the BaseRequest values and a VideoJNIUtil key built with code "217".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetdydetailsRq extends BaseRequest{
	public String p;
	public String userid;
	public String friendid;
	public String page;
	public String did;
	public GetdydetailsRq(){
		
	}
	
	public HashMap<String, String> getMap(){
		HashMap<String,String> map=new HashMap<String,String>();
		JSONObject jsonobject=new JSONObject();
		try {
			jsonobject.put("userid", userid);
			jsonobject.put("p", p);
			jsonobject.put("friendid", friendid);
			jsonobject.put("did", did);
			jsonobject.put("page", page);
			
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
			
			jsonobject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "217"));
			
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("37", jsonobject));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// On JSONException the returned map is empty, because method is added only after every put
		// has succeeded.
		return map;
	}

}
