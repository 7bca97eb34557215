/*
 * Builds the POST parameters for one page of lottery records. userid, page and the shared
 * BaseRequest fields are put into a JSON object. A requestUYITVMethod key with code "119" is
 * added, and HttpPostContentUtil's result for "55" is stored under method.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 中奖记录列表
 * 
 */
public class GetNewLotteryListRq extends BaseRequest {
	public String userid;
	public String page;

	@Override
	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject json = new JSONObject();
		try {
			json.put("userid", this.userid);
			// page is passed through as given and plays no part in the key.
			json.put("page", this.page);
			json.put("version", this.version);
			json.put("channelID", this.channelID);
			json.put("platform", this.platform);
			json.put("e_roomid", this.e_roomid);
			// apptype and deviceid are skipped when null or empty.
			if(!TextUtils.isEmpty(apptype)){
				json.put("apptype", this.apptype);
			}
			if(!TextUtils.isEmpty(deviceid)){
				json.put("deviceid", this.deviceid);
			}
			// The code "119" is what separates this key from GetMyIDRecordListRq's "120" for the
			// same user fields.
			json.put("key", VideoJNIUtil.requestUYITVMethod(this.userid, this.version, this.channelID, this.platform,"119"));

			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("55", json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}
}
