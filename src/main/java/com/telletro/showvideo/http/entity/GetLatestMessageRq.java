/*
 * Builds the POST parameters for the latest-message request. userid, sid, pid, aid and the shared
 * BaseRequest fields go into a JSON object. VideoJNIUtil.getMessageList supplies the key, and
 * HttpPostContentUtil converts the object with "90" into the method entry of the returned map.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

//最新消息
public class GetLatestMessageRq extends BaseRequest {

 	public String userid;
 	public String sid;
 	public String pid;
 	public String aid;

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject json = new JSONObject();
		try {
			json.put("userid", userid);
			// sid, pid and aid are sent as set; none of them is checked here.
			json.put("sid", sid);
			json.put("pid", pid);
			json.put("aid", aid);
			json.put("version", version);
			json.put("channelID", channelID);
			json.put("platform", platform);
			json.put("e_roomid", e_roomid);

			// apptype and deviceid are included only when they are non-null and non-empty.
			if (!TextUtils.isEmpty(apptype)) {
				json.put("apptype", apptype);
			}
			if (!TextUtils.isEmpty(this.deviceid)) {
				json.put("deviceid", deviceid);
			}
			// The key uses only userid, version, channelID and platform, so it is identical to
			// GetMessageListRq's key for the same values.
			json.put("key", VideoJNIUtil.getMessageList(userid, version, channelID, platform));
	 
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("90", json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}

}
