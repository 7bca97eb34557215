/*
 * Builds a request for a group's member list, filtered by a type code. The user, group, position,
 * agid and type go into a JSON body with the shared BaseRequest fields. VideoJNIUtil.agMemberList
 * computes the "key", and HttpPostContentUtil encodes the body under code "61" into the returned
 * map's "method" entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公会成员列表请求
 */
public class AGMemberListRq extends BaseRequest {

	/** 用户UID */
	public String userid;
	public String agid;

	/** 群组ID */
	public String groupid;
	/**
	 * 1:VIP用户  2：主播用户
	 */
	public String type;

	/**
	 * 我的职位
	 * 公会会长为100
	 * 公会副会长位200
	 * 普通成员为300
	 */
	public String mypositon;

	@Override
	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<>();
		JSONObject json = new JSONObject();
		try {
			json.put("userid", userid);
			json.put("groupid", groupid);
			json.put("mypositon", mypositon);
			// agid and mypositon are sent when set; a null value removes the name from the body.
			json.put("agid", agid);
			json.put("type", type);
			json.put("version", BaseRequest.version);
			json.put("channelID", BaseRequest.channelID);
			json.put("platform", BaseRequest.platform);
			json.put("e_roomid", BaseRequest.e_roomid);
			if (!TextUtils.isEmpty(BaseRequest.apptype))
				json.put("apptype", BaseRequest.apptype);
			if (!TextUtils.isEmpty(BaseRequest.deviceid))
				json.put("deviceid", BaseRequest.deviceid);
			// The key is built from userid, groupid and type plus the shared fields. mypositon and
			// agid do not affect it.
			json.put("key", VideoJNIUtil.agMemberList(userid, groupid, type, version, channelID, platform));
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("61", json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}
}
