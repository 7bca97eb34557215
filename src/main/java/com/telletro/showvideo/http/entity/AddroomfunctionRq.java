/*
 * Produces a POST body from the user, room and device values and the shared BaseRequest fields. A
 * "key" comes from VideoJNIUtil.requestUYITVMethod with the selector "221", and
 * HttpPostContentUtil encodes the object under code "37". The inherited getPostBody wraps the
 * resulting one-entry map.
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
 * 进房功能接口
 */
public class AddroomfunctionRq extends BaseRequest {

	/** 用户ID */
	public String userid;
	public String p;
	/** 传入直播房间号 */
	public String roomid;
	/** 是否是隐身:1隐身发送 2非隐身发送 */
	public String isonstealth;
	/** 设备唯一编号 */
	public String deviceid;
	/** 手机IMEI */
	public String imei;

	@Override
	public RequestBody getParams() {
		JSONObject json = new JSONObject();
		HashMap<String, String> map = new HashMap<String, String>();
		try {
			json.put("userid", userid);
			json.put("p", p);
			json.put("roomid", roomid);
			json.put("isonstealth", isonstealth);
			// deviceid here is this class's own instance field, which hides BaseRequest.deviceid,
			// so the shared static value is never sent by this request.
			json.put("deviceid", deviceid);
			json.put("imei", imei);
			json.put("version", BaseRequest.version);
			json.put("channelID", BaseRequest.channelID);
			json.put("platform", BaseRequest.platform);
			json.put("e_roomid", BaseRequest.e_roomid);
			if (!TextUtils.isEmpty(BaseRequest.apptype))
				json.put("apptype", BaseRequest.apptype);
			// This writes the same instance deviceid again. When it is non-empty, the value put
			// above is simply replaced with itself.
			if (!TextUtils.isEmpty(deviceid))
				json.put("deviceid", deviceid);
			// The key covers userid, the shared version, channel and platform, and "221"; roomid,
			// isonstealth and imei are not inputs.
			json.put("key", VideoJNIUtil.requestUYITVMethod(this.userid, BaseRequest.version, BaseRequest.channelID, BaseRequest.platform, "221"));
			map.put("method",
					HttpPostContentUtil.getInstance().sendJSONData("37", json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getPostBody(map);
	}
}
