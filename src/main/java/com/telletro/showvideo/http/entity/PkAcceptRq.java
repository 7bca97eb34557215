/*
 * Builds the POST body for this request. The fields and the common BaseRequest fields go into JSON
 * with a key from userid, version, channelID, platform and "164". sendJSONData with "37" wraps the
 * JSON as the "method" entry, and the inherited getPostBody turns that map into a RequestBody.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PkAcceptRq extends BaseRequest {
	public String userid;
	public String p;

	public String friendid;
	public String pkstyledes;
	public String punishdes;
	public String pkstyle;
	public String type;
	
	public RequestBody getParams() {
		JSONObject jsonobject = new JSONObject();
		HashMap<String, String> hashMap = new HashMap<String, String>();
		try {

		

			// Null fields are left out, since Android's JSONObject removes a name put with a null
			// value.
			jsonobject.put("userid", userid);
			jsonobject.put("p", p);
			jsonobject.put("type", type);
			
			jsonobject.put("friendid", friendid);
			jsonobject.put("pkstyledes", pkstyledes);
			jsonobject.put("punishdes", punishdes);
			jsonobject.put("pkstyle", pkstyle);
			
			jsonobject.put("version", version);
			jsonobject.put("channelID", channelID);
			jsonobject.put("platform", platform);
			jsonobject.put("e_roomid", e_roomid);
			
	        // apptype and deviceid are added only when non-empty.
	        if (!TextUtils.isEmpty(apptype))
	        {
	        	jsonobject.put("apptype", apptype);
	        }              
			if (!TextUtils.isEmpty(deviceid)) {
				jsonobject.put("deviceid", deviceid);
			}	
			
			jsonobject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform,"164"));

			hashMap.put("method", HttpPostContentUtil.getInstance()
					.sendJSONData("37", jsonobject));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return getPostBody(hashMap);
	}
}
