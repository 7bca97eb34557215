/*
 * Sends userid, friendid and the shared BaseRequest fields as JSON through HttpPostContentUtil
 * under "77", and stores the result as "method". Its key comes from
 * VideoJNIUtil.requestGetRoomGuardianList, which, unlike most sibling requests here, also takes
 * friendid. The key therefore depends on both ids.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRoomGuardianListRq extends BaseRequest{
	
	public String userid;	//用户ID
	public String friendid;   //主播ID

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject json_object = new JSONObject();
		 try {
			json_object.put("userid",userid);
			json_object.put("friendid",friendid);
			json_object.put("channelID",channelID);
			json_object.put("version",version);
	        json_object.put("platform",platform);
	        json_object.put("e_roomid", e_roomid);
	        
	        if(!TextUtils.isEmpty(apptype)){
	            json_object.put("apptype",apptype);
	            }
	            if(!TextUtils.isEmpty(deviceid)){
	            json_object.put("deviceid",deviceid);
	            }
	        
			// The key is computed only here from the current field values. After changing userid
			// or friendid, getMap must be called again to get a matching key.
			json_object.put("key",VideoJNIUtil.requestGetRoomGuardianList(userid,friendid,version,channelID,platform));
       
	       String values =  HttpPostContentUtil.getInstance().sendJSONData("77", json_object);
	       
	       map.put("method", values);
	       	 
	      } catch (JSONException e) {
	       e.printStackTrace();
	      }
		 return map;
	}

}
