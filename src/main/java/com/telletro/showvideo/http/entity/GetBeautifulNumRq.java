/*
 * Turns the caller-set page, sign and userid, plus the shared fields inherited from BaseRequest,
 * into a form map. getMap puts them into JSON and adds a key from VideoJNIUtil. It passes the JSON
 * with code "27" to HttpPostContentUtil.sendJSONData and returns the result under "method".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBeautifulNumRq extends BaseRequest {

    public String page;
    public String sign;
    public String userid;

    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<>();
        JSONObject jObject = new JSONObject();
        try {
            jObject.put("userid", userid);
            jObject.put("sign", sign);
            jObject.put("page", page);
            jObject.put("version", version);
            jObject.put("channelID", channelID);
            jObject.put("platform", platform);
            jObject.put("e_roomid", e_roomid);
            // apptype and deviceid are added only when non-empty. Null values elsewhere simply
            // leave their keys out.
            if (!TextUtils.isEmpty(apptype)) {
                jObject.put("apptype", apptype);
            }
            if (!TextUtils.isEmpty(deviceid)) {
                jObject.put("deviceid", deviceid);
            }
            // The key uses userid, version, channelID and platform with the code "177", so those
            // must be set before getMap is called.
            jObject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "177"));
            String method = HttpPostContentUtil.getInstance().sendJSONData("27", jObject);
            map.put("method", method);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A raw map is returned, not a RequestBody. If a JSONException occurs, it comes back
        // without a "method" entry.
        return map;
    }
}
