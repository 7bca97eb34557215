/*
 * Builds a payment request with paytype "5": getMap sends userid, friendid, paytype, account,
 * phoneinfo and the inherited client fields, adds a key from VideoJNIUtil.weixinPay, and returns
 * one "method" entry produced by sendJSONData with the code "94".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/*微信支付的跟用户签约，获得Token*/
public class WeixinPayRq extends BaseRequest {

	public String userid; /*用户id*/
	public String friendid; /*好友（roomid）*/
	public String carid;
	public String paytype = "5";  /*支付方式传5 微信支付方式请求*/
	/**
	 * Travels as a String and is not checked here, so the server receives exactly the text
	 * assigned, or no account key if it is null.
	 */
	public String account; /*RMB充值金额*/
	public String phoneinfo;   /*手机型号*/
	public String key;
	

	/**
	 * On a JSONException the stack trace is printed and an empty map is returned.
	 */
	public HashMap<String, String> getMap() {
		 HashMap<String, String> map = new HashMap<String, String>();  
		 JSONObject jsonobject = new JSONObject();
	    try {
			jsonobject.put("userid", userid);
			jsonobject.put("friendid", friendid);
			jsonobject.put("paytype", paytype);
			jsonobject.put("account", account);
			jsonobject.put("version", version);
			jsonobject.put("channelID", channelID);
			jsonobject.put("platform", platform);
			jsonobject.put("e_roomid", e_roomid);
			jsonobject.put("phoneinfo", phoneinfo);
			
			if(!TextUtils.isEmpty(apptype))
				jsonobject.put("apptype", apptype);
			
			if(!TextUtils.isEmpty(deviceid))
				jsonobject.put("deviceid", deviceid);
			
			// The key comes from userid, version, channelID and platform only, so account and
			// paytype do not enter it.
			jsonobject.put("key", VideoJNIUtil.weixinPay(userid, version, channelID, platform));
			
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("94", jsonobject));

		} catch (JSONException e) {
			e.printStackTrace();
		}
	
		return map;
	}


}
