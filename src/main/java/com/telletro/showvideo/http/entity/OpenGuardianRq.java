/*
 * Builds the form map for a guardian request. It sends the guardian fields and inherited client
 * info as JSON under code "78" through HttpPostContentUtil, with the result stored as the single
 * "method" entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenGuardianRq extends BaseRequest {
	
	public String userid,p,friendid,type,time,isdelete,iskeeppay,guardianid,gconstellatory;


	public HashMap<String,String> getMap() {
		HashMap<String,String> map= new HashMap<>();  
		JSONObject jsonobject = new JSONObject();  
		try {  
			// Fields left null are omitted, since org.json's put removes a key whose value is
			// null; apptype and deviceid are skipped when empty too.
			jsonobject.put("userid", userid);
			jsonobject.put("p", p);
			jsonobject.put("friendid", friendid);
			jsonobject.put("type", type);
			jsonobject.put("time", time);
			jsonobject.put("isdelete", isdelete);
			jsonobject.put("iskeeppay", iskeeppay);
			jsonobject.put("guardianid", guardianid);
			jsonobject.put("gconstellatory", gconstellatory);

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
			// Only userid and type are signed with version, channelID and platform; friendid,
			// time, isdelete, iskeeppay, guardianid and gconstellatory travel unsigned.
			jsonobject.put("key", VideoJNIUtil.openGuardianRq(userid, type, version, channelID, platform));
			// Put last, so a JSONException anywhere above leaves the map empty.
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("78", jsonobject));
		} catch (JSONException e) {  
		    e.printStackTrace();  
		}  
		return map;
	}

}
