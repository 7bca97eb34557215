/*
 * Builds a request map from userid, roomid, type and the client fields inherited from BaseRequest.
 * getDevoteListRq in VideoJNIUtil supplies the key, and HttpPostContentUtil encodes the finished
 * JSON with "01" into the "method" entry. A JSONException leaves the map empty.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DevoteListRq extends BaseRequest {
	public String userid;
	public String roomid;
	public String type;

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonobject = new JSONObject();
		// 创建JSONObject对象
		try {
			jsonobject.put("userid", userid);									
			jsonobject.put("roomid", roomid);
			jsonobject.put("type", type);			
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
			// The key depends on userid, roomid, type, version and channelID. platform is not
			// passed, so a different platform value gives the same key.
			jsonobject.put("key", VideoJNIUtil.getDevoteListRq(userid, roomid, type,version, channelID));
			// "01" differs from the values used by the other requests here. Copying this class for
			// a new call means changing it too.
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData(
					"01", jsonobject));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}	
	
}
