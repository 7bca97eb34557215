/*
 * Builds the POST body for one request. The caller fills the public fields, then calls getParams.
 * getParams copies them, and the shared fields inherited from BaseRequest, into a JSON object and
 * adds a key from VideoJNIUtil. It passes the JSON with code "37" to
 * HttpPostContentUtil.sendJSONData and wraps the returned string, as the single "method" entry, in
 * the RequestBody made by getPostBody.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAgSociatyInfoRq extends BaseRequest {

    public String userid;
    public String p;
    public String page;
    public String gid;
    public String type;
    public String devicetoken;
    public String key;

    public RequestBody getParams() {
        JSONObject jObject = new JSONObject();
        HashMap<String, String> paramMap = new HashMap<>();
        try {
            jObject.put("userid", userid);
            jObject.put("p", p);
            jObject.put("page", page);
            jObject.put("type", type);
            jObject.put("gid", gid);
            jObject.put("devicetoken", devicetoken);
            jObject.put("version", version);
            jObject.put("channelID", channelID);
            jObject.put("platform", platform);
            jObject.put("e_roomid", e_roomid);
            // apptype and deviceid are sent only when non-empty. The other fields are put as they
            // are, and a null value leaves its key out of the JSON.
            if (!TextUtils.isEmpty(apptype)) {
                jObject.put("apptype", apptype);
            }
            if (!TextUtils.isEmpty(deviceid)) {
                jObject.put("deviceid", deviceid);
            }
            // The key is derived from userid, version, channelID and platform plus the fixed code
            // "232", so these must hold their final values before getParams runs.
            String key = VideoJNIUtil.requestUYITVMethod(userid, version, channelID,
                    platform, "232");
            jObject.put("key", key);

            String method = HttpPostContentUtil.getInstance().sendJSONData("37", jObject);
            paramMap.put("method", method);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a JSONException stops the steps above, paramMap is still empty and the body carries
        // no "method" entry.
        return getPostBody(paramMap);
    }
}
