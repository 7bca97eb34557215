/*
 * Puts userid, p, devicetoken and the client fields into JSON and derives a key with code "229".
 * It wraps the JSON under code "90" and returns the one-entry "method" map as an OkHttp body via
 * getPostBody.
 */
package com.telletro.showvideo.http.entity;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveAccountRq extends BaseRequest {

	/**
	 * {@link #userid}
	 * {@link #version}
	 * {@link #channelID}
	 * {@link #platform}
	 * 229
	 */
	public String userid;
	public String p;
	public String devicetoken;
	public String key;
	
	/**
	 * This deviceid, declared here, hides the inherited one; getParams sends this field.
	 */
	public String deviceid;

	public RequestBody getParams() {
		JSONObject obj=new JSONObject();
		HashMap<String,String > map=new HashMap<String, String>();
		try {
			obj.put("userid",userid);
			obj.put("p",p);
			obj.put("devicetoken",devicetoken);
			obj.put("version",version);
			obj.put("channelID",channelID);
			obj.put("platform",platform);
			obj.put("e_roomid",e_roomid);
			// apptype and deviceid are put unconditionally: empty strings are sent, and nulls are
			// dropped by put.
			obj.put("apptype",apptype);
			obj.put("deviceid",deviceid);
			// Shares wrapper code "90" with RemoveSaveAccountRq; the key code "229" versus "230"
			// and the sign field are what differ.
			obj.put("key",VideoJNIUtil.requestUYITVMethod(userid,version,channelID,platform,"229"));
			map.put("method",HttpPostContentUtil.getInstance().sendJSONData("90",obj));
		} catch (JSONException e) {
			// On exception getPostBody gets an empty map.
			e.printStackTrace();
		}
		return getPostBody(map);
	}

}
