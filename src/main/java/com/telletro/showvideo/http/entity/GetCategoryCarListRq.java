/*
 * Builds a request for one category as a form map. getMap puts userid, category and the shared
 * BaseRequest fields into JSON and adds a VideoJNIUtil key. It passes the JSON to
 * HttpPostContentUtil.sendJSONData with code "25" and keeps the result under "method".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCategoryCarListRq extends BaseRequest {

    public String userid;
    public String category;

    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<>();
        JSONObject jObject = new JSONObject();
        try {
            jObject.put("userid", userid);
            jObject.put("category", category);
            jObject.put("version", version);
            jObject.put("channelID", channelID);
            jObject.put("platform", platform);
            jObject.put("e_roomid", e_roomid);
            if (!TextUtils.isEmpty(apptype)) {
                jObject.put("apptype", apptype);
            }
            if (!TextUtils.isEmpty(deviceid)) {
                jObject.put("deviceid", deviceid);
            }
            // The key is formed from userid, version, channelID and platform with code "174".
            // category does not affect it.
            jObject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "174"));
            // Same send code "25" as GetCarOwnerListRq. The two requests differ by the key code,
            // "174" against "124", and by their fields.
            String method = HttpPostContentUtil.getInstance().sendJSONData("25", jObject);
            map.put("method", method);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a JSONException is thrown, the map comes back empty.
        return map;
    }
}
