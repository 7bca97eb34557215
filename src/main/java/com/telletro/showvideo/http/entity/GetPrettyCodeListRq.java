/*
 * Builds the form map for a request that needs only userid. userid and the inherited version,
 * channelID, platform and e_roomid, plus the optional apptype and deviceid, go into a JSONObject.
 * The "key" from VideoJNIUtil.requestUYITVMethod with code "117" is added last, and the string
 * from sendJSONData with "97" is stored under "method".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPrettyCodeListRq extends BaseRequest {

    public String userid;

    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<>();
        JSONObject jsonobject = new JSONObject();
        try {
            jsonobject.put("userid", userid);
            jsonobject.put("version", version);
            jsonobject.put("channelID", channelID);
            jsonobject.put("platform", platform);
            jsonobject.put("e_roomid", e_roomid);
            if (!TextUtils.isEmpty(apptype))
                jsonobject.put("apptype", apptype);

            // Left out when deviceid is null or empty, so the JSON then carries no deviceid key.
            if (!TextUtils.isEmpty(deviceid)) {
                jsonobject.put("deviceid", deviceid);
            }
            jsonobject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "117"));
            map.put("method", HttpPostContentUtil.getInstance().sendJSONData("97", jsonobject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }
}
