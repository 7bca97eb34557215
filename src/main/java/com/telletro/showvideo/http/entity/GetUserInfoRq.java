/*
 * Puts userid, richeslevel, friendid, type and the shared BaseRequest fields into JSON. It adds a
 * key from VideoJNIUtil with the code "116", sends the JSON through HttpPostContentUtil under
 * "04", and returns the result as the "method" entry of a map.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserInfoRq extends BaseRequest  {
	public String userid;
	public String type;
	public String richeslevel;
	public String friendid;

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject json_object = new JSONObject();
		 try {
			json_object.put("userid", userid);
			json_object.put("richeslevel", richeslevel);
			json_object.put("friendid", friendid);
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
	        
			// Of the request's own fields only userid feeds the key. friendid, type and
			// richeslevel appear only in the JSON.
			json_object.put("key",VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "116"));
       
	       String values =  HttpPostContentUtil.getInstance().sendJSONData("04", json_object); 	       		        
	       map.put("method", values);
	       	 
	      } catch (JSONException e) {
	       // On a JSONException the trace is printed and the map is returned with no method entry.
	       e.printStackTrace();
	      }
		 return map;
	}

}
