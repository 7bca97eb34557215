/*
 * Builds the parameter map for applying or removing a pretty number. getMap puts userid,
 * prettymark, type and iscancel, plus the common fields, into JSON. It adds a key from
 * VideoJNIUtil.requestUYITVMethod with "118" and wraps the object under "method" with code "62".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SetCurrentPrettyCodeRq extends BaseRequest {

	public String userid;
	public String prettymark;
	/** 1为使用 2为取消和摘除	 */
	public String type;
	/**1为摘除 0不摘除*/
	public String iscancel;

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonobject = new JSONObject();
		try {
			jsonobject.put("userid", userid);
			jsonobject.put("prettymark", prettymark);
			// type and iscancel are passed through unchecked, so any string the caller sets is
			// sent as-is.
			jsonobject.put("type", type);
			jsonobject.put("iscancel", iscancel);
			jsonobject.put("version", version);
			jsonobject.put("channelID", channelID);
			jsonobject.put("platform", platform);
			jsonobject.put("e_roomid", e_roomid);
			if (!TextUtils.isEmpty(apptype))
				jsonobject.put("apptype", apptype);
			if (!TextUtils.isEmpty(deviceid))
				jsonobject.put("deviceid", deviceid);

			// The key ignores prettymark, type and iscancel and uses only userid, version,
			// channelID, platform and "118".
			jsonobject.put(
					"key",
					VideoJNIUtil.requestUYITVMethod(userid, version,
							channelID, platform,
							"118"));
			map.put("method",
					HttpPostContentUtil.getInstance().sendJSONData("62",
							jsonobject));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}

}
