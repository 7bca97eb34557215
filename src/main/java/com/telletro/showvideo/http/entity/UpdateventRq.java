/*
 * getMap puts userid, content and the values inherited from BaseRequest into a JSONObject. It adds
 * a key from VideoJNIUtil.requestUYITVMethod with the literal "153" and returns a map whose only
 * entry, "method", holds sendJSONData's output for code "37".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateventRq extends BaseRequest {

	public String userid;
	public String content;
	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonObject = new JSONObject();
		try {
			
			jsonObject.put("userid", userid);
			jsonObject.put("content", content);
			
			jsonObject.put("version", version);//软件版本
			jsonObject.put("channelID", channelID);//平台标识
			jsonObject.put("platform", platform);//1表示安卓 2 表示IOS
			jsonObject.put("e_roomid", e_roomid);//乘2后的房间号
			
			// Null and "" both skip these; content is dropped from the JSON only when it is null.
			if(!TextUtils.isEmpty(apptype))
				jsonObject.put("apptype", apptype);
			
			if(!TextUtils.isEmpty(deviceid))	
				jsonObject.put("deviceid", deviceid);//手机唯一标识
			
				
			// The key uses userid, version, channelID, platform and "153"; content does not feed
			// into it.
			jsonObject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "153"));
			
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("37", jsonObject));
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return map;
	}

}
