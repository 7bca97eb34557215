/*
 * Builds the parameter map for a paged list call. getMap puts userid, page, sku and the inherited
 * client values into a JSONObject, adds a key from VideoJNIUtil.requestLastlotteryList, and stores
 * the HttpPostContentUtil output for code "62" under "method".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LastlotteryListRq extends BaseRequest{

	public String userid;
	public String page;
	public String sku;
	
	public HashMap<String, String> getMap() {
		
		HashMap<String, String> data = new HashMap<String, String>();
		JSONObject jo=new JSONObject();
		try {
			
			jo.put("userid", userid);
			
			// page and sku are sent as strings exactly as set; nothing here checks their format or
			// range.
			jo.put("page", page);
			jo.put("sku", sku);
			jo.put("version", version);
			jo.put("channelID", channelID);
			jo.put("platform", platform);
			jo.put("e_roomid", e_roomid);
			if (!TextUtils.isEmpty(apptype)) {
				jo.put("apptype", apptype);
			}
			if(!TextUtils.isEmpty(deviceid)){
				jo.put("deviceid", deviceid);
			}
			// page and sku are not passed to the key call, so for the same user and client values
			// the key input stays the same across pages.
			String  key = VideoJNIUtil.requestLastlotteryList(userid, version, channelID, platform);
			jo.put("key", key);
			
			String jsonstr=HttpPostContentUtil.getInstance().sendJSONData("62", jo);
			data.put("method",jsonstr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return data;
	}

}
