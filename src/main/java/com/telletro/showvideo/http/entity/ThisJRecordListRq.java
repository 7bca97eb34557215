/*
 * getMap serialises userid, page, sku, pcount and the values inherited from BaseRequest into JSON,
 * then adds a key from VideoJNIUtil.requestThisJRecordList. It returns a one-entry map whose
 * "method" value is sendJSONData's output for code "62".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/***************************************************************
 *邀请人记录
 */
public class ThisJRecordListRq extends BaseRequest {

	public String userid;
	public String page,sku,pcount;
	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonObject = new JSONObject();
		try {

			jsonObject.put("userid", userid);
			jsonObject.put("page", page);
			jsonObject.put("sku", sku);
			jsonObject.put("pcount", pcount);
			jsonObject.put("version", version);// 软件版本
			jsonObject.put("channelID", channelID);// 平台标识
			jsonObject.put("platform", platform);// 1表示安卓 2 表示IOS
			jsonObject.put("e_roomid", e_roomid);// 乘2后的房间号

			// Null and "" both skip apptype and deviceid. The unguarded fields above are dropped
			// only when null and are sent when "".
			if (!TextUtils.isEmpty(apptype))
				jsonObject.put("apptype", apptype);

			if (!TextUtils.isEmpty(deviceid))
				jsonObject.put("deviceid", deviceid);// 手机唯一标识

			// The key is computed from userid, version, channelID and platform; page, sku and
			// pcount do not affect it.
			jsonObject.put("key", VideoJNIUtil.requestThisJRecordList(
					userid, version, channelID, platform));

			map.put("method", HttpPostContentUtil.getInstance().sendJSONData(
					"62", jsonObject));

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return map;
	}

}
