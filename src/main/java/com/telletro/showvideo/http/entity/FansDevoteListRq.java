/*
 * Produces the form map for a paged list request. getMap puts userid, type, friendid, page and the
 * inherited client fields into JSON. It adds a VideoJNIUtil key built from userid, version,
 * channelID, platform and "179", then encodes the JSON with sendJSONData under code "25". It
 * returns the map itself, with "method" as its only entry, so the caller turns it into a body.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取粉丝列表接口
 *
 */
public class FansDevoteListRq extends BaseRequest {
	public String userid;
	public String type;
	public String friendid;
	public String page;
	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonData = new JSONObject();
		try {
			jsonData.put("userid",userid);
			jsonData.put("type", type);
			jsonData.put("friendid", friendid);
			jsonData.put("page", page);

			
			jsonData.put("version", version);
			jsonData.put("channelID",channelID);
			jsonData.put("platform", platform);
			jsonData.put("e_roomid", e_roomid);
			if(!TextUtils.isEmpty(apptype))jsonData.put("apptype", apptype);
			if(!TextUtils.isEmpty(deviceid))jsonData.put("deviceid", deviceid);
			String key = VideoJNIUtil.requestUYITVMethod( userid, version,channelID, platform,"179");
			jsonData.put("key", key);
			HttpPostContentUtil util = HttpPostContentUtil.getInstance();
			String dataStr = util.sendJSONData("25", jsonData);
			map.put("method", dataStr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return map;
	}
}
