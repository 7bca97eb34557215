/*
 * Returns an okhttp RequestBody instead of a map. The JSON of userid, p, roomid and the shared
 * fields is keyed with code "241" and sent through HttpPostContentUtil under "37". The result is
 * placed as "method" in a map, and getPostBody from BaseRequest turns that map into the body.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRoomRedEnvelopeRq extends BaseRequest{
	public String userid;//用户ID
	public String roomid;
	public String p;

	public RequestBody getParams() {
		JSONObject json_object = new JSONObject();
		 HashMap<String, String> map = new HashMap<String, String>();
		 try {
		        json_object.put("userid", userid);
		        json_object.put("p", p);
		        json_object.put("roomid", roomid);
		        json_object.put("version", version);
		        json_object.put("channelID", channelID);
		        json_object.put("platform", platform);
		        json_object.put("e_roomid", e_roomid);
		        
		        if(!TextUtils.isEmpty(apptype)){
		            json_object.put("apptype",apptype);
		            }
		            if(!TextUtils.isEmpty(deviceid)){
		            json_object.put("deviceid",deviceid);
		            }
		            
		        json_object.put("key",VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "241"));
		        String values = HttpPostContentUtil.getInstance().sendJSONData("37",json_object);
		     
		        map.put("method", values);
		        	
		      } catch (JSONException e) {
		       e.printStackTrace();
		      }
		    // If a JSONException was caught, getPostBody still runs, but on a map with no method
		    // entry.
		    return getPostBody(map);
	}
	
}
