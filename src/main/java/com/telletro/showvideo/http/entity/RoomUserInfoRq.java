/*
 * Puts userid, friendid, roomid, isonstealth and type plus the client fields into JSON and derives
 * a key with code "184". The JSON is wrapped under code "25" into a "method" map.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomUserInfoRq extends BaseRequest {

	public String userid;
	public String friendid;
	public String roomid;
	public String isonstealth;// 房间内的隐身状态

	/**
	 * {@link #userid}
	 * {@link #version}
	 * {@link #channelID}
	 * {@link #platform}
	 * 	184
	 */
	public String key;
	public String type;
	
	/**
	 * Set fields beforehand. Because the key uses only userid, version, channelID, platform and
	 * "184", friendid, roomid, isonstealth and type can vary without changing the key inputs.
	 */
	public HashMap<String, String> getMap() {
		HashMap<String,String> map=new HashMap<String, String>();
		JSONObject obj=new JSONObject();
		try {
			obj.put("userid",userid);
			obj.put("friendid",friendid);
			obj.put("roomid",roomid);
			obj.put("isonstealth",isonstealth);
			obj.put("version",version);
			obj.put("channelID",channelID);
			obj.put("platform",platform);
			obj.put("e_roomid",e_roomid);
			if(!TextUtils.isEmpty(apptype))    obj.put("apptype",apptype);
			if(!TextUtils.isEmpty(deviceid))   obj.put("deviceid",deviceid);
			obj.put("type",type);
			obj.put("key",VideoJNIUtil.requestUYITVMethod(userid,version,channelID,platform,"184"));
			// "25" is also the wrapper code in RewardCarListRq; the two requests differ in their
			// key code and fields.
			map.put("method",HttpPostContentUtil.getInstance().sendJSONData("25",obj));
		} catch (JSONException e) {
			// On exception the returned map is empty.
			e.printStackTrace();
		}
		
		return map;
	}

}
