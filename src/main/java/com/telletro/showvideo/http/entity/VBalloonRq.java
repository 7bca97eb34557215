/*
 * Packs its public fields and the inherited client fields into one JSONObject, adds a key from
 * VideoJNIUtil.requestUYITVMethod with the constant "168", and returns a map whose single "method"
 * entry is what sendJSONData gives for the code "25", the same code UserListByTypeRq uses.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/*同小女佣聊天产生心跳包*/
public class VBalloonRq extends BaseRequest {

	public String userid; 	/*用户ID*/
	/**
	 * Defaults to "-1" rather than null, so the roomid key is present in the JSON unless a caller
	 * sets it to null.
	 */
	public String roomid = "-1";   	/*房主ID,系统消息传-1*/
	public String count;
	public String time;	
	public String x;		
	public String y;
	public String phoneinfo;
	public String type;
	public String a;
	public String b;
	public String c;
	public String d;
	public String isPSpirit;
	public String pjson;
	public String sign;
	

	/**
	 * On a JSONException the stack trace is printed and an empty map is returned.
	 */
	public HashMap<String, String> getMap() {
		 HashMap<String, String> map = new HashMap<String, String>();  
		 JSONObject jsonobject = new JSONObject();
	    try {
	    	jsonobject.put("userid", userid);
			jsonobject.put("roomid", roomid);
			jsonobject.put("count", count);
			jsonobject.put("time", time);
			jsonobject.put("x", x);
			jsonobject.put("y", y);
			jsonobject.put("phoneinfo", phoneinfo);
			jsonobject.put("version", version);
			jsonobject.put("channelID", channelID);
			jsonobject.put("platform", platform);
			jsonobject.put("e_roomid", e_roomid);
			jsonobject.put("type", type);
			// a, b, c and d are copied verbatim; any that are null are left out of the JSON.
			jsonobject.put("a", a);
			jsonobject.put("b", b);
			jsonobject.put("c", c);
			jsonobject.put("d", d);
			jsonobject.put("isPSpirit", isPSpirit);
			jsonobject.put("pjson", pjson);
			jsonobject.put("sign", sign);
			
			

			// apptype and deviceid are added only when non-empty; the other fields are put even
			// when empty.
			if(!TextUtils.isEmpty(apptype))
				jsonobject.put("apptype", apptype);
			
			if(!TextUtils.isEmpty(deviceid))
				jsonobject.put("deviceid", deviceid);
			
			// The key depends only on userid, version, channelID, platform and "168", not on
			// count, time or the other payload fields.
			jsonobject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "168"));
			
			
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("25", jsonobject));

		} catch (JSONException e) {
			e.printStackTrace();
		}
	
		return map;
	}


}
