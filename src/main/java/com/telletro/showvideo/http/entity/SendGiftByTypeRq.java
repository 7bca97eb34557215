/*
 * Builds the parameter map for a gift request that also carries the gift type, broadcast flag and
 * device details. getMap gathers every public field and the inherited common ones into a JSON
 * object. It adds a key from VideoJNIUtil.requestSendGiftByType and posts the object as code "09"
 * through HttpPostContentUtil under the "method" entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SendGiftByTypeRq extends BaseRequest{
	public String userid;
	public String p;
	public String reciveid;
	public String roomid;
	public String productid;
	public String value;
	public String count;
	public String descrption;
	public String revicename;
	public String ptype;
	/** 是否是单独广播*/
	public String issbcast;
	public String isdefine;
	public String imei;
	public String imsi;
	public String deviceid;
	public String phoneinfo;
	
	public String iscarom;
	public HashMap<String,String> getMap(){
		HashMap<String,String> map = new HashMap<String,String>();
		JSONObject jsonobject = new JSONObject();
		try {
			jsonobject.put("isdefine", isdefine);
			jsonobject.put("userid", userid);
			jsonobject.put("p", p);
			jsonobject.put("reciveid", reciveid);
			jsonobject.put("roomid", roomid);
			jsonobject.put("productid", productid);
			jsonobject.put("value", value);
			jsonobject.put("count", count);
			jsonobject.put("descrption", descrption);
			jsonobject.put("revicename", revicename);
			jsonobject.put("ptype", ptype);
			jsonobject.put("issbcast", issbcast);
			jsonobject.put("imsi", imsi);
			jsonobject.put("imei",imei);
			// deviceid is written here unconditionally, then rewritten below only when non-empty,
			// with the same value both times. The net effect is that an empty string is kept and
			// only null is left out.
			jsonobject.put("deviceid", deviceid);
			jsonobject.put("iscarom",iscarom);
			jsonobject.put("version", version);
			jsonobject.put("channelID", channelID);
			jsonobject.put("platform", platform);
			jsonobject.put("e_roomid", e_roomid);
			jsonobject.put("phoneinfo", phoneinfo);
			if(!TextUtils.isEmpty(apptype))jsonobject.put("apptype", apptype);
			if(!TextUtils.isEmpty(deviceid))jsonobject.put("deviceid", deviceid);
			// Only userid, version, channelID and platform feed the key. The product, count and
			// type values reach the body alone.
			jsonobject.put("key", VideoJNIUtil.requestSendGiftByType(userid, version, channelID, platform));
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("09", jsonobject));
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
		
	}
}
