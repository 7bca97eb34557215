/*
 * getMap writes userid, phoneinfo, pnames and the values inherited from BaseRequest into a
 * JSONObject. It adds a key from VideoJNIUtil.requestUYITVMethod with the literal "172" and
 * returns a single-entry map holding sendJSONData's output for code "99" under "method".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/***************************************************************
 *顶部推荐应用使用
 */
public class UpPinfoRq extends BaseRequest {

	public String userid;
	public String phoneinfo,pnames;
	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonObject = new JSONObject();
		try {

			jsonObject.put("userid", userid);

			jsonObject.put("phoneinfo", phoneinfo);
			jsonObject.put("version", version);// 软件版本
			jsonObject.put("channelID", channelID);// 平台标识
			jsonObject.put("platform", platform);// 1表示安卓 2 表示IOS
			jsonObject.put("e_roomid", e_roomid);// 乘2后的房间号
			jsonObject.put("pnames", pnames);

			// The guard skips both null and ""; pnames and phoneinfo above are dropped only when
			// null.
			if (!TextUtils.isEmpty(apptype))
				jsonObject.put("apptype", apptype);

			if (!TextUtils.isEmpty(deviceid))
				jsonObject.put("deviceid", deviceid);// 手机唯一标识

			// The key depends on userid, version, channelID, platform and "172"; phoneinfo and
			// pnames do not feed into it.
			jsonObject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version,
					channelID, platform, "172"));

			map.put("method", HttpPostContentUtil.getInstance().sendJSONData(
					"99", jsonObject));

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return map;
	}

}
