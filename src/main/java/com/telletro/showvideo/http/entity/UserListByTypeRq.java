/*
 * Builds the request for a paged user list: getMap puts userid, friendid, type, page and the
 * inherited client fields into JSON, adds a key from VideoJNIUtil.requestUYITVMethod, and returns
 * a single "method" entry produced by sendJSONData with the code "25".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/*获取用户关注正在直播列表*/
public class UserListByTypeRq extends BaseRequest {

	public String userid; /*用户ID*/
	public String friendid; /*好友id*/
	public String type;		/*类型  关注: attention 好友: friend 粉丝: fans 家族 roomsocaity*/
	public String page;  /*页码*/
	public String key;   /*校验code*/
	

	/**
	 * Null fields are dropped from the JSON, and on a JSONException the map is returned empty.
	 */
	public HashMap<String, String> getMap() {
		 HashMap<String, String> map = new HashMap<String, String>();  
		 JSONObject jsonobject = new JSONObject();
	    try {
	    	jsonobject.put("userid", userid);
	    	jsonobject.put("friendid", friendid);
	    	jsonobject.put("type", type);
	    	jsonobject.put("page", page);
			jsonobject.put("version", version);
			jsonobject.put("channelID", channelID);
			jsonobject.put("platform", platform);
			jsonobject.put("e_roomid", e_roomid);
			
			if(!TextUtils.isEmpty(apptype))
				jsonobject.put("apptype", apptype);
			
			if(!TextUtils.isEmpty(deviceid))
				jsonobject.put("deviceid", deviceid);
			
			// The key is computed from userid, version, channelID, platform and the constant "182"
			// only, so friendid, type and page do not affect it.
			jsonobject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "182"));
			
			
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("25", jsonobject));

		} catch (JSONException e) {
			e.printStackTrace();
		}
	
		return map;
	}


}
