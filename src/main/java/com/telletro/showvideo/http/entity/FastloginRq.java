/*
 * Builds the login POST body from phone, room, sign and device details. getParams writes the
 * fields into JSON, adds a key, encodes the JSON with sendJSONData under code "37", and returns
 * getPostBody of a one-entry "method" map.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 邀请码或者动态密码登录
 *
 */
public class FastloginRq extends BaseRequest {
	public String phonenumber;
	public String roomid;
	public String sign;
	/**
	 * Declaring deviceid here hides the deviceid that other requests inherit from BaseRequest, so
	 * each deviceid reference in this class reads this field.
	 */
	public String deviceid;//设备编号
	public String imei;//手机唯一标识
	public String imsi;//SIM卡唯一标识
	public String pbrand;//品牌
	public String phoneinfo;//硬件信息
	public String isnotify;//是否通知
	public String devicetoken;//设备标识
	public String notifytype;//通知类型 IOS:ios_show    ANDROID:和包体-关联   
	@Override
	public RequestBody getParams() {
		JSONObject jsonData = new JSONObject();
		HashMap<String, String> map = new HashMap<>();
		try {
			jsonData.put("phonenumber", phonenumber);//手机号
			jsonData.put("roomid", roomid);//rid
			jsonData.put("sign", sign);//邀请码md5或则动态密码
			jsonData.put("deviceid", deviceid);//go设备id
			jsonData.put("imei", imei);//手机唯一标识
			jsonData.put("imsi", imsi);//SIM卡唯一标识
			jsonData.put("pbrand", pbrand);//品牌
			jsonData.put("phoneinfo", phoneinfo);//硬件信息
			jsonData.put("isnotify", isnotify);//是否通知
			jsonData.put("devicetoken", devicetoken);//设备标识
			jsonData.put("version", version);
			jsonData.put("channelID",channelID);
			jsonData.put("platform", platform);
			jsonData.put("e_roomid", e_roomid);
			if(!TextUtils.isEmpty(apptype))jsonData.put("apptype", apptype);
			// This writes the same value as the deviceid put above. Because put replaces an
			// existing key, the JSON ends up with at most one "deviceid" whether or not this line
			// runs.
			if(!TextUtils.isEmpty(deviceid))jsonData.put("deviceid", deviceid);
			jsonData.put("notifytype", notifytype);//通知类型 
			// This class has no userid field, so the key is computed with the literal "-1" in the
			// user slot, plus version, channelID and platform.
			String key = VideoJNIUtil.requestUYITVMethod("-1", version,channelID, platform,"224");
			jsonData.put("key", key);
			HttpPostContentUtil util = HttpPostContentUtil.getInstance();
			String dataStr = util.sendJSONData("37", jsonData);
			map.put("method", dataStr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return getPostBody(map);
	}

}
