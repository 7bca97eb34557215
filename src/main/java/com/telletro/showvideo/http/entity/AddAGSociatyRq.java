/*
 * Produces a ready POST body rather than a bare map. getParams fills a JSON object with the
 * request and shared BaseRequest fields and adds a "key" from VideoJNIUtil.requestUYITVMethod with
 * the selector "233". HttpPostContentUtil encodes the object under code "37", and the inherited
 * getPostBody wraps the resulting one-entry map.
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
 * 添加公会请求
 */
public class AddAGSociatyRq extends BaseRequest {

	public String p;
	/** 俱乐部ID */
	public String gid;
	/** 俱乐部类型ID */
	public String otype;
	public String type;
	public String key;

	public String userid;
	/** 设备唯一编号 */
	public String devicetoken;

	@Override
	public RequestBody getParams() {
		JSONObject json = new JSONObject();
		HashMap<String, String> map = new HashMap<String, String>();
		try {
			json.put("userid", userid);
			json.put("p", p);
			json.put("type", type);
			json.put("otype", otype);
			json.put("gid", gid);
			// devicetoken is its own entry, separate from the shared deviceid, which is added
			// below only when it is non-empty.
			json.put("devicetoken", devicetoken);
			json.put("version", BaseRequest.version);
			json.put("channelID", BaseRequest.channelID);
			json.put("platform", BaseRequest.platform);
			json.put("e_roomid", BaseRequest.e_roomid);
			if (!TextUtils.isEmpty(BaseRequest.apptype)) {
				json.put("apptype", BaseRequest.apptype);
			}
			if (!TextUtils.isEmpty(BaseRequest.deviceid)) {
				json.put("deviceid", BaseRequest.deviceid);
			}
			// The key is built from userid, the shared version, channel and platform, and "233";
			// p, type, otype and gid are not inputs.
			json.put("key", VideoJNIUtil.requestUYITVMethod(this.userid, BaseRequest.version, BaseRequest.channelID, BaseRequest.platform, "233"));
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("37", json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// If a JSONException interrupts the build, getPostBody receives an empty map, because
		// "method" is put last.
		return getPostBody(map);
	}
}
