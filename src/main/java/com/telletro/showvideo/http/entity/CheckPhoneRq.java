/*
 * Builds the form for a request carrying userid, phonenumber, type, device identifiers and p.
 * getMap serializes them into a JSONObject, adds a key from VideoJNIUtil.getCheckPhone, and
 * returns the sendJSONData output under "method".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckPhoneRq extends BaseRequest {

	public String userid;
	public String phonenumber;
	public String type;
	public String deviceid;
	public String imei;
	public String imsi;
	public String p;

	/**
	 * deviceid, version, channelID and platform are redeclared here, hiding the inherited fields
	 * of the same names. getMap reads these copies, so values must be assigned through a
	 * CheckPhoneRq reference. platform is private and stays "android".
	 */
	public String version;
	public String channelID;
	private String platform = "android";

	@Override
	public HashMap<String, String> getMap() {
		HashMap<String, String> hashmap = new HashMap<String, String>();
		JSONObject j = new JSONObject();
		try {
			j.put("userid", userid);
			j.put("phonenumber", phonenumber);
			j.put("type", type);

			j.put("deviceid", deviceid);
			j.put("imei", imei);
			j.put("imsi", imsi);
			j.put("p", p);

			j.put("version", version);
			j.put("channelID", channelID);
			j.put("platform", platform);
			j.put("e_roomid", e_roomid);
			if (!TextUtils.isEmpty(apptype)) {
				j.put("apptype", apptype);
			}
			if (!TextUtils.isEmpty(deviceid)) {
				j.put("deviceid", deviceid);
			}
			j.put("key", VideoJNIUtil.getCheckPhone(userid, phonenumber, type,
					version, channelID, platform));
			hashmap.put("method",
					HttpPostContentUtil.getInstance().sendJSONData("46", j));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return hashmap;
	}
}
