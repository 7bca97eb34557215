/*
 * Builds the form map for a paged list selected by type. getMap puts userid, type and page, with
 * the inherited client fields, into JSON, adds a key from VideoJNIUtil.getAGListByType, encodes it
 * under code "89", and returns the "method" entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关注，随心点，日常商务接口
 *
 */
public class GetAGListByTypeRq extends BaseRequest {
	public String userid;
	public String type;//关注档次类型     31 日常商务1   32－日常商务2
	public String page;//当前页

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonData = new JSONObject();
		try {
			jsonData.put("userid",userid);
			jsonData.put("type", type);
			jsonData.put("page", page);

			
			jsonData.put("version", version);
			jsonData.put("channelID",channelID);
			jsonData.put("platform", platform);
			jsonData.put("e_roomid", e_roomid);
			if(!TextUtils.isEmpty(apptype))jsonData.put("apptype", apptype);
			if(!TextUtils.isEmpty(deviceid))jsonData.put("deviceid", deviceid);
			// The key is computed from userid, type and the client fields. page travels only in
			// the payload.
			String key = VideoJNIUtil.getAGListByType( userid, type, version,channelID, platform);
			jsonData.put("key", key);
			HttpPostContentUtil util = HttpPostContentUtil.getInstance();
			String dataStr = util.sendJSONData("89", jsonData);
			map.put("method", dataStr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return map;
	}
}
