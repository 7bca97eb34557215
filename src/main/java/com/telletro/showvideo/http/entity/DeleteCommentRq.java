/*
 * Packs userid, p, publicid, did, pid and type, plus the client fields inherited from BaseRequest,
 * into a JSON object. It then adds a key from VideoJNIUtil and returns a map whose single "method"
 * entry is that object encoded by HttpPostContentUtil with "37".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteCommentRq extends BaseRequest {
	public String userid;
	public String p;
	public String publicid;
	public String did;
	public String pid;
	public String type;

	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonobject = new JSONObject();
		// 创建JSONObject对象
		try {
			// Android's JSONObject.put removes the mapping when the value is null, so unset fields
			// are left out of the object rather than sent as null.
			jsonobject.put("userid", userid);									
			jsonobject.put("p", p);
			jsonobject.put("publicid", publicid);
			jsonobject.put("did", did);			
			jsonobject.put("pid", pid);	
			jsonobject.put("type", type);	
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
			// The key is derived only from userid, version, channelID, platform and the fixed
			// "216". Changing publicid, did, pid or type does not change it.
			jsonobject.put("key", VideoJNIUtil.requestUYITVMethod(userid,
					version, channelID, platform, "216"));
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData(
					"37", jsonobject));
		} catch (JSONException e) {
			// If a put fails, the returned map is empty and has no "method" entry.
			e.printStackTrace();
		}
		return map;
	}	
	
}
