/*
 * Builds a paged list request from userid, friendid, page, type and the client fields.
 * VideoJNIUtil.selectGuardianListRq derives the key from userid, version, channelID and platform,
 * and the JSON is wrapped under code "37" into a "method" map.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectGuardianListRq extends BaseRequest {
	
	public String userid;
	public String friendid;
	/**
	 * page has no default, unlike RequestFriendListRq's "1"; left null, it is dropped from the
	 * JSON.
	 */
	public String page;
	public String type;

	public HashMap<String, String> getMap() {
		HashMap<String,String> map=new HashMap<String, String>();
		JSONObject obj=new JSONObject();
		try {
			obj.put("userid",userid);
			obj.put("friendid",friendid);
			obj.put("page",page);
			obj.put("type",type);
			obj.put("version",version);
			obj.put("channelID",channelID);
			obj.put("platform",platform);
			obj.put("e_roomid",e_roomid);
			if(!TextUtils.isEmpty(apptype))    obj.put("apptype",apptype);
			if(!TextUtils.isEmpty(deviceid))   obj.put("deviceid",deviceid);
			obj.put("key",VideoJNIUtil.selectGuardianListRq(userid,version,channelID,platform));
			// Same wrapper code as RemovePhoneBindingRq and RoomMircRq; only the fields and the
			// key function differ.
			map.put("method",HttpPostContentUtil.getInstance().sendJSONData("37",obj));
		} catch (JSONException e) {
			// The trace is printed and the map comes back empty.
			e.printStackTrace();
		}
		return map;
	}
}
