/*
 * Builds the form map for an order payment request. It sends the payer, target, pay type, account
 * and phone info with inherited client info as JSON under code "27" through HttpPostContentUtil
 * and returns the result under "method".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderPayRq extends BaseRequest {
	
	/**
	 * The key and carid fields are not sent by getMap; the key that is sent is computed natively.
	 */
	public String userid,friendid,paytype,account,phoneinfo,key,carid; 

	
	public HashMap<String,String> getMap() {
		HashMap<String,String> map= new HashMap<>();  
		JSONObject jsonobject = new JSONObject();  
		try {  
			// org.json drops keys whose value is null, so unset fields such as phoneinfo are left
			// out; apptype and deviceid are also skipped when empty.
			jsonobject.put("userid", userid);
			jsonobject.put("friendid", friendid);
			jsonobject.put("paytype", paytype);
			jsonobject.put("account", account);
			jsonobject.put("version", version);
			jsonobject.put("channelID", channelID);
			jsonobject.put("platform", platform);
			jsonobject.put("e_roomid", e_roomid);
			jsonobject.put("phoneinfo", phoneinfo);
			if (!TextUtils.isEmpty(apptype)) {
				jsonobject.put("apptype", apptype);
			}
			if (!TextUtils.isEmpty(deviceid)) {
				jsonobject.put("deviceid", deviceid);
			}
			// Unlike the sibling requests, this key signs only userid, friendid, paytype and
			// account, without version, channelID or platform.
			jsonobject.put("key", VideoJNIUtil.getOrderPayDataInfo(userid, friendid, paytype, account));
			// Put last in the try, so a JSONException returns an empty map.
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("27", jsonobject)); 
		} catch (JSONException e) {  
		    e.printStackTrace();  
		}  
		return map;
	}
}
