/*
 * Builds an order request for paytype "16": getMap sends userid, friendid, paytype, v, ip and the
 * inherited client fields, adds a key from requestUYITVMethod with the constant "209", and returns
 * one "method" entry from sendJSONData with the code "99".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/*微信支付的跟用户签约，获得Token*/
public class WeixinPayH5Rq extends BaseRequest {

	public String userid; /*用户id*/
	public String friendid; /*好友（roomid）*/
	public String carid;
	/**
	 * Preset to "16" and sent as is unless reassigned.
	 */
	public String paytype = "16";  /*支付方式传16 微信H5创建订单*/
	public String ip;   /*付款人Ip*/
	public String key;
	public String v;
	

	public HashMap<String, String> getMap() {
		 HashMap<String, String> map = new HashMap<String, String>();  
		 JSONObject jsonobject = new JSONObject();
	    try {
			jsonobject.put("userid", userid);
			jsonobject.put("friendid", friendid);
			jsonobject.put("paytype", paytype);
			jsonobject.put("v", v);
			jsonobject.put("version", version);
			jsonobject.put("channelID", channelID);
			jsonobject.put("platform", platform);
			jsonobject.put("e_roomid", e_roomid);
			jsonobject.put("ip", ip);

			if(!TextUtils.isEmpty(apptype))
				jsonobject.put("apptype", apptype);
			
			if(!TextUtils.isEmpty(deviceid))
				jsonobject.put("deviceid", deviceid);
			
			// The key inputs are userid, version, channelID, platform and "209"; ip, v, friendid
			// and paytype are not among them.
			jsonobject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "209"));
			
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("99", jsonobject));

		} catch (JSONException e) {
			e.printStackTrace();
		}
	
		return map;
	}


}
