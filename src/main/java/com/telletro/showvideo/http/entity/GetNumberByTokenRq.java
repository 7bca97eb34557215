/*
 * Builds the POST body for one request. This class's fields and the inherited common fields go
 * into a JSONObject, and a "key" from VideoJNIUtil is added last. The object is then passed to
 * HttpPostContentUtil.sendJSONData, and the returned string becomes the single form parameter
 * "method", which the inherited getPostBody wraps.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GetNumberByTokenRq extends BaseRequest {
    public String userid;
    public String p;
    public String deviceid;
    /**
     * Hides the deviceid field that the other BaseRequest subclasses use unqualified, so both
     * deviceid puts below read this class's field.
     */
    public String imsi;
    public String imei;
    public String token;

    public RequestBody getParams() {
        JSONObject jsonobject = new JSONObject();
        HashMap<String, String> params = new HashMap<String, String>();
        try {
            jsonobject.put("userid", userid);
            jsonobject.put("p", p);
            jsonobject.put("deviceid", deviceid);
            jsonobject.put("imsi", imsi);
            jsonobject.put("imei", imei);
            jsonobject.put("token", token);
            jsonobject.put("version", version);
            jsonobject.put("channelID", channelID);
            jsonobject.put("platform", platform);
            jsonobject.put("e_roomid",e_roomid);
            // TextUtils.isEmpty is true for null or "", so apptype is sent only when it has text.
            if (!TextUtils.isEmpty(apptype))
                jsonobject.put("apptype", apptype);

            if (!TextUtils.isEmpty(deviceid)) {
                jsonobject.put("deviceid", deviceid);
            }
            jsonobject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "223"));
            params.put("method", HttpPostContentUtil.getInstance().sendJSONData("90", jsonobject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getPostBody(params);
    }
}
