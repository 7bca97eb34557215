/*
 * Builds the POST parameters for the props list. userid and the shared BaseRequest fields are put
 * into a JSON object. A requestUYITVMethod key with code "133" is added, and the object passed to
 * HttpPostContentUtil with "64" produces the string stored under method.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取道具列表
 * 
 */
public class GetMPropsListRq extends BaseRequest {

	public String userid;


	@Override
	public HashMap<String, String> getMap() {



		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject json = new JSONObject();
		try {
			// There is no page parameter, so the whole list is requested in one call.
			json.put("userid", this.userid);
			json.put("version", this.version);
			json.put("channelID", this.channelID);
			json.put("platform", this.platform);
			json.put("e_roomid", this.e_roomid);
			// apptype and deviceid are skipped when TextUtils.isEmpty returns true.
			if(!TextUtils.isEmpty(apptype)){
				json.put("apptype", this.apptype);
			}
			if(!TextUtils.isEmpty(deviceid)){
				json.put("deviceid", this.deviceid);
			}
			// Only the code "133" separates this key from the medal list key, which uses "132"
			// with the same four user fields.
			json.put("key", VideoJNIUtil.requestUYITVMethod(this.userid, this.version, this.channelID, this.platform,"133"));

			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("64", json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	
	
	}

}
