/*
 * Builds a request from a user ID, a friend ID and a room ID plus the shared BaseRequest fields.
 * Unlike the other builders here, it puts no "key" into the body. HttpPostContentUtil encodes the
 * body under code "25", and getMap returns the result as the map's "method" entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 追加家族好友
 */
public class AddFriendRq extends BaseRequest {

	/**用户ID*/
    public String userid;
    /**成员ID*/
    public String friendid;
    /**ONLINE时填写在线房间ID*/
    public String roomid = "-1";

	@Override
	public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<String, String>();
        JSONObject json = new JSONObject();
        try {
        	json.put("userid", userid);
        	json.put("friendid", friendid);
        	// The default "-1" is sent whenever the caller does not set roomid.
        	json.put("roomid", roomid);
        	json.put("version", BaseRequest.version);
            json.put("channelID", BaseRequest.channelID);
            json.put("platform", BaseRequest.platform);
            json.put("e_roomid", BaseRequest.e_roomid);
            if(!TextUtils.isEmpty(BaseRequest.apptype))
            	json.put("apptype", BaseRequest.apptype);
            if(!TextUtils.isEmpty(BaseRequest.deviceid))
            	json.put("deviceid", BaseRequest.deviceid);
            map.put("method", HttpPostContentUtil.getInstance().sendJSONData("25", json));
        }catch (JSONException e) {
        	e.printStackTrace();
		}
        return map;
    }
}
