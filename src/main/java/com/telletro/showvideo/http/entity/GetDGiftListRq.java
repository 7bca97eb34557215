/*
 * Builds a request as a form map. getMap puts userid, the device and notification fields and the
 * shared BaseRequest fields into JSON and adds a key from VideoJNIUtil.requestGetDGiftList. It
 * sends the JSON through HttpPostContentUtil.sendJSONData with code "25" and stores the result
 * under "method".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDGiftListRq extends BaseRequest {

    public String userid;
    public String type;
    public String gversion;
    /**
     * Declaring deviceid here hides the deviceid the sibling requests inherit. Callers must set
     * this field on this type for the value to reach the JSON.
     */
    public String deviceid;
    public String imsi;
    public String imei;
    public String isnotify;
    public String devicetoken;
    public String notifytype;

    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<>();
        JSONObject jObject = new JSONObject();
        try {
            jObject.put("userid", userid);
            jObject.put("type", type);
            jObject.put("gversion", gversion);
            jObject.put("deviceid", deviceid);
            jObject.put("imsi", imsi);
            jObject.put("imei", imei);
            // apptype, and deviceid above, are put unconditionally. The guarded puts further down
            // write the same values again, so these first puts decide whether each key appears.
            jObject.put("apptype", apptype);
            jObject.put("version", version);
            jObject.put("channelID", channelID);
            jObject.put("platform", platform);
            jObject.put("e_roomid", e_roomid);
            jObject.put("isnotify", isnotify);
            jObject.put("devicetoken", devicetoken);
            if (!TextUtils.isEmpty(apptype)) {
                jObject.put("apptype", apptype);
            }
            if (!TextUtils.isEmpty(deviceid)) {
                jObject.put("deviceid", deviceid);
            }
            jObject.put("notifytype", notifytype);
            // The key comes from requestGetDGiftList with userid, version, channelID and platform.
            // The sibling requests use the coded requestUYITVMethod call instead.
            jObject.put("key", VideoJNIUtil.requestGetDGiftList(userid, version, channelID, platform));
            String method = HttpPostContentUtil.getInstance().sendJSONData("25", jObject);
            map.put("method", method);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a JSONException is thrown, the map is returned without "method".
        return map;
    }
}
