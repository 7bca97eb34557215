/*
 * getMap collects version, channel, platform, device identifiers, user id, install and
 * notification flags into a JSONObject. It returns a map whose single "method" entry is
 * sendJSONData's output for code "04". No key entry is computed here, so building this request
 * needs no VideoJNIUtil call.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/*******************************************************************************
 * 检查版本升级信息接口:是否升级到最新版本，及下载地址信息
 */
public class UpdateVersionRq extends BaseRequest {

	/** 用户ID：没登陆默认为0 */
	public String userid;
	public String p;
	/** IMSI */
	public String imsi;
	/** IMEI */
	public String imei;
	/** 手机型号 */
	public String pbrand;
	/** 手机设备Id */
	public String deviceid;
	public String phoneinfo;
	/**
	 * entertype defaults to "1" and is sent unless a caller sets it to null.
	 */
	public String entertype = "1";
	public String isfinstall;
	public String isnotify;
	public String devicetoken;//个推的clientid
	public String notifytype;

	/***********************************************
	 * Description:获得请求参数.
	 * 
	 * @return 请求参数
	 */
	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonObject = new JSONObject();
		try {
			// 软件版本
			jsonObject.put("version", version);
			// 平台标识
			jsonObject.put("channelID", channelID);
			// 1表示安卓 2 表示IOS
			jsonObject.put("platform",platform);
			// 乘2后的房间号
			jsonObject.put("e_roomid", e_roomid);

			// These puts have no guard, so a null deviceid or apptype removes the name, while ""
			// is sent as an empty string.
			jsonObject.put("deviceid", deviceid);
			jsonObject.put("imsi", imsi);// IMSI
			jsonObject.put("imei", imei);// IMEI
			jsonObject.put("pbrand", pbrand);// 手机型号
			jsonObject.put("userid", userid);
			jsonObject.put("p", p);// p
			jsonObject.put("phoneinfo", phoneinfo);
			jsonObject.put("apptype", apptype);
			jsonObject.put("entertype", entertype);
			// isfinstall, isnotify, devicetoken and notifytype stay absent from the JSON if the
			// caller leaves them null.
			jsonObject.put("isfinstall", isfinstall);// 是否安装了电玩
			//通知相关
			jsonObject.put("isnotify", isnotify);
			jsonObject.put("devicetoken", devicetoken);//个推的clientid
			jsonObject.put("notifytype", notifytype);

			if (!TextUtils.isEmpty(apptype))
				jsonObject.put("apptype", apptype);

			if (!TextUtils.isEmpty(deviceid))
				jsonObject.put("deviceid", deviceid);// 手机唯一标识

			map.put("method", HttpPostContentUtil.getInstance().sendJSONData(
					"04", jsonObject));
		} catch (JSONException e) {
			// The exception is only printed, and the map is returned possibly without "method".
			e.printStackTrace();
		}
		return map;
	}

}
