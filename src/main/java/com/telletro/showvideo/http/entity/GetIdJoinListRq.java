/*
 * Builds the POST parameters for one page of the join list. userid, page and the shared
 * BaseRequest fields are placed in a JSON object. A key from requestUYITVMethod with code "198" is
 * added, and HttpPostContentUtil's output for "62" and that object is returned under method.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * id参加列表
 * 
 */
public class GetIdJoinListRq extends BaseRequest {
	public String userid;
	public String page;

	@Override
	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject json = new JSONObject();
		try {
			json.put("userid", this.userid);
			// page goes through unchanged, and it plays no part in the key.
			json.put("page", this.page);
			json.put("version", this.version);
			json.put("channelID", this.channelID);
			json.put("platform", this.platform);
			json.put("e_roomid", this.e_roomid);
			// Optional fields: apptype and deviceid are left out when null or empty.
			if(!TextUtils.isEmpty(apptype)){
				json.put("apptype", this.apptype);
			}
			if(!TextUtils.isEmpty(deviceid)){
				json.put("deviceid", this.deviceid);
			}
		
			// The code "198" is the only input that sets this key apart from the goods list keys
			// built with the same user fields.
			json.put("key", VideoJNIUtil.requestUYITVMethod(this.userid, this.version, this.channelID, this.platform,"198"));

			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("62", json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}
}
