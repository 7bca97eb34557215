/*
 * Builds the POST parameters for one page of the goods preview list. userid and page are packed
 * into a JSON object with the shared BaseRequest fields. A requestUYITVMethod key with code "156"
 * is added, and the object is handed to HttpPostContentUtil with "62". The result becomes the
 * map's method entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * id商品预告列表
 * 
 */
public class GetIDSoonListRq extends BaseRequest {
	public String userid;
	public String page;

	@Override
	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject json = new JSONObject();
		try {
			json.put("userid", this.userid);
			// For equal field values this map matches GetIDGoodsListRq's exactly, because the
			// keys, the code "156" and the "62" argument are the same.
			json.put("page", this.page);
			json.put("version", this.version);
			json.put("channelID", this.channelID);
			json.put("platform", this.platform);
			json.put("e_roomid", this.e_roomid);
			// apptype and deviceid are omitted when null or empty, as TextUtils.isEmpty reports.
			if(!TextUtils.isEmpty(apptype)){
				json.put("apptype", this.apptype);
			}
			if(!TextUtils.isEmpty(deviceid)){
				json.put("deviceid", this.deviceid);
			}
			json.put("key", VideoJNIUtil.requestUYITVMethod(this.userid, this.version, this.channelID, this.platform,"156"));

			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("62", json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}
}
