/*
 * Builds the request parameters from user, group and position values. These and the shared
 * BaseRequest fields go into a JSON object, and VideoJNIUtil.agCheckMemberListRq derives the "key"
 * from the same values. HttpPostContentUtil encodes the object under code "67" into the map's
 * single "method" entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 审核入会申请列表请求
 */
public class AGCheckMemberListRq extends BaseRequest {

    /**用户UID*/
	public String userid;
    /**公会ID*/
	public String groupid;
	/**
	 * 我的职位<br>
	 * 公会会长为100<br>
	 * 公会副会长位200<br>
	 * 普通成员为300<br>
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
			json.put("version", BaseRequest.version);
			json.put("channelID", BaseRequest.channelID);
			json.put("platform", BaseRequest.platform);
			json.put("e_roomid", BaseRequest.e_roomid);
			// apptype and deviceid are added only when non-empty, so an empty string is left out
			// rather than sent blank.
			if (!TextUtils.isEmpty(BaseRequest.apptype))
				json.put("apptype", BaseRequest.apptype);
			if (!TextUtils.isEmpty(BaseRequest.deviceid))
				json.put("deviceid", BaseRequest.deviceid);
			// The unqualified version, channelID and platform are the fields inherited from
			// BaseRequest, the same values written into the body above, so the body and the key
			// agree on them.
			json.put("key", VideoJNIUtil.agCheckMemberListRq(userid, groupid, mypositon, version, channelID, platform));
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("67", json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}
}
