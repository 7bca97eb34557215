/*
 * Builds the parameters for a request about the room owner given by friendid. userid, friendid and
 * the shared BaseRequest fields go into JSON, a key is added with the code "191", and the JSON is
 * sent through HttpPostContentUtil under "64". The result is stored as "method".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRoomCarListRq extends BaseRequest{
	
	public String userid;//用户ID
	public String friendid;//房主id

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject json_object = new JSONObject();
		 try {
			json_object.put("userid",userid);
			json_object.put("friendid",friendid);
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
	        
			// friendid is sent in the JSON but is not an input of the key.
			json_object.put("key",VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "191"));
       
	       String values =  HttpPostContentUtil.getInstance().sendJSONData("64", json_object);
	       
	       map.put("method", values);
	       	 
	      } catch (JSONException e) {
	       // On a JSONException the trace is printed and the map comes back with no method entry.
	       e.printStackTrace();
	      }
		 return map;
	}
	
}
