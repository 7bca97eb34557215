/*
 * Builds the POST body for one server call: getParams copies this class's six fields and the
 * inherited version, channelID, platform and e_roomid into a JSON object, adds a key from
 * VideoJNIUtil, encodes the JSON with HttpPostContentUtil.sendJSONData under code "37", and hands
 * getPostBody a map whose only entry is "method".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FDynamicRq extends BaseRequest {
	public String userid;
	public String p;
	public String friendid;
	public String did;//界面ID
	public String pcontent;
	public String persionid;
	@Override
	public RequestBody getParams() {
		JSONObject jsonData = new JSONObject();
		HashMap<String, String> map = new HashMap<>();
		try {
			jsonData.put("userid",userid);
			jsonData.put("p",p);
			jsonData.put("friendid",friendid);
			jsonData.put("did",did);
			jsonData.put("pcontent",pcontent);
			jsonData.put("persionid",persionid);


			jsonData.put("version", version);
			jsonData.put("channelID",channelID);
			jsonData.put("platform", platform);
			jsonData.put("e_roomid", e_roomid);
			// apptype and deviceid are added only when non-empty. The other puts run regardless,
			// and JSONObject.put with a null value removes that key instead of storing null.
			if(!TextUtils.isEmpty(apptype))jsonData.put("apptype", apptype);
			if(!TextUtils.isEmpty(deviceid))jsonData.put("deviceid", deviceid);
			String key = VideoJNIUtil.requestUYITVMethod( userid, version,channelID, platform,"218");
			jsonData.put("key", key);
			HttpPostContentUtil util = HttpPostContentUtil.getInstance();
			String dataStr = util.sendJSONData("37", jsonData);
			map.put("method", dataStr);
		} catch (JSONException e) {
			// Any JSONException reaches this point before the "method" put, so getPostBody then
			// receives an empty map.
			e.printStackTrace();
		}
		
		return getPostBody(map);
	}

}
