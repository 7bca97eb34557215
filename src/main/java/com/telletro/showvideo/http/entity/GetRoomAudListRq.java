/*
 * Puts userid, roomid, page, signs and the shared BaseRequest fields into a JSON object. It adds a
 * key from VideoJNIUtil with the code "142" and hands the JSON to HttpPostContentUtil under "37".
 * The returned string is stored as "method" in the map that getMap returns.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取麦序接口
 * */
public class GetRoomAudListRq extends BaseRequest{
	public String userid;
	public String roomid;
	public String page;
	public String signs;

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject json_object = new JSONObject();
		 try {
			json_object.put("userid", userid);
			json_object.put("roomid", roomid);
			json_object.put("page", page);
			json_object.put("signs", signs);
			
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
	        
			// The key is derived from userid, version, channelID and platform, not from page or
			// signs. Asking for another page therefore leaves the key unchanged.
			json_object.put("key",VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "142"));
       
	       String values =  HttpPostContentUtil.getInstance().sendJSONData("37", json_object);
	       
	       map.put("method", values);
	       	 
	      } catch (JSONException e) {
	       // On a JSONException the trace is printed and the map comes back with no method entry.
	       e.printStackTrace();
	      }
		 return map;
	}
	
}
