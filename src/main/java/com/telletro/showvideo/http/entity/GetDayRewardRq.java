/*
 * Builds a request as a form map. getMap puts userid, p, sign and the shared BaseRequest fields
 * into JSON and adds a VideoJNIUtil key. It sends the JSON through
 * HttpPostContentUtil.sendJSONData with code "19" and returns the result under "method".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDayRewardRq extends BaseRequest {

    public String userid;
    public String p;
    public String sign;

    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<>();
        JSONObject jObject = new JSONObject();
        try {
            jObject.put("userid", userid);
            jObject.put("p", p);
            jObject.put("sign", sign);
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
            // The key is derived from userid, version, channelID and platform with code "199". p
            // and sign do not enter it.
            jObject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "199"));
            // Code "19" appears only here among these requests.
            String method = HttpPostContentUtil.getInstance().sendJSONData("19", jObject);
            map.put("method", method);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a JSONException occurs, the map comes back without a "method" entry.
        return map;
    }
}
