/*
 * Builds a request map from userid, p, count, propid, isconfirm and the client fields inherited
 * from BaseRequest. It adds a key from VideoJNIUtil and stores the JSON, encoded by
 * HttpPostContentUtil with "64", under "method". A JSONException leaves the map empty.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 道具兑换经验
 */
public class ExchangePropsRq extends BaseRequest {
	public String userid;
	public String p;
	public String count;	// 兑换数量
	public String propid;	// 道具ID
	public String isconfirm;

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonobject = new JSONObject();
		// 创建JSONObject对象
		try {
			jsonobject.put("userid", userid); // 用户ID
			jsonobject.put("p", p);
			// count is a string and goes out unchecked: nothing here parses it or rejects zero,
			// negative or non-numeric values.
			jsonobject.put("count", count);
			jsonobject.put("propid", propid);
			jsonobject.put("isconfirm", isconfirm);
			jsonobject.put("version", version);
			jsonobject.put("channelID", channelID);
			jsonobject.put("platform", platform);
			jsonobject.put("e_roomid", e_roomid);
			if (!TextUtils.isEmpty(apptype)) {
				jsonobject.put("apptype", apptype);
			}
			if (!TextUtils.isEmpty(deviceid)) {
				jsonobject.put("deviceid", deviceid);
			}
			// The key uses the fixed "131" and none of count, propid or isconfirm, so one request
			// sent with different quantities carries the same key.
			jsonobject.put("key", VideoJNIUtil.requestUYITVMethod(userid,
					version, channelID, platform, "131"));
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("64", jsonobject));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}
}
