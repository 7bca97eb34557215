/*
 * Builds the POST form for a request on userid and groupid. getMap puts those fields and the
 * fields inherited from BaseRequest into a JSONObject, signs it with a key from VideoJNIUtil, and
 * stores the string that HttpPostContentUtil.sendJSONData returns under the single form name
 * "method".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AgRowListRq extends BaseRequest {
	public String userid;
	public String groupid;

	@Override
	public HashMap<String, String> getMap() {
		HashMap<String, String> hashmap = new HashMap<String, String>();
		JSONObject j = new JSONObject();
		try {
			j.put("userid", userid);
			j.put("groupid", groupid);

			j.put("version", version);
			j.put("channelID", channelID);
			j.put("platform", platform);
			j.put("e_roomid", e_roomid);
			// apptype and deviceid are added only when they are non-null and non-empty. The other
			// inherited fields are always put, but a null value leaves that name out.
			if (!TextUtils.isEmpty(apptype)) {
				j.put("apptype", apptype);
			}
			if (!TextUtils.isEmpty(deviceid)) {
				j.put("deviceid", deviceid);
			}
			j.put("key",
					VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "149"));
			hashmap.put("method",
					HttpPostContentUtil.getInstance().sendJSONData("37", j));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return hashmap;
	}
}
