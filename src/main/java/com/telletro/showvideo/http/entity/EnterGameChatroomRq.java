/*
 * Builds a request map from userid, roomid, isonstealth, richeslevel, role and the client fields
 * inherited from BaseRequest. A key from VideoJNIUtil is added, and HttpPostContentUtil encodes
 * the JSON with "64" into the map's "method" entry. A JSONException leaves the map empty.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class EnterGameChatroomRq extends BaseRequest {

	public String userid;// 聊天人的id
	public String roomid;// 聊天房间id
	public String isonstealth;// 是否隐身
	public String richeslevel;// 富豪等级
	public String role;// 用户角色

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonobject = new JSONObject();
		// 创建JSONObject对象
		try {
			jsonobject.put("userid", userid); // 用户ID
			jsonobject.put("roomid", roomid);
			jsonobject.put("isonstealth", isonstealth);
			jsonobject.put("richeslevel", richeslevel);
			jsonobject.put("role", role);
			// These optional fields are put before version and the other shared fields, unlike the
			// sibling requests. The order of put calls does not change which keys the object
			// holds.
			if (!TextUtils.isEmpty(apptype)) {
				jsonobject.put("apptype", apptype);
			}
			if (!TextUtils.isEmpty(deviceid)) {
				jsonobject.put("deviceid", deviceid);
			}
			jsonobject.put("version", version);
			jsonobject.put("channelID", channelID);
			jsonobject.put("platform", platform);
			jsonobject.put("e_roomid", e_roomid);
			// The key uses "129", and the encoding call uses "64", the same value both
			// ExchangeProps requests send.
			jsonobject.put("key", VideoJNIUtil.requestUYITVMethod(userid,
					version, channelID, platform, "129"));
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData(
					"64", jsonobject));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}

}
