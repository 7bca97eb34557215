/*
 * Sends userid, roomid, d_clevel and d_blevel with the common BaseRequest fields as a JSONObject.
 * A key from requestUYITVMethod is added, and the sendJSONData output is returned under "method".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CroombyImRq extends BaseRequest {
	public String userid;
	public String roomid;
	public String d_clevel;
	public String d_blevel;

	@Override
	public HashMap<String, String> getMap() {
		HashMap<String, String> hashmap = new HashMap<String, String>();
		JSONObject j = new JSONObject();
		try {
			j.put("userid", userid);
			j.put("roomid", roomid);
			j.put("d_clevel", d_clevel);
			j.put("d_blevel", d_blevel);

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
			// Only userid and the client fields feed the key; roomid and the two level fields are
			// sent in the payload but not passed to the key call.
			j.put("key",VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "183"));
			hashmap.put("method",HttpPostContentUtil.getInstance().sendJSONData("25", j));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return hashmap;
	}
}
