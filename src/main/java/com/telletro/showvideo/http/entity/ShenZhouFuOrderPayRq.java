/*
 * Builds the parameter map for a card payment order. getMap puts the user, friend, pay type,
 * account, card type, card code, card password, param, time, phone info and common fields into
 * JSON. It signs them with a key from VideoJNIUtil.getShenZhouFuOrderPayDataInfo and stores the
 * code "27" output under "method". paytype and param start as "2" and "0" unless a caller
 * overwrites them.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ShenZhouFuOrderPayRq extends BaseRequest {

	public String userid;
	public String friendid;
	/**
	 * This default is also a key input, so the body and the key always carry the same paytype.
	 */
	public String paytype = "2";
	public String account;
	public String cardTypeCombine;
	public String cardCode;
	public String cardPassword;
	public String param = "0";
	public String time;
	public String carid;
	
	public String phoneinfo;
	
	public String key;

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonobject = new JSONObject();
		try {
			jsonobject.put("userid", userid);
			jsonobject.put("friendid", friendid);
			jsonobject.put("paytype", paytype);
			jsonobject.put("account", account);
			jsonobject.put("cardTypeCombine", cardTypeCombine);
			jsonobject.put("cardCode", cardCode);
			jsonobject.put("cardPassword", cardPassword);
			jsonobject.put("param", param);
			jsonobject.put("time",time);
			jsonobject.put("version", version);
			jsonobject.put("channelID", channelID);
			jsonobject.put("platform", platform);
			jsonobject.put("e_roomid", e_roomid);
			jsonobject.put("phoneinfo", phoneinfo);
			if (!TextUtils.isEmpty(apptype))
				jsonobject.put("apptype", apptype);
			if (!TextUtils.isEmpty(deviceid))
				jsonobject.put("deviceid", deviceid);
			// The argument order matters: userid, friendid, paytype, account, cardTypeCombine,
			// cardCode, cardPassword, param, time. phoneinfo and the common fields reach the body
			// only.
			jsonobject
					.put("key",
							VideoJNIUtil.getShenZhouFuOrderPayDataInfo(userid,
									friendid, paytype, account,
									cardTypeCombine, cardCode, cardPassword,
									param,time));
			map.put("method",
					HttpPostContentUtil.getInstance().sendJSONData("27",
							jsonobject));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}

}
