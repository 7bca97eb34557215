/*
 * Builds the request map for one page of a list. userid, p, sign, page and the client fields
 * inherited from BaseRequest go into a JSON object together with a key from VideoJNIUtil.
 * HttpPostContentUtil encodes that object with "90" into the map's "method" entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailSLevelListRq extends BaseRequest {
	public String userid;
	public String p;
	public String sign;
	public String page;// 页码

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonobject = new JSONObject();
		// 创建JSONObject对象
		try {
			jsonobject.put("userid", userid);
			jsonobject.put("p", p);
			jsonobject.put("sign", sign);
			// page is sent exactly as given. Nothing here checks or defaults it, and a null page
			// is dropped by put, so the server receives no page at all.
			jsonobject.put("page", page);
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
			// Only userid, version, channelID, platform and the fixed "206" feed the key, so
			// moving to another page leaves the key unchanged.
			jsonobject.put("key", VideoJNIUtil.requestUYITVMethod(userid,
					version, channelID, platform, "206"));
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData(
					"90", jsonobject));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}	
	
}
