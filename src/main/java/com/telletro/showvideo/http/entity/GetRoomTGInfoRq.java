/*
 * Puts userid, roomid and the shared BaseRequest fields into JSON and adds a key from
 * VideoJNIUtil.requestGetRoomTGInfo over userid, version, channelID and platform. It passes the
 * JSON to HttpPostContentUtil under "25", the same code GetRoomDevoteListRq uses, and keeps the
 * result as "method".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRoomTGInfoRq  extends BaseRequest  {
	public String userid;//用户id
	public String roomid;//房间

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
	        
	        // For example, with apptype set to "" and deviceid left null, neither name appears in
	        // the JSON that is sent.
	        if(!TextUtils.isEmpty(apptype)){
	            json_object.put("apptype",apptype);
	            }
	            if(!TextUtils.isEmpty(deviceid)){
	            json_object.put("deviceid",deviceid);
	            }
	        
			json_object.put("key",VideoJNIUtil.requestGetRoomTGInfo(userid, version, channelID, platform));
       
	       String values =  HttpPostContentUtil.getInstance().sendJSONData("25", json_object);
	       
	       map.put("method", values);
	       	 
	      } catch (JSONException e) {
	       // The map is returned even after an exception, just without the method entry.
	       e.printStackTrace();
	      }
		 return map;
	}

}
