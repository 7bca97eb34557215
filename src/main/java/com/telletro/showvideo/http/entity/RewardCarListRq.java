/*
 * Puts userid, price and carid plus the client fields into JSON and derives a key with code "160"
 * from userid, version, channelID and platform. The JSON is wrapped under code "25" into a single
 * "method" entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardCarListRq extends BaseRequest {
	
	public String userid;
	public String price;
	public String carid;

	/**
	 * {@link #userid}
	 * {@link #version}
	 * {@link #channelID}
	 * {@link #platform}
	 * 	160
	 */
	public HashMap<String, String> getMap() {
		// price and carid are sent as the strings given, with no parsing or range check; a null
		// one is omitted by JSONObject.put.
		HashMap<String,String> map=new HashMap<String, String>();
		JSONObject obj=new JSONObject();  
		try {
			obj.put("userid",userid);
			obj.put("price",price);
			obj.put("carid",carid);
			obj.put("version",version);
			obj.put("channelID",channelID);
			obj.put("platform",platform);
			obj.put("e_roomid",e_roomid);
			if(!TextUtils.isEmpty(apptype))   obj.put("apptype",apptype);
			if(!TextUtils.isEmpty(deviceid)) obj.put("deviceid",deviceid);
			// The key ignores price and carid; only the identity and client fields feed it.
			obj.put("key",VideoJNIUtil.requestUYITVMethod(userid,version,channelID,platform,"160"));
			map.put("method",HttpPostContentUtil.getInstance().sendJSONData("25",obj));
		} catch (JSONException e) {
			// The map stays empty if put throws.
			e.printStackTrace();
		}
		return map;
	}

}
