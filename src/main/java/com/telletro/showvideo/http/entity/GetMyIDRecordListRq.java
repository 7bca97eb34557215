/*
 * Builds the POST parameters for one page of prize records. userid, page and the shared
 * BaseRequest fields go into a JSON object. A requestUYITVMethod key with code "120" is added, and
 * HttpPostContentUtil's output for "55" is stored under method.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * id中奖列表
 * 
 */
public class GetMyIDRecordListRq extends BaseRequest {
	public String userid;
	public String page;

	@Override
	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject json = new JSONObject();
		try {
			json.put("userid", this.userid);
			// page travels as the caller's string and does not affect the key.
			json.put("page", this.page);
			json.put("version", this.version);
			json.put("channelID", this.channelID);
			json.put("platform", this.platform);
			json.put("e_roomid", this.e_roomid);
			// apptype and deviceid appear only when non-null and non-empty.
			if(!TextUtils.isEmpty(apptype)){
				json.put("apptype", this.apptype);
			}
			if(!TextUtils.isEmpty(deviceid)){
				json.put("deviceid", this.deviceid);
			}
			// The code "120" differs from the "119" used by GetNewLotteryListRq, even though both
			// are sent with "55".
			json.put("key", VideoJNIUtil.requestUYITVMethod(this.userid, this.version, this.channelID, this.platform,"120"));

			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("55", json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}
}
