/*
 * Builds a broadcast request: getMap copies userid, p, type, content, roomid and the inherited
 * client fields into JSON, adds a key from VideoJNIUtil.validateSendBroadcast, and returns a
 * single "method" entry made by sendJSONData with the code "52".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/*发系统公告 ,后台管理功能*/
public class ValidateSendBroadcastRq extends BaseRequest {

	public String userid;
	public String p;
	public String type;
	public String content;
	public String roomid;
	
	public HashMap<String, String> getMap() {
		 HashMap<String, String> map = new HashMap<String, String>();  
		 JSONObject jsonobject = new JSONObject();
	    try {
			jsonobject.put("userid", userid);
			jsonobject.put("p", p);
			jsonobject.put("type", type);
			jsonobject.put("content", content);
			jsonobject.put("roomid", roomid);
			jsonobject.put("version", version);
			jsonobject.put("channelID", channelID);
			jsonobject.put("platform", platform);
			jsonobject.put("e_roomid", e_roomid);
			
			// apptype and deviceid are added only when non-empty; null fields above are simply
			// omitted.
			if(!TextUtils.isEmpty(apptype))
				jsonobject.put("apptype", apptype);
			
			if(!TextUtils.isEmpty(deviceid))
				jsonobject.put("deviceid", deviceid);
			
			// The key is derived from userid, type, version, channelID and platform; content and
			// roomid are sent but do not enter it.
			String key = VideoJNIUtil.validateSendBroadcast(userid, type, version, channelID, platform);
			
			jsonobject.put("key", key);
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("52", jsonobject));

		} catch (JSONException e) {
			e.printStackTrace();
		}
	
		return map;
	}


}
