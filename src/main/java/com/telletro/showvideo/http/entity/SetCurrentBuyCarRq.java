/*
 * Builds the parameter map for choosing a car. getMap puts userid, carid and the common fields
 * into JSON, adds a key from VideoJNIUtil.getMyCarListRq over userid, version, channelID and
 * platform, and stores the code "27" output under "method".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SetCurrentBuyCarRq extends BaseRequest{
	public String userid;
	public String carid;
	public HashMap<String,String> getMap(){
		HashMap<String,String> map = new HashMap<String,String>();
		JSONObject jsonobject = new JSONObject();
		try {
			jsonobject.put("userid", userid);
			jsonobject.put("carid", carid);
			jsonobject.put("version", version);
			jsonobject.put("channelID", channelID);
			jsonobject.put("platform", platform);
			jsonobject.put("e_roomid", e_roomid);
			if(!TextUtils.isEmpty(apptype))jsonobject.put("apptype", apptype);
			if(!TextUtils.isEmpty(deviceid))jsonobject.put("deviceid", deviceid);
			// carid is not an argument of the key call; it travels in the body only.
			jsonobject.put("key", VideoJNIUtil.getMyCarListRq(userid, version, channelID, platform));
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("27", jsonobject));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
		
	}
}
