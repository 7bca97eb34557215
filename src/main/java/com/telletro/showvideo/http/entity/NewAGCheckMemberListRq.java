/*
 * Builds the form map for a paged check-member list request. It sends the fields and inherited
 * client info as JSON under code "67" through HttpPostContentUtil and returns the result as the
 * single "method" entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NewAGCheckMemberListRq extends BaseRequest {
	
	public String userid,groupid,mypositon,page;

	public HashMap<String,String> getMap() {
		HashMap<String,String> map= new HashMap<>();  
		JSONObject jsonobject = new JSONObject();  
		try {  
			// Null fields are dropped by org.json's put, while apptype and deviceid are also
			// skipped when empty.
			jsonobject.put("userid", userid);
			jsonobject.put("groupid", groupid);
			jsonobject.put("mypositon", mypositon);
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
			// The signature covers userid, groupid and mypositon but not page, so paging does not
			// change the key.
			jsonobject.put("key", VideoJNIUtil.agCheckMemberListRq(userid, groupid, mypositon, version, channelID, platform));
			// If a JSONException is thrown earlier, this put is skipped and an empty map is
			// returned.
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("67", jsonobject));
		} catch (JSONException e) {  
		    e.printStackTrace();  
		}  
		return map;
	}
}
