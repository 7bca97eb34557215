/*
 * Builds the POST body for one request. getParams writes userid, p, type, gid, devicetoken and the
 * values inherited from BaseRequest into JSON. It adds a key from VideoJNIUtil.requestUYITVMethod
 * with the literal "235", turns the JSON into a string with sendJSONData and code "37", and wraps
 * the map holding that string as "method" with getPostBody.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SociatyAGManageRq extends BaseRequest {

	/**
     * 登录用户id
     */
	public String userid;
    /** 请求的页码 */
    public String p;
    public String key;
    /**type=1家族转让，2解散家族，3设置管理员，4撤消管理员，5解除用户禁言，6禁言*/
    public String type;
    /**当Type为1，2，3，4，5时为家族ID，*/
    public String gid;
    public String devicetoken;//个推的clientid
	/**
	 * Description:获得请求参数.
	 *
	 * @return RequestBody
	 */
	public RequestBody getParams() {
		JSONObject jsonObject = new JSONObject();
		HashMap<String,String> map = new HashMap<String,String>();
		try {
			jsonObject.put("userid", userid);
			jsonObject.put("p", p);
			jsonObject.put("type", type);
			jsonObject.put("gid", gid);
			jsonObject.put("devicetoken", devicetoken);
			jsonObject.put("version", version);//versionName
			jsonObject.put("channelID", channelID);//渠道
			jsonObject.put("platform", platform);//表示安卓
			jsonObject.put("e_roomid", e_roomid);//随机串
			// Both null and "" skip these two entries. Fields put without a guard vanish only when
			// null; "" is sent as is.
			if(!TextUtils.isEmpty(apptype))
				jsonObject.put("apptype", apptype);
			
			if(!TextUtils.isEmpty(deviceid))
				jsonObject.put("deviceid", deviceid);//手机唯一标识

			// The key uses userid, version, channelID, platform and "235" only, so changing type
			// or gid leaves it unchanged.
			jsonObject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "235"));
			
			map.put("method", HttpPostContentUtil.getInstance().sendJSONData("37", jsonObject));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getPostBody(map);
	}

}
