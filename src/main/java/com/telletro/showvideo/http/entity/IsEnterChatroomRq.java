/*
 * Builds the form map for the chat room entry check. getMap puts the user, room and device fields
 * plus the common fields from BaseRequest into a JSONObject. It adds a key from
 * VideoJNIUtil.getIsEnterChatroom and stores the sendJSONData output for code "34" under method.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 判断用户是否有资格进入聊天室
 * 
 */
public class IsEnterChatroomRq extends BaseRequest {

	public String userid;
	public String roomid;
	public String richeslevel;
	public String role;// 是否房主标识(0，普通用户，1房主)
	public String isonstealth;// 标识马甲
    public String type;//0不需要飞屏道具, 1，需要判断飞屏道具
	public String entertype;

    /**
     * deviceid and devicetoken are declared in this class, and the JSON takes its values from
     * these fields.
     */
    public String deviceid;
    public String devicetoken;

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject json = new JSONObject();
		try {
			json.put("userid", userid);
			json.put("roomid", roomid);
			json.put("richeslevel", richeslevel);
			json.put("role", role);
			json.put("isonstealth", isonstealth);
			json.put("version", version);
			json.put("channelID", channelID);
			json.put("platform", platform);
			json.put("e_roomid", e_roomid);
			json.put("type", type);
			json.put("entertype", entertype);
            json.put("deviceid", deviceid);
			if (!TextUtils.isEmpty(apptype)) {
			    json.put("apptype", apptype);
			}
			if (!TextUtils.isEmpty(deviceid)) {
                json.put("deviceid", deviceid);
			}
            // devicetoken is put with no emptiness check, unlike apptype.
            json.put("devicetoken", devicetoken);
			// The key is computed from userid and roomid only, so changing any other field leaves
			// it the same.
			json.put("key", VideoJNIUtil.getIsEnterChatroom(userid, roomid));
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("34", json));

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;

	}
}
