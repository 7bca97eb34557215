/*
 * Builds a request that names a friend ID, a type code and an optional reason. These and the
 * shared BaseRequest fields go into a JSON body, and VideoJNIUtil.getAddChatBlack computes the
 * "key". HttpPostContentUtil encodes the body under code "37" into the returned map's "method"
 * entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加入或解除聊天黑名单
 */
public class AddChatBlackRq extends BaseRequest {

	/**用户UID*/
	public String userid;
	/**加入黑名单成员ID*/
	public String friendid;
	/**
	 * 0：加入黑名单 <br/>
	 * 1：解除聊天黑名单<br/>
	 */
	public String type;
	/**解除理由（可为空）*/
	public String des;

	@Override
	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<>();
		JSONObject json = new JSONObject();
		try {
			json.put("userid", userid);
			json.put("friendid", friendid);
			json.put("type", type);
			// When des is null, JSONObject.put removes the name, so the body then has no "des"
			// entry.
			json.put("des", des);
			json.put("version", BaseRequest.version);
			json.put("channelID", BaseRequest.channelID);
			json.put("platform", BaseRequest.platform);
			json.put("e_roomid", BaseRequest.e_roomid);
			if (!TextUtils.isEmpty(BaseRequest.apptype))
				json.put("apptype", BaseRequest.apptype);
			if (!TextUtils.isEmpty(BaseRequest.deviceid))
				json.put("deviceid", BaseRequest.deviceid);
			// The key takes only userid, friendid and the inherited version. type and des do not
			// change it, so the two type values yield the same key.
			json.put("key", VideoJNIUtil.getAddChatBlack(userid, friendid, version));
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("37", json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}

}
