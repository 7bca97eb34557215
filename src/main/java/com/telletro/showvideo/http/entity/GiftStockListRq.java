/*
 * Collects userid, friendid and roomid together with the BaseRequest values into JSON, and returns
 * the wrapped result as a map for the caller to send. Its key comes from
 * VideoJNIUtil.removePhoneBindingRq over userid, version, channelID and platform, with no code
 * string passed.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftStockListRq extends BaseRequest{
	
	public String userid;
	public String friendid;
	public String roomid;
	
	public GiftStockListRq(){
		
	}

	public HashMap<String, String> getMap(){
		HashMap<String,String> map=new HashMap<String,String>();
		JSONObject jsonobject=new JSONObject();
		try {
			jsonobject.put("userid", userid);
			jsonobject.put("friendid", friendid);
			jsonobject.put("roomid", roomid);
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
			jsonobject.put("key", VideoJNIUtil.removePhoneBindingRq(userid, version, channelID, platform));
			// Only this step fills the map, so a JSONException from any earlier put makes getMap
			// return it empty.
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("25", jsonobject));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}
}
