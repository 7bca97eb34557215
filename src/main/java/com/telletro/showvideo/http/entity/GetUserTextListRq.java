/*
 * Builds the POST body for a user text-list query. Compared with the user-list request it also
 * sends friendid and sign, and it computes its key with code "236". The fields and BaseRequest
 * values go into JSON, VideoJNIUtil supplies the key, and HttpPostContentUtil wraps the JSON into
 * the method entry that getPostBody encodes.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserTextListRq extends BaseRequest{
	public String sign;
	public String friendid;
	public String gid;
	public String p;
	public String userid;
	public String type;
	public String page;
	public String key;
	public String devicetoken;
	@Override
    public RequestBody getParams() {
    	JSONObject jsonobject=new JSONObject();
		HashMap<String,String> map=new HashMap<String,String>();
		try {
			// JSONObject.put with a null value removes the key, so any field left unset is absent
			// from the JSON rather than sent as null.
			jsonobject.put("userid", userid);
			jsonobject.put("p", p);
			jsonobject.put("friendid", friendid);
			jsonobject.put("type", type);
			jsonobject.put("sign", sign);
			jsonobject.put("gid", gid);
			jsonobject.put("page", page);
			jsonobject.put("devicetoken", devicetoken);
			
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
			
			// The key is computed from userid, version, channelID and platform, so those must be
			// assigned before getParams is called.
			jsonobject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "236"));
			
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("37", jsonobject));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getPostBody(map);
	}
	

}
