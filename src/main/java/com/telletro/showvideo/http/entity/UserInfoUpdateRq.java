/*
 * Builds the parameters for a profile update: getMap puts the profile fields and the inherited
 * client fields into a JSONObject, hands it with the code "06" to
 * HttpPostContentUtil.sendJSONData, and returns a map whose only entry, "method", holds the
 * result.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/*修改个人信息*/
public class UserInfoUpdateRq extends BaseRequest {

	public String userid;   /*用户id*/
	public String username;   /*用户昵称*/
	public String age;	 /*年龄*/
	public String address;	 /*地区*/
	public String sex;	 /*性别*/
	public String sign;	 /*签名*/
	public String date;	 /*生日日期*/
	public String issex;  /*生日时性别*/
	
	/**
	 * If a JSONException is thrown before the last put, the stack trace is printed and the map
	 * comes back empty, with no "method" entry.
	 */
	public HashMap<String, String> getMap() {
		 HashMap<String, String> map = new HashMap<String, String>();  
		 JSONObject jsonobject = new JSONObject();
	    try {
			// A field left null is omitted from the JSON, since JSONObject.put removes the key for
			// a null value; an empty string is sent as is.
			jsonobject.put("userid", userid);
			jsonobject.put("username", username);
			jsonobject.put("age", age);
			jsonobject.put("address", address);
			jsonobject.put("sex", sex);
			jsonobject.put("date", date);
			jsonobject.put("issex", issex);
			jsonobject.put("sign", sign);
			jsonobject.put("version", version);
			jsonobject.put("channelID", channelID);
			jsonobject.put("platform", platform);
			jsonobject.put("e_roomid", e_roomid);
			
			// apptype and deviceid are sent only when neither null nor empty, as TextUtils.isEmpty
			// checks both.
			if(!TextUtils.isEmpty(apptype))
				jsonobject.put("apptype", apptype);
			
			if(!TextUtils.isEmpty(deviceid))
				jsonobject.put("deviceid", deviceid);
			
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("06", jsonobject));

		} catch (JSONException e) {
			e.printStackTrace();
		}
	
		return map;
	}


}
