/*
 * Assembles userid and roomid with the BaseRequest values into JSON and signs it through
 * VideoJNIUtil with code "185". It returns the sendJSONData output for "25" as the method entry of
 * a map.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class InitRoomBcastRq extends BaseRequest{
	
	public String userid;
	public String roomid;
	
	public InitRoomBcastRq(){
		
	}
	
	public HashMap<String, String> getMap(){
		HashMap<String,String> map=new HashMap<String,String>();
		JSONObject jsonobject=new JSONObject();
		try {
			jsonobject.put("userid", userid);
			jsonobject.put("roomid", roomid);
			jsonobject.put("version", version);
			jsonobject.put("channelID", channelID);
			jsonobject.put("platform", platform);
			jsonobject.put("e_roomid", e_roomid);
			if (!TextUtils.isEmpty(apptype)) {
				jsonobject.put("apptype", apptype);
			}
			if (!TextUtils.isEmpty(deviceid)) {
				jsonobject.put("deviceid", deviceid);
			}
			// roomid is sent but is not fed into the key; the key is computed from userid,
			// version, channelID and platform only.
			jsonobject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform,"185"));
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("25", jsonobject));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Returns an empty map when a JSONException interrupts the puts, since method is added
		// last.
		return map;
	}
	public String key;

}
