/*
 * Builds the filters for a paged room list: page, room type, riches level, age, area, birthday
 * check, talent and experience levels, longitude and latitude, and the charge filter. It adds the
 * shared BaseRequest fields and a key with code "152", then sends everything through
 * HttpPostContentUtil under "77". The returned string is the map's only "method" entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRoomlListByTypeRq extends BaseRequest {
	public String page;//页数
	public String type;//房间类型 0返回全部房间 1，电视房间，2手机房间 3 普通（非预约 非3d）
	public String richeslevel;//等级小于总分 -1不判断
	/**
	 * Defaults to "-1", so a caller that never sets it still sends a userid. The key is then
	 * computed from "-1".
	 */
	public String userid="-1";//用户Id
	public String age;//年龄 两个值用逗号分隔
	public String address;//地区
	public String ischeckbday;//是否检查生日 1检查生日 0不检查
	public String talentlevel;//才华值筛选
	public String experiencelevel;//经验值筛选
	public String lng;
	public String lat;
	public String isFCharge;//是否仅看免费房间,1为过期仅看VIP收费房间 2为只看免费房间

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject json_object = new JSONObject();
		 try {
			// Each filter goes in as given. One left null is dropped by JSONObject.put, so it is
			// absent from the JSON rather than sent as an empty value.
			json_object.put("userid", userid);
			json_object.put("page", page);
			json_object.put("type", type);
			json_object.put("richeslevel", richeslevel);
			json_object.put("age", age);
			json_object.put("address", address);
			json_object.put("talentlevel", talentlevel);
			json_object.put("experiencelevel", experiencelevel);
			json_object.put("lng", lng);
			json_object.put("lat", lat);
			json_object.put("isFCharge", isFCharge);
			json_object.put("ischeckbday", ischeckbday);
			json_object.put("channelID", channelID);
	        json_object.put("version",version);
	        json_object.put("platform",platform);
	        json_object.put("e_roomid", e_roomid);
	        
	        if(!TextUtils.isEmpty(apptype)){
	            json_object.put("apptype",apptype);
	            }
	            if(!TextUtils.isEmpty(deviceid)){
	            json_object.put("deviceid",deviceid);
	            }
	        
			// None of the filters feed the key. It depends only on userid, version, channelID,
			// platform and "152", so changing a filter leaves it the same.
			json_object.put("key",VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "152"));
       
	       String values =  HttpPostContentUtil.getInstance().sendJSONData("77", json_object);	       
	       map.put("method", values);
	      } catch (JSONException e) {
	       e.printStackTrace();
	      }
		 return map;
	}
}
