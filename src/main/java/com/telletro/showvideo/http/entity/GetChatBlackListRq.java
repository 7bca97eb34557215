/*
 * Builds a request keyed only by userid. getMap puts it and the shared BaseRequest fields into
 * JSON and adds a key. It sends the JSON through HttpPostContentUtil.sendJSONData with code "38"
 * and returns the result under "method".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetChatBlackListRq extends BaseRequest {

    public String userid;

    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<>();
        JSONObject jObject = new JSONObject();
        try {
            jObject.put("userid", userid);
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
            // Unlike most of these requests, the key comes from VideoJNIUtil.getChatBlackList and
            // uses only userid and version. channelID and platform do not enter it.
            jObject.put("key", VideoJNIUtil.getChatBlackList(userid, version));
            String method = HttpPostContentUtil.getInstance().sendJSONData("38", jObject);
            map.put("method", method);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a JSONException is thrown before the "method" put, the map is returned without that
        // entry.
        return map;
    }
}
