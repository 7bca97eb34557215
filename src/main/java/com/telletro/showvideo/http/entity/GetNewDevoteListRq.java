/*
 * Builds the POST parameters for the contribution ranking. userid, roomid, type and the shared
 * BaseRequest fields are packed into a JSON object. getNewDevoteList computes the key from them,
 * and HttpPostContentUtil with "55" turns the object into the map's method entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取贡献榜api
 * 
 */
public class GetNewDevoteListRq extends BaseRequest {

	public String userid;
	public String roomid;// 房间号
	public String type;

	@Override
	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject json = new JSONObject();
		try {
			json.put("userid", this.userid);
			// roomid is its own field, separate from the inherited e_roomid; both are sent.
			json.put("roomid", this.roomid);
			json.put("type", this.type);
			json.put("version", this.version);
			json.put("channelID", this.channelID);
			json.put("platform", this.platform);
			json.put("e_roomid", this.e_roomid);
			// apptype and deviceid are included only when TextUtils.isEmpty is false.
			if(!TextUtils.isEmpty(apptype)){
				json.put("apptype", this.apptype);
			}
			if(!TextUtils.isEmpty(deviceid)){
				json.put("deviceid", this.deviceid);
			}
			// The key includes roomid and type, so changing either of them changes the key.
			// version, channelID and platform come after them in the argument list.
			json.put("key", VideoJNIUtil.getNewDevoteList(this.userid, this.roomid, this.type, this.version,
					this.channelID, this.platform));

			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("55", json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}

}
