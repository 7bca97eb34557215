/*
 * Builds a ready okhttp RequestBody rather than a map. userid, the page value p and the inherited
 * common fields go into a JSONObject, and VideoJNIUtil.requestUYITVMethod with code "219" adds
 * "key". HttpPostContentUtil.sendJSONData with "37" turns the object into a string, and the
 * inherited getPostBody wraps the one-entry map.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRPunishRq extends BaseRequest {
    public String userid;
    public String p;

    public RequestBody getParams() {
        JSONObject jsonobject = new JSONObject();
        HashMap<String, String> params = new HashMap<String, String>();
        try {
            jsonobject.put("userid", userid);
            jsonobject.put("p", p);
            jsonobject.put("version", version);
            jsonobject.put("channelID", channelID);
            jsonobject.put("platform", platform);
            jsonobject.put("e_roomid", e_roomid);
            if (!TextUtils.isEmpty(apptype))
                jsonobject.put("apptype", apptype);

            if (!TextUtils.isEmpty(deviceid)) {
                jsonobject.put("deviceid", deviceid);
            }
            jsonobject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "219"));
            params.put("method", HttpPostContentUtil.getInstance().sendJSONData("37", jsonobject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even after a JSONException, in which case params may be empty and the body carries
        // no "method".
        return getPostBody(params);
    }
}
