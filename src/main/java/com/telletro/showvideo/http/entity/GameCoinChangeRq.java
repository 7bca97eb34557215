/*
 * Builds the form map for a coin-count change. getMap puts userid, type and count, with the
 * inherited client fields, into JSON, adds a key, encodes it under code "51", and returns the
 * "method" entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏开始结束修改金额
 *
 */
public class GameCoinChangeRq extends BaseRequest {

	public String userid;
	public String type;
	public String count;
	
	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonData = new JSONObject();
		try {
			jsonData.put("userid",userid);
			jsonData.put("type", type);
			jsonData.put("count", count);
			
			jsonData.put("version", version);
			jsonData.put("channelID",channelID);
			jsonData.put("platform", platform);
			jsonData.put("e_roomid", e_roomid);
			if(!TextUtils.isEmpty(apptype))jsonData.put("apptype", apptype);
			if(!TextUtils.isEmpty(deviceid))jsonData.put("deviceid", deviceid);
			// This key is derived from type and count as well as userid, version, channelID and
			// platform, so those two values feed both the payload and the key.
			String key = VideoJNIUtil.gameCoinChange( userid, type,count,version,channelID, platform);
			jsonData.put("key", key);
			HttpPostContentUtil util = HttpPostContentUtil.getInstance();
			String dataStr = util.sendJSONData("51", jsonData);
			map.put("method", dataStr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return map;
	}

}
