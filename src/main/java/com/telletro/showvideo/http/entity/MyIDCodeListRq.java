/*
 * Builds the form map for a paged ID-code list request. The fields and inherited client info go
 * into a JSON object, and a native key signs userid, version, channelID and platform. The object
 * is passed with code "62" to HttpPostContentUtil, and its result becomes the single "method"
 * entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MyIDCodeListRq extends BaseRequest {
	
	public String userid,page,sku,pcount;
	

	public HashMap<String,String> getMap() {
		HashMap<String,String> map= new HashMap<>();  
		JSONObject jsonobject = new JSONObject();  
		try {  
			// org.json removes a key put with a null value, so unset fields are left out; apptype
			// and deviceid below also skip empty strings.
			jsonobject.put("userid", userid);
			jsonobject.put("page", page);
			jsonobject.put("sku", sku);
			jsonobject.put("pcount", pcount);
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
			jsonobject.put("key", VideoJNIUtil.requestMyIDCodeList(userid, version, channelID, platform));
			// This is the last step in the try, so a JSONException leaves the returned map empty.
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("62", jsonobject));
		} catch (JSONException e) {  
		    e.printStackTrace();  
		}  
		return map;
	}
}
