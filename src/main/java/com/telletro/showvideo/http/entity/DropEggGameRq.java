/*
 * Builds a request map from userid, roomid, type and the client fields inherited from BaseRequest.
 * The key comes from VideoJNIUtil.dropEggGame, and HttpPostContentUtil encodes the JSON with "57"
 * into the map's "method" entry. If building fails, the map is returned empty.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DropEggGameRq extends BaseRequest {
	public String userid;
	public String roomid;
	public String type;

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonobject = new JSONObject();
		// 创建JSONObject对象
		try {
			jsonobject.put("userid", userid);									// 用户ID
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
			// This key covers all three request fields plus version, channelID and platform, so a
			// change to any of them changes the key.
			jsonobject.put("key", VideoJNIUtil.dropEggGame(userid, roomid, type,version, channelID,
					platform));
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData(
					"57", jsonobject));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}

}
