/*
 * Builds JSON from userid, p, type, name, friendid, fname, styletype and the client fields, and
 * derives a key with code "163". It wraps the JSON under code "37" and returns it as an OkHttp
 * body through getPostBody.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomMircRq extends BaseRequest {

	public String userid;
	public String p;
	public String type;
	public String name;
	public String friendid;
	public String fname;
	public String styletype;
	
	
	/*
	 * {@link #userid} 
	 * {@link #version} 
	 * {@link #channelID} 
	 * {@link #platform} 
	 * 	163
	 */
	public RequestBody getParams() {
		// Returns a RequestBody rather than the map, so the caller gets a ready post body.
		JSONObject obj=new JSONObject();
		HashMap<String, String> map = new HashMap<String, String>();
		try {
			obj.put("userid", userid);
			obj.put("p",p);
			obj.put("type",type);
			obj.put("name",name);
			obj.put("friendid",friendid);
			obj.put("fname",fname);
			obj.put("styletype",styletype);
			obj.put("version", version);
			obj.put("channelID", channelID);
			obj.put("platform", platform);
			obj.put("e_roomid", e_roomid);
			// Empty apptype or deviceid are skipped. Other fields set to "" are still sent, and
			// null ones are dropped by put.
			if(!TextUtils.isEmpty(apptype))   obj.put("apptype", apptype);
			if(!TextUtils.isEmpty(deviceid)) obj.put("deviceid", deviceid);
			// The key depends only on userid, version, channelID and platform; p, type, name,
			// friendid, fname and styletype do not affect it.
			obj.put("key",VideoJNIUtil.requestUYITVMethod(userid, version, channelID,platform,"163"));
			map.put("method",HttpPostContentUtil.getInstance().sendJSONData("37", obj));
		} catch (JSONException e) {
			// On exception getPostBody is handed an empty map.
			e.printStackTrace();
		}
		return getPostBody(map);
	}

}
