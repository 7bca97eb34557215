/*
 * Builds a paged list request from the user, viewer, level and type fields plus the client fields.
 * The key is derived from userid, version, page and type, and the JSON is wrapped under code "07"
 * into a "method" map.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestFriendListRq extends BaseRequest {

	public String userid;
	public String myid;
	public String richeslevel;
	public String type; 
	public String key;   

	/**
	 * page defaults to "1". It is both sent and passed into the key, so changing it changes the
	 * key inputs.
	 */
	public String page="1";

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject obj = new JSONObject();
		try {
			obj.put("userid",userid);
			obj.put("myid",myid);
			obj.put("richeslevel",richeslevel);
			obj.put("type",type);
			obj.put("version",version);
			obj.put("channelID",channelID);
			obj.put("platform",platform);
			obj.put("e_roomid" ,e_roomid);
			if(!TextUtils.isEmpty(apptype))    obj.put("apptype" ,apptype);
			if(!TextUtils.isEmpty(deviceid))    obj.put("deviceid" ,deviceid);
			obj.put("page",page);  
			// Here channelID and platform are not key inputs, but page and type are; a different
			// page or type passes different arguments to getFriendListRq.
			obj.put("key",VideoJNIUtil.getFriendListRq(userid,version,page,type));
			map.put("method",HttpPostContentUtil.getInstance().sendJSONData("07",obj));
		} catch (JSONException e) {
			// On exception the map is returned empty.
			e.printStackTrace();  
		}
		return map;
	}

}
