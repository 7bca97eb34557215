/*
 * Builds the POST parameters for a request about one goods item. userid, sku and pcount go into a
 * JSON object together with the fields shared from BaseRequest.
 * VideoJNIUtil.requestgGetIDGoodsInfo adds a key, and the object is passed to HttpPostContentUtil
 * with "62". The result is returned as the map's only method entry. Set the public fields before
 * calling getMap, because it reads them only at that moment.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * id商品信息
 * 
 */
public class GetIDGoodsInfoRq extends BaseRequest {
	public String userid;
	public String sku;
	public String pcount; // 购买数量
	

	@Override
	public HashMap<String, String> getMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject json = new JSONObject();
		try {
			json.put("userid", this.userid);
			json.put("sku", this.sku);
			json.put("pcount", this.pcount);
			json.put("version", this.version);
			json.put("channelID", this.channelID);
			json.put("platform", this.platform);
			json.put("e_roomid", this.e_roomid);
			// TextUtils.isEmpty is true for null or zero-length text, so apptype and deviceid
			// appear in the JSON only when they hold characters.
			if(!TextUtils.isEmpty(apptype)){
				json.put("apptype", this.apptype);
			}
			if(!TextUtils.isEmpty(deviceid)){
				json.put("deviceid", this.deviceid);
			}
			// The key is computed from userid, version, channelID and platform only, so sku and
			// pcount do not change it.
			json.put("key", VideoJNIUtil.requestgGetIDGoodsInfo(this.userid, this.version, this.channelID, this.platform));

			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("62", json));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}
}
