/*
 * Builds the form map for a request with userid and a type. These and the inherited common fields
 * go into a JSONObject, and VideoJNIUtil.requestUYITVMethod with code "155" supplies "key".
 * HttpPostContentUtil.sendJSONData with "37" gives the string stored under "method".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRechargeDesListRq extends BaseRequest {

    public String userid;
    public String type;

    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<String, String>();
        JSONObject jsonobject = new JSONObject();
        try {
            jsonobject.put("userid", userid);
            jsonobject.put("type", type);
            jsonobject.put("version", version);
            jsonobject.put("channelID", channelID);
            jsonobject.put("platform", platform);
            jsonobject.put("e_roomid", e_roomid);
            if (!TextUtils.isEmpty(apptype))
                jsonobject.put("apptype", apptype);

            if (!TextUtils.isEmpty(deviceid)) {
                jsonobject.put("deviceid", deviceid);
            }
            // type is not passed to the key call, so only userid, version, channelID and platform
            // enter the key.
            jsonobject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "155"));
            map.put("method", HttpPostContentUtil.getInstance().sendJSONData("37", jsonobject));
        } catch (JSONException e) {
            // If a put fails, the error is only printed, and the caller gets a map without
            // "method".
            e.printStackTrace();
        }
        return map;
    }
}
