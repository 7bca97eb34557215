/*
 * Builds the form map for a paged member list request. It sends the filter fields and inherited
 * client info as JSON under code "61" through HttpPostContentUtil, and the result becomes the
 * single "method" entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NewAGMemberListRq extends BaseRequest {
	
	public String userid,groupid,richeslevel,role,mypositon,agid,type,page;

	public HashMap<String,String> getMap() {
		HashMap<String,String> map= new HashMap<>();  
		JSONObject jsonobject = new JSONObject();  
		try {  
			// Unset fields are left out because org.json drops null values; apptype and deviceid
			// are also skipped when empty.
			jsonobject.put("userid", userid);
			jsonobject.put("groupid", groupid);
			jsonobject.put("richeslevel", richeslevel);
			jsonobject.put("role", role);
			jsonobject.put("mypositon", mypositon);
			jsonobject.put("agid", agid);
			jsonobject.put("type", type);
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
			// Only userid, groupid and type are signed along with the client info; richeslevel,
			// role, mypositon, agid and page are sent unsigned.
			jsonobject.put("key", VideoJNIUtil.agMemberList(userid, groupid, type, version, channelID, platform));
			// This sits last in the try, so any JSONException returns an empty map.
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("61", jsonobject));
		} catch (JSONException e) {  
		    e.printStackTrace();  
		}  
		return map;
	}
}
