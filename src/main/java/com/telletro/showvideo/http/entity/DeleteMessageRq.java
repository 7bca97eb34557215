/*
 * Turns userid, type, pid and the client fields inherited from BaseRequest into a JSON object and
 * adds a key from VideoJNIUtil. It returns a map holding that object under "method", after
 * HttpPostContentUtil has encoded it with "90". An exception leaves the map empty.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteMessageRq extends BaseRequest {
	public String userid;
	public String type;
	public String pid;

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonobject = new JSONObject();
		// 创建JSONObject对象
		try {
			jsonobject.put("userid", userid);
			jsonobject.put("pid", pid);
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
			// Unlike most of the sibling requests, this key comes from getMessageList. That call
			// takes the four shared values and no fixed string, and type and pid play no part in
			// it.
			jsonobject.put("key", VideoJNIUtil.getMessageList(userid,
					version, channelID, platform));
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData(
					"90", jsonobject));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}
}
