/*
 * Builds a request about one friend as a form map. getMap puts userid, friendid and the shared
 * BaseRequest fields into JSON and adds a key. It passes the JSON to
 * HttpPostContentUtil.sendJSONData with code "37" and stores the result under "method".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDefaultGuardianRq extends BaseRequest {

    public String userid;
    public String friendid;

    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<>();
        JSONObject jObject = new JSONObject();
        try {
            jObject.put("userid", userid);
            // A null friendid drops the key from the JSON instead of sending an empty value.
            jObject.put("friendid", friendid);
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
            // The key comes from VideoJNIUtil.selectGuardianListRq using userid, version,
            // channelID and platform. friendid is not part of it.
            jObject.put("key", VideoJNIUtil.selectGuardianListRq(userid, version, channelID, platform));
            String method = HttpPostContentUtil.getInstance().sendJSONData("37", jObject);
            map.put("method", method);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a JSONException is thrown, the map is returned empty.
        return map;
    }
}
