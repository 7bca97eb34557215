/*
 * Builds the login check: getMap puts credentials, device data and the inherited client fields
 * into JSON, derives a key from VideoJNIUtil.validateLoginRq, and returns one "method" entry from
 * sendJSONData with the code "46".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/*验证用户登陆*/
public class ValidateLoginRq extends BaseRequest {

	/**
	 * This declaration hides the deviceid inherited from BaseRequest; getMap reads only this one,
	 * so a value assigned through a BaseRequest-typed reference is not sent.
	 */
	public String deviceid; /*设备id*/
	public String userid; /*用户id*/
	public String password;  /*密码*/
	public String imei; /*移动设备id*/
	public String phoneinfo; /*手机信息*/
	public String etype; /*渠道*/
	public String imsi;  /*移动设备号*/
	public String pbrand; /*品牌*/
	public String pnames; /*安装软件列表*/
	public String entertype; /*来源*/
	public String isnotify; /*是否开启通知 ,Y是N否*/
	public String devicetoken; /*推送设备编号*/
	public String notifytype; /*推送设备类型（IOS,ANDROID）*/
	public String roomid;
	

	/**
	 * On a JSONException the stack trace is printed and the map comes back without a "method"
	 * entry.
	 */
	public HashMap<String, String> getMap() {
		 HashMap<String, String> map = new HashMap<String,String>();  
		 JSONObject jsonobject = new JSONObject();
	    try {
			jsonobject.put("userid", userid);
			jsonobject.put("password", password);
			jsonobject.put("deviceid", deviceid);
			jsonobject.put("imei", imei);
			jsonobject.put("imsi", imsi);
			jsonobject.put("pbrand", pbrand);
			jsonobject.put("etype", etype);
			jsonobject.put("version", version);
			jsonobject.put("channelID", channelID);
			jsonobject.put("platform", platform);
			jsonobject.put("e_roomid", e_roomid);
			jsonobject.put("phoneinfo", phoneinfo);
			jsonobject.put("roomid", roomid);
			jsonobject.put("entertype", entertype);
			jsonobject.put("pnames", pnames);
			jsonobject.put("isnotify", isnotify);
			jsonobject.put("devicetoken", devicetoken);
			jsonobject.put("notifytype", notifytype);

			
			if(!TextUtils.isEmpty(apptype))
				jsonobject.put("apptype", apptype);
			
			// Puts the same field again: when deviceid is non-empty this only overwrites the value
			// set above, and when it is null both puts leave the key absent.
			if(!TextUtils.isEmpty(deviceid))
				jsonobject.put("deviceid", deviceid);
			
			
			// The key covers userid, password, deviceid, imei, imsi, version, channelID and
			// platform, so all of these must hold their final values when getMap is called; fields
			// such as pnames or devicetoken do not enter it.
			String key = VideoJNIUtil.validateLoginRq(userid, password, deviceid, imei, imsi, version, channelID, platform);
			
			jsonobject.put("key", key);
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("46", jsonobject));

		} catch (JSONException e) {
			e.printStackTrace();
		}
	
		return map;
	}


}
