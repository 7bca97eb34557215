/*
 * Builds the request parameters for one balloon-sending call. getMap copies the public fields and
 * the inherited version, channelID, platform, e_roomid, apptype and deviceid into a JSON object.
 * It adds a key from VideoJNIUtil.requestSendBalloon and stores the HttpPostContentUtil result for
 * code "36" under the single "method" entry. The fields must be set before getMap runs, since it
 * reads them once and keeps no state.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SendBalloonRq extends BaseRequest{

	public String userid;
	public String reciveid;
	public String count;
	public String time;
	public String x;
	public String y;
	public String phoneinfo;
	public String isPSpirit;
	public String pjson;
	public String deviceid;
	public String experiencelevel;
	public String pbrand;

	/**
	 * A field left null is left out of the JSON, because Android's JSONObject.put removes the name
	 * when given null. If a put throws, the trace is printed and the map is returned without a
	 * "method" entry.
	 */
	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonobject = new JSONObject();
    	try {
    		jsonobject.put("userid", userid);
    		jsonobject.put("reciveid", reciveid);
    		jsonobject.put("count", count);
    		jsonobject.put("time", time);
    		jsonobject.put("x", x);
    		jsonobject.put("y", y);
    		jsonobject.put("phoneinfo", phoneinfo);
    		jsonobject.put("isPSpirit",isPSpirit);
    		jsonobject.put("pjson",pjson);
    		jsonobject.put("deviceid",deviceid);
    		jsonobject.put("experiencelevel", experiencelevel);
    		jsonobject.put("pbrand", pbrand);
    		jsonobject.put("version", version);
    		jsonobject.put("channelID", channelID);
			jsonobject.put("platform", platform);
    		jsonobject.put("e_roomid", e_roomid);
    		if(!TextUtils.isEmpty(apptype))jsonobject.put("apptype", apptype);
    		if(!TextUtils.isEmpty(deviceid))jsonobject.put("deviceid", deviceid);
			jsonobject.put("key", VideoJNIUtil.requestSendBalloon(userid, version, channelID, platform));
    		map.put("method", HttpPostContentUtil.getInstance().sendJSONData("36", jsonobject));
			
    	} catch (JSONException e) {
    		e.printStackTrace();
    	}
    	
		return map;
	}

}
