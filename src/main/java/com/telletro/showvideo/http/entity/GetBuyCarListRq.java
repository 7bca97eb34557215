/*
 * Builds a paged list request as a form map. getMap puts userid, page and the shared BaseRequest
 * fields into JSON and adds a key from VideoJNIUtil. It sends the JSON through
 * HttpPostContentUtil.sendJSONData with code "64" and stores the result under "method".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBuyCarListRq extends BaseRequest {

    public String userid;
    public String page;

    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<>();
        JSONObject jObject = new JSONObject();
        try {
            jObject.put("userid", userid);
            jObject.put("page", page);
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
            // The key is computed from userid, version, channelID and platform with code "173".
            // Any of them left unset changes the key.
            jObject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "173"));
            // The JSON goes out with code "64", the same code GetChatroomGameListRq uses; only the
            // fields and key code differ.
            String method = HttpPostContentUtil.getInstance().sendJSONData("64", jObject);
            map.put("method", method);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a JSONException is thrown before the "method" put, the map is returned empty.
        return map;
    }
}
