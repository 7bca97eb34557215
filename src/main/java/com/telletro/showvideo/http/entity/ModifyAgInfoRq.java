/*
 * Builds the parameter map for a single call. getMap puts sign, userid, groupid, agname,
 * agshortname, adnotice and the inherited client values into a JSONObject. It adds a key from
 * VideoJNIUtil.modifyAgInfo and stores the HttpPostContentUtil output for code "65" under
 * "method". Fields are read once, when getMap runs.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyAgInfoRq extends BaseRequest{
	public String userid;
	public String groupid;
	public String agname;
	public String agshortname;
	public String adnotice;
	public String sign;
	
	public HashMap<String, String> getMap() {
		HashMap<String, String> data = new HashMap<String, String>();
		JSONObject jo=new JSONObject();
		try {
			// A null field is left out of the JSON, because putting a null value removes the key.
			jo.put("sign", sign);
			jo.put("userid", userid);
			jo.put("groupid", groupid);
			jo.put("agname", agname);
			jo.put("agshortname", agshortname);
			jo.put("adnotice", adnotice);
			
			jo.put("version", version);
			jo.put("channelID", channelID);
			jo.put("platform", platform);
			jo.put("e_roomid", e_roomid);
			if (!TextUtils.isEmpty(apptype)) {
				jo.put("apptype", apptype);
			}
			if(!TextUtils.isEmpty(deviceid)){
				jo.put("deviceid", deviceid);
			}
			// groupid feeds the key along with userid and the client values, while agname,
			// agshortname and adnotice only go into the JSON.
			String  key = VideoJNIUtil.modifyAgInfo(userid, groupid, version, channelID, platform);
			jo.put("key", key);
			
			String jsonstr=HttpPostContentUtil.getInstance().sendJSONData("65",jo);
			data.put("method",jsonstr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return data;
	}

}
