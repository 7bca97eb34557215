/*
 * Builds a one-entry request map. The request fields and the common BaseRequest fields go into a
 * JSON object with a key computed from userid, version, channelID, platform and "192".
 * HttpPostContentUtil.sendJSONData with "27" turns that object into the "method" value.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ParkCarInRoomRq extends BaseRequest{

	
	public String userid;
	public String friendid;
	
	public String carid;
	public String type;
	

	public HashMap<String, String> getMap() {

		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonobject = new JSONObject();
		try {

			// Values are put as they stand; Android's JSONObject drops a name whose value is null
			// rather than storing it.
			jsonobject.put("userid", userid);
			jsonobject.put("friendid", friendid);
			jsonobject.put("carid", carid);
		
		    jsonobject.put("type", type);
						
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
						
			jsonobject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform,"192"));

			map.put("method",HttpPostContentUtil.getInstance().sendJSONData("27", jsonobject));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return map;
	}

}
