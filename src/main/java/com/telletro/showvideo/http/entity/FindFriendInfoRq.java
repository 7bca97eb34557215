/*
 * Builds the form map for a paged search. getMap puts the user id, riches level, page, keyword and
 * type into JSON along with the inherited client fields. It adds a VideoJNIUtil key from userid,
 * version, channelID, platform and "122", encodes the JSON under code "55", and returns it as the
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
 * 搜索好友
 *
 */
public class FindFriendInfoRq extends BaseRequest {
	public String userid;//当前用户id
	public String richeslevel;//当前用户富豪等级
	public String page;//当前页码
	public String keyword;//搜索关键字
	public String type;//搜索类型   0:账号 1:昵称
	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<>();
		JSONObject jsonData = new JSONObject();
		try {
			jsonData.put("userid",userid);
			jsonData.put("richeslevel", richeslevel);
			jsonData.put("page", page);
			jsonData.put("keyword", keyword);
			jsonData.put("type", type);
			
			jsonData.put("version", version);
			jsonData.put("channelID",channelID);
			jsonData.put("platform", platform);
			jsonData.put("e_roomid", e_roomid);
			if(!TextUtils.isEmpty(apptype))jsonData.put("apptype", apptype);
			if(!TextUtils.isEmpty(deviceid))jsonData.put("deviceid", deviceid);
			String key = VideoJNIUtil.requestUYITVMethod( userid, version,channelID, platform,"122");
			jsonData.put("key", key);
			HttpPostContentUtil util = HttpPostContentUtil.getInstance();
			String dataStr = util.sendJSONData("55", jsonData);
			map.put("method", dataStr);
		} catch (JSONException e) {
			// A JSONException leaves the map empty, because the "method" put is the last step in
			// the try block, so the caller gets a map with no "method" entry.
			e.printStackTrace();
		}
		
		return map;
	}

}
