/*
 * Builds the POST body for a request. getParams puts userid, p, type and the shared BaseRequest
 * fields into JSON and adds a VideoJNIUtil key. It passes the JSON to
 * HttpPostContentUtil.sendJSONData with code "90" and wraps the result, under "method", in the
 * RequestBody returned by getPostBody.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDialogInfoRq extends BaseRequest {

    public String userid;
    public String p;
    public String type;

    /**
     * Returns a ready RequestBody, like GetAgSociatyInfoRq, while the getMap requests leave that
     * step to the caller.
     */
    public RequestBody getParams() {
        JSONObject jObject = new JSONObject();
        HashMap<String, String> paramMap = new HashMap<>();
        try {
            jObject.put("userid", userid);
            jObject.put("p", p);
            jObject.put("type", type);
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
            // The key uses userid, version, channelID and platform with code "226", so these must
            // be set before getParams.
            jObject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "226"));
            String method = HttpPostContentUtil.getInstance().sendJSONData("90", jObject);
            paramMap.put("method", method);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a JSONException stops the steps above, paramMap is empty and the body has no "method"
        // entry.
        return getPostBody(paramMap);
    }
}
