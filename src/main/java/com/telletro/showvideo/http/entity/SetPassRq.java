/*
 * Builds the parameter map for a password change. getMap puts userid, oldpass, newpass and the
 * common fields into JSON and wraps it with code "24" through HttpPostContentUtil under "method".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPassRq extends BaseRequest{
	public String userid;
	public String oldpass;//   string		老密码
	public String newpass;//   string		新密码
	public HashMap<String,String> getMap(){
		HashMap<String,String> map = new HashMap<String,String>();
		JSONObject jsonobject = new JSONObject();
		try {
			jsonobject.put("userid", userid);
			jsonobject.put("oldpass", oldpass);
			jsonobject.put("newpass", newpass);
			jsonobject.put("version", version);
			jsonobject.put("channelID", channelID);
			jsonobject.put("platform", platform);
			jsonobject.put("e_roomid", e_roomid);
			//非空添加
			if(!TextUtils.isEmpty(apptype))jsonobject.put("apptype", apptype);
			if(!TextUtils.isEmpty(deviceid))jsonobject.put("deviceid", deviceid);
			
			// No key entry is computed here, so the posted JSON holds only the fields written
			// above.
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("24", jsonobject));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
		
	}
}
