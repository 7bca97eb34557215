/*
 * Builds the form map for a request carrying a roomid and the user's richeslevel and talentlevel.
 * These, userid and the inherited common fields go into a JSONObject, and the "key" comes from
 * VideoJNIUtil.requestUYITVMethod with code "154". sendJSONData with "37" then gives the single
 * "method" entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRRoomListRq extends BaseRequest {
    public String roomid;
    public String userid;
    public String richeslevel;
    public String talentlevel;

    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<>();
        JSONObject jsonobject = new JSONObject();
        try {
            jsonobject.put("userid", userid);
            jsonobject.put("richeslevel", richeslevel);
            jsonobject.put("roomid", roomid);
            jsonobject.put("talentlevel", talentlevel);
            jsonobject.put("version", version);
            jsonobject.put("channelID", channelID);
            jsonobject.put("platform", platform);
            jsonobject.put("e_roomid", e_roomid);
            // apptype and deviceid are optional: each is put only when it is neither null nor
            // empty.
            if (!TextUtils.isEmpty(apptype))
                jsonobject.put("apptype", apptype);

            if (!TextUtils.isEmpty(deviceid)) {
                jsonobject.put("deviceid", deviceid);
            }
            // Only userid and the common values feed the key; roomid and the two levels do not.
            jsonobject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "154"));
            map.put("method", HttpPostContentUtil.getInstance().sendJSONData("37", jsonobject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }
}
