/*
 * Builds the POST parameters for the user's accessory list. userid and the shared BaseRequest
 * fields are put into a JSON object. VideoJNIUtil.getMyCarListRq computes the key, and the object
 * passed through HttpPostContentUtil with "64" becomes the map's method entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的饰品
 * 
 */
public class GetMyCarListRq extends BaseRequest {

    public String userid;


    @Override
    public HashMap<String, String> getMap() {
	HashMap<String, String> map = new HashMap<String, String>();
	JSONObject json = new JSONObject();
	try {
	    // There is no paging, so each call asks for the full list for userid.
	    json.put("userid", this.userid);
	    json.put("version", this.version);
	    json.put("channelID", this.channelID);
	    json.put("platform", this.platform);
	    json.put("e_roomid", this.e_roomid);
	    // apptype and deviceid are sent only when TextUtils.isEmpty is false for them.
	    if(!TextUtils.isEmpty(apptype)){
		json.put("apptype", this.apptype);
	    }
	    if(!TextUtils.isEmpty(deviceid)){
		json.put("deviceid", this.deviceid);
	    }
	    // This key uses its own VideoJNIUtil method rather than requestUYITVMethod, with the same
	    // four inputs.
	    json.put("key", VideoJNIUtil.getMyCarListRq(this.userid, this.version, this.channelID, this.platform));

	    map.put("method", HttpPostContentUtil.getInstance().sendJSONData("64", json));
	} catch (JSONException e) {
	    e.printStackTrace();
	}
	return map;
    }

}
