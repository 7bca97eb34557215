/*
 * Builds a one-entry map whose "method" value comes from sendJSONData("27", ...). It wraps a JSON
 * object of userid, the common BaseRequest fields and a key from userid, version, channelID,
 * platform and "181".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PrettyCodeRecommendRq extends BaseRequest{

	
	public String userid;

	public HashMap<String, String> getMap() {

		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonobject = new JSONObject();
		try {

			jsonobject.put("userid", userid);
											
			jsonobject.put("version", version);
			jsonobject.put("channelID", channelID);
			jsonobject.put("platform", platform);
			jsonobject.put("e_roomid", e_roomid);
			
            // apptype and deviceid are sent only when non-empty.
            if (!TextUtils.isEmpty(apptype))
            {
            	jsonobject.put("apptype", apptype);
            }              
    		if (!TextUtils.isEmpty(deviceid)) {
    			jsonobject.put("deviceid", deviceid);
    		}	
					
			jsonobject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform,"181"));

			map.put("method",HttpPostContentUtil.getInstance().sendJSONData("27", jsonobject));
		} catch (JSONException e) {
			// The map is returned empty after a JSON error, since its single put comes last.
			e.printStackTrace();
		}

		return map;
	}

}
