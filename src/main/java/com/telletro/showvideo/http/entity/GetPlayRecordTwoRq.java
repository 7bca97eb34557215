/*
 * Builds a form map shaped like GetPlayRecordRq but with an added sign field and code "203" for
 * the key. The fields go into a JSONObject, and VideoJNIUtil.requestUYITVMethod adds "key".
 * HttpPostContentUtil.sendJSONData with "97" then yields the map's sole "method" entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlayRecordTwoRq extends BaseRequest {
    public String userid;
    public String p;
    public String sign;

    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<>();
        JSONObject jsonobject = new JSONObject();
        try {
            jsonobject.put("userid", userid);
            jsonobject.put("p", p);
            // On Android, JSONObject.put removes the key when the value is null, so an unset sign
            // is left out rather than sent as null.
            jsonobject.put("sign", sign);
            jsonobject.put("version", version);
            jsonobject.put("channelID", channelID);
            jsonobject.put("platform", platform);
            jsonobject.put("e_roomid", e_roomid);
            if (!TextUtils.isEmpty(apptype))
                jsonobject.put("apptype", apptype);

            if (!TextUtils.isEmpty(deviceid)) {
                jsonobject.put("deviceid", deviceid);
            }
            jsonobject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "203"));
            map.put("method", HttpPostContentUtil.getInstance().sendJSONData("97", jsonobject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }
}
