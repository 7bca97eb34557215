/*
 * Builds the form map for a request that needs only userid plus the inherited common fields. These
 * go into a JSONObject, and VideoJNIUtil.requestUYITVMethod with code "160" adds "key".
 * HttpPostContentUtil.sendJSONData with "99" returns the string stored under "method"; a
 * JSONException is printed and leaves the map empty.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRankListTopLevelRq extends BaseRequest {

    public String userid;

    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<>();
        JSONObject jsonobject = new JSONObject();
        try {
            jsonobject.put("userid", userid);
            jsonobject.put("version", version);
            jsonobject.put("channelID", channelID);
            jsonobject.put("platform", platform);
            // e_roomid is always put, but on Android a null value removes the key, so in that case
            // it is absent from the JSON.
            jsonobject.put("e_roomid", e_roomid);
            if (!TextUtils.isEmpty(apptype))
                jsonobject.put("apptype", apptype);

            if (!TextUtils.isEmpty(deviceid)) {
                jsonobject.put("deviceid", deviceid);
            }
            jsonobject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "160"));
            map.put("method", HttpPostContentUtil.getInstance().sendJSONData("99", jsonobject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }
}
