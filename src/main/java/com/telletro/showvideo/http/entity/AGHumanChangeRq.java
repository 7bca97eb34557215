/*
 * Builds a request that changes a group's membership for one user. The IDs, membership flag and
 * action type go into a JSON body with the shared BaseRequest fields. VideoJNIUtil.agHumanChange
 * supplies the "key", and HttpPostContentUtil encodes the body under code "66" as the returned
 * map's "method" entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公会人员变动请求
 */
public class AGHumanChangeRq extends BaseRequest {

	public String userid;
	public String agid;
    /**是否已经是公会成员 -1：未知 0：不是公会成员 1：公会内部成员*/
	public String ismember = "-1";
    /**公会ID*/
	public String groupid;
    /**家族成员*/
	public String offuserid;
    /**
     * 0:踢人<br>
     * 1：申请入会<br>
     * 2：取消申请入会<br>
     */
	public String type;

	@Override
	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<>();
		JSONObject json = new JSONObject();
		try {
			json.put("userid", userid);
			json.put("agid", agid);
			// Unless the caller sets ismember, the default "-1" is sent.
			json.put("ismember", ismember);
			json.put("groupid", groupid);
			json.put("offuserid", offuserid);
			json.put("type", type);
			json.put("version", BaseRequest.version);
			json.put("channelID", BaseRequest.channelID);
			json.put("platform", BaseRequest.platform);
			json.put("e_roomid", BaseRequest.e_roomid);
			if (!TextUtils.isEmpty(BaseRequest.apptype))
				json.put("apptype", BaseRequest.apptype);
			if (!TextUtils.isEmpty(BaseRequest.deviceid))
				json.put("deviceid", BaseRequest.deviceid);
			// The key is computed from userid, groupid, offuserid and type plus the shared fields.
			// agid and ismember are sent in the body but are not key inputs.
			json.put("key", VideoJNIUtil.agHumanChange(userid, groupid, offuserid, type, version, channelID, platform));
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("66", json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}
}
