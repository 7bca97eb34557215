/*
 * getMap writes userid, friendid and the values inherited from BaseRequest into a JSONObject. It
 * adds a key from VideoJNIUtil.getUserInfo and returns a map with the single entry "method"
 * holding sendJSONData's result for code "04".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户个人信息获取接口
 *
 */
public class UserInfoRq extends BaseRequest {

	public String userid,friendid;

	/**
	 * Description:获得请求参数.
	 *
	 * @return 请求参数
	 */
	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("userid", userid);
			jsonObject.put("friendid", friendid);
			jsonObject.put("version", version);// versionName
			jsonObject.put("channelID", channelID);// 渠道
			jsonObject.put("platform", platform);// 表示安卓
			jsonObject.put("e_roomid", e_roomid);// 随机串
			// The guards skip null and ""; userid and friendid are dropped only when null.
			if(!TextUtils.isEmpty(apptype))
				jsonObject.put("apptype", apptype);
			
			if(!TextUtils.isEmpty(deviceid))
				jsonObject.put("deviceid", deviceid);
			// The key comes from userid and friendid alone, not from version, channelID or
			// platform.
			jsonObject.put("key", VideoJNIUtil.getUserInfo(userid,friendid));
			
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("04", jsonObject));
		} catch (JSONException e) {
			// A JSONException is only printed; the returned map may then be empty.
			e.printStackTrace();
		}
		return map;
	}
	

}
