/*
 * Puts userid, type and the shared BaseRequest fields into JSON and adds a key from VideoJNIUtil
 * with the code "160". It sends the JSON through HttpPostContentUtil under "97" and returns the
 * result as the "method" entry of the map.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSinglePrivilegeListRq extends BaseRequest  {
	public String userid;
	public String type;

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject json_object = new JSONObject();
		 try {
			json_object.put("userid", userid);
			json_object.put("type",type);
			json_object.put("version",version);
	        json_object.put("channelID",channelID);
	        json_object.put("platform",platform);
	        json_object.put("e_roomid", e_roomid);
	        
	        if(!TextUtils.isEmpty(apptype)){
	            json_object.put("apptype",apptype);
	            }
	            if(!TextUtils.isEmpty(deviceid)){
	            json_object.put("deviceid",deviceid);
	            }
	        
			// type is sent but is not an input of the key, which depends only on userid, version,
			// channelID, platform and the fixed "160".
			json_object.put("key",VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "160"));
	       
	       String values =  HttpPostContentUtil.getInstance().sendJSONData("97", json_object);
	       
	       map.put("method", values);
	       	 
	      } catch (JSONException e) {
	       // After a JSONException the returned map has no method entry.
	       e.printStackTrace();
	      }
		 return map;
	}

}
