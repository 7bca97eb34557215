/*
 * Builds a filtered, paged request for one room as a form map. getMap copies the eight caller-set
 * filters and the shared BaseRequest fields into JSON and adds a VideoJNIUtil key. It passes the
 * JSON to HttpPostContentUtil.sendJSONData with code "64" and stores the result under "method".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetChatroomGameListRq extends BaseRequest {

    public String userid;
    public String roomid;
    public String page;
    public String richeslevel;
    public String age;
    public String address;
    public String talentlevel;
    public String experiencelevel;

    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<>();
        JSONObject jObject = new JSONObject();
        try {
            // Filters left null are dropped from the JSON, so the request carries only the ones
            // the caller set.
            jObject.put("userid", userid);
            jObject.put("richeslevel", richeslevel);
            jObject.put("page", page);
            jObject.put("age", age);
            jObject.put("address", address);
            jObject.put("talentlevel", talentlevel);
            jObject.put("experiencelevel", experiencelevel);
            // roomid is sent under its own name, next to the inherited e_roomid put a few lines
            // below. Both keys can appear in the same request.
            jObject.put("roomid", roomid);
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
            // The key uses userid, version, channelID and platform with code "139". None of the
            // filter fields affect it.
            jObject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "139"));
            String method = HttpPostContentUtil.getInstance().sendJSONData("64", jObject);
            map.put("method", method);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a JSONException occurs, the map has no "method" entry.
        return map;
    }
}
