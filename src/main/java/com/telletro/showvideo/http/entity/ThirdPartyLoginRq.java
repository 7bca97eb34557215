/*
 * Assembles the parameter map for a login request. getMap writes openid, type, profile data,
 * device identifiers and notification settings, plus the values inherited from BaseRequest, into a
 * JSONObject. It adds a key from VideoJNIUtil.thirdPartyLoginRq and returns a map with the single
 * entry "method" holding sendJSONData's output for code "62".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ThirdPartyLoginRq extends BaseRequest
{
	public String openid;
	/** 1：QQ，2：微信 */
	public String type;
	public String username;
	public String headiconurl;
	public String sex,age,unionid,address,imsi,imei,pbrand,deviceid;
	public String roomid;
	public String isnotify;
	public String devicetoken;
	/**
	 * regsign is sent as "-1" unless a caller assigns another value before getMap.
	 */
	public String regsign = "-1";
	public String notifytype;
	public HashMap<String, String> getMap()
	{
			HashMap<String, String> map = new HashMap<String, String>();
			JSONObject jsonObject = new JSONObject();
			try
			{
				jsonObject.put("openid", openid);
				jsonObject.put("type", type);// 1：QQ，2：微信
				jsonObject.put("username", username);
				jsonObject.put("headiconurl", headiconurl);
				jsonObject.put("sex", sex);
				jsonObject.put("age", age);
				jsonObject.put("unionid", unionid);
				jsonObject.put("address", address);
				jsonObject.put("imsi", imsi);
				jsonObject.put("imei", imei);
				jsonObject.put("pbrand", pbrand);
				jsonObject.put("deviceid", deviceid);
				jsonObject.put("version", version);//软件版本
				jsonObject.put("channelID", channelID);//平台标识
				jsonObject.put("platform", platform);//1表示安卓 2 表示IOS
				jsonObject.put("e_roomid", e_roomid);//乘2后的房间号
				jsonObject.put("roomid", roomid);
				jsonObject.put("isnotify", isnotify);
				jsonObject.put("devicetoken", devicetoken);//个推的clientid
				jsonObject.put("regsign", regsign);

				// The guard sends apptype only when it is neither null nor "".
				if (!TextUtils.isEmpty(apptype)) {
					jsonObject.put("apptype", apptype);
				}
				if (!TextUtils.isEmpty(deviceid)) {
					jsonObject.put("deviceid", deviceid);
				}
				jsonObject.put("notifytype", notifytype);

				// openid, not a user id, is the first input to the key, together with version,
				// channelID and platform.
				jsonObject.put("key", VideoJNIUtil.thirdPartyLoginRq(openid,version,channelID,platform));

				map.put("method", HttpPostContentUtil.getInstance().sendJSONData(
						"62", jsonObject));

			} catch (JSONException e)
			{
				// A JSONException is only printed. The returned map then lacks "method" if the
				// exception struck before that put.
				e.printStackTrace();
			}

		
		return map;
	}
	

}
