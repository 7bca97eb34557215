/*
 * Produces the okhttp3 POST body for one call. getParams collects userid, p, type, friendid and
 * the client fields inherited from BaseRequest, adds a key from VideoJNIUtil and has
 * HttpPostContentUtil encode the JSON with "37" into a map. getPostBody then turns the map into
 * the body.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class EndConnMircRq extends BaseRequest {
    public String userid;
    public String p;
    public String type;
    public String friendid;

    public RequestBody getParams() {
        JSONObject jsonobject = new JSONObject();
        // 创建JSONObject对象
        HashMap<String, String> map = new HashMap<String, String>();
        try {
            jsonobject.put("userid", userid);
            jsonobject.put("p", p);
            jsonobject.put("type", type);
            // friendid is sent as given; if it is null, put drops it from the object rather than
            // sending null.
            jsonobject.put("friendid", friendid);
            jsonobject.put("version", version);
            jsonobject.put("channelID", channelID);
            jsonobject.put("platform", platform);
            jsonobject.put("e_roomid", e_roomid);
            if (!TextUtils.isEmpty(apptype)) {
                jsonobject.put("apptype", apptype);
            }
            if (!TextUtils.isEmpty(deviceid)) {
                jsonobject.put("deviceid", deviceid);
            }
			// Only userid, version, channelID, platform and the fixed "165" feed the key. type and
			// friendid do not affect it.
			jsonobject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID,
                    platform, "165"));
            map.put("method", HttpPostContentUtil.getInstance().sendJSONData("37",jsonobject));
        } catch (JSONException e) {
            // After an exception, the map handed to getPostBody has no "method" entry.
            e.printStackTrace();
        }
        return getPostBody(map);
    }
}
