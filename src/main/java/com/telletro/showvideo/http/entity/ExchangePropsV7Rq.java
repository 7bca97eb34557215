/*
 * Builds a request map from userid, p, pinfo, isconfirm and the client fields inherited from
 * BaseRequest. It adds a key from VideoJNIUtil and stores the JSON, encoded by HttpPostContentUtil
 * with "64", under "method". An exception leaves the map empty.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 道具分批购买
 */
public class ExchangePropsV7Rq extends BaseRequest {
	public String userid;
	public String p;
	public String pinfo;
	public String isconfirm;

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonobject = new JSONObject();
		// 创建JSONObject对象
		try {
			jsonobject.put("userid", userid); // 用户ID
			jsonobject.put("p", p);
			// pinfo is put as one string, and its internal format is neither built nor checked
			// here.
			jsonobject.put("pinfo", pinfo);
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
			// Only userid, version, channelID, platform and the fixed "189" make up the key. pinfo
			// and isconfirm do not.
			jsonobject.put("key", VideoJNIUtil.requestUYITVMethod(userid,
					version, channelID, platform, "189"));
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("64", jsonobject));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}
}
