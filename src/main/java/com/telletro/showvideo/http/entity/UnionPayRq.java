/*
 * getMap puts userid, friendid, paytype, account, phoneinfo and the values inherited from
 * BaseRequest into JSON. It adds a key from VideoJNIUtil.getUnionPayRq and returns a map whose
 * only entry, "method", is the string sendJSONData yields for code "45".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/***************************************************************
 * 发送银联签名请求
 */
public class UnionPayRq extends BaseRequest {

	public String userid;
	public String key,friendid,paytype,account,carid;
	public String phoneinfo;
	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonObject = new JSONObject();
		try {
			
			jsonObject.put("userid", userid);
			jsonObject.put("friendid", friendid);
			jsonObject.put("paytype", paytype);
			jsonObject.put("account", account);
			jsonObject.put("version", version);//软件版本
			jsonObject.put("channelID", channelID);//平台标识
			jsonObject.put("platform", platform);//1表示安卓 2 表示IOS
			jsonObject.put("e_roomid", e_roomid);//乘2后的房间号
			jsonObject.put("phoneinfo", phoneinfo);
			
			// Both null and "" skip these entries; phoneinfo and the other unguarded fields are
			// dropped only when null.
			if(!TextUtils.isEmpty(apptype))
				jsonObject.put("apptype", apptype);
			
			if(!TextUtils.isEmpty(deviceid))	
				jsonObject.put("deviceid", deviceid);//手机唯一标识
			
				
			// The key is derived from userid, friendid, paytype, account and version, so
			// phoneinfo, channelID and platform do not affect it.
			jsonObject.put("key", VideoJNIUtil.getUnionPayRq(userid, friendid, paytype, account, version));
			
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("45", jsonObject));
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return map;
	}

}
