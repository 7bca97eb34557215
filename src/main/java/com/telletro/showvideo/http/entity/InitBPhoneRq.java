/*
 * Packs userid and the BaseRequest values into JSON and adds a VideoJNIUtil key built with code
 * "145". It returns the sendJSONData result for "25" as the method entry of a map, which the
 * caller turns into a request.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class InitBPhoneRq extends BaseRequest{
	
	public String userid;
	
	public InitBPhoneRq(){
		
	}
	
	public HashMap<String, String> getMap(){
		HashMap<String,String> map=new HashMap<String,String>();
		JSONObject jsonobject=new JSONObject();
		try {
			jsonobject.put("userid", userid);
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
			// userid is both sent and fed into the key, so it must be set before getMap.
			jsonobject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform,"145"));
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("25", jsonobject));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}
}
