/*
 * Builds the form map for a room game request. It sends userid, p, roomid, type, count and
 * inherited client info as JSON under code "57" through HttpPostContentUtil and returns the result
 * under "method".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NewDropEggGameRq extends BaseRequest {
	
	public String userid,p,roomid,type,count;



	public HashMap<String,String> getMap() {
		HashMap<String,String> map= new HashMap<>();  
		JSONObject jsonobject = new JSONObject();  
		try {  
			// A null field is dropped from the JSON by org.json, while apptype and deviceid are
			// also omitted when empty.
			jsonobject.put("userid", userid);
			jsonobject.put("p", p);
			jsonobject.put("roomid", roomid);
			jsonobject.put("type", type);
			jsonobject.put("count", count);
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
			// The key signs userid, roomid and type with the client info; p and count are sent but
			// are not part of it.
			jsonobject.put("key", VideoJNIUtil.dropEggGame(userid, roomid, type, version, channelID, platform));
			// This is the last step in the try, so a JSONException returns an empty map.
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("57", jsonobject));
		} catch (JSONException e) {  
		    e.printStackTrace();  
		}  
		return map;
	}

}
