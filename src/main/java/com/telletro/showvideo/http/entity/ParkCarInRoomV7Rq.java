/*
 * Builds the same kind of one-entry map as ParkCarInRoomRq, with an added position field. The JSON
 * object holds the request fields, the common BaseRequest fields and a key from userid, version,
 * channelID, platform and "192". sendJSONData with "27" turns that object into the "method" value.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ParkCarInRoomV7Rq extends BaseRequest{

	
	public String userid;
	public String friendid;
	
	public String carid;
	public String type;
	public String position;

	public HashMap<String, String> getMap() {

		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonobject = new JSONObject();
		try {

			jsonobject.put("userid", userid);
			jsonobject.put("friendid", friendid);
			jsonobject.put("carid", carid);
			jsonobject.put("type", type);
			// position is sent beside type; like the other fields, it is dropped from the JSON if
			// null.
			jsonobject.put("position", position);
						
			jsonobject.put("version", version);
			jsonobject.put("channelID", channelID);
			jsonobject.put("platform", platform);
			jsonobject.put("e_roomid", e_roomid);
			
            // apptype and deviceid are included only when non-empty.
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
