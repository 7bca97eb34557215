/*
 * Builds the POST parameters for one request. The userid, the roomid and the shared BaseRequest
 * fields go into a JSON object, and a key derived from userid, version, channelID and platform is
 * added to it. The whole object is then passed to HttpPostContentUtil with the code "64", and the
 * returned string becomes the only "method" entry of the map.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRoomAGListRq extends BaseRequest{
	public String userid;
	public String roomid;

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject json_object = new JSONObject();
		 try {
			json_object.put("userid", userid);
			json_object.put("roomid", roomid);
			json_object.put("version",version);
	        json_object.put("channelID",channelID);
	        json_object.put("platform",platform);
	        json_object.put("e_roomid", e_roomid);
	        
	        // TextUtils.isEmpty is true for both null and "", so apptype and deviceid are left out
	        // of the JSON in either case.
	        if(!TextUtils.isEmpty(apptype)){
	            json_object.put("apptype",apptype);
	            }
	            if(!TextUtils.isEmpty(deviceid)){
	            json_object.put("deviceid",deviceid);
	            }
	        
			json_object.put("key",VideoJNIUtil.getRoomAGListRq(userid, version, channelID, platform));
       
	       String values =  HttpPostContentUtil.getInstance().sendJSONData("64", json_object);
	       
	       map.put("method", values);
	       	 
	      } catch (JSONException e) {
	       e.printStackTrace();
	      }
		 return map;
	}
	
}
