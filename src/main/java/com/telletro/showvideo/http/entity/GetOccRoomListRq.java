/*
 * Builds the form parameters for a room-list request as a map rather than a RequestBody. userid,
 * page and groupid, plus the inherited common fields, go into a JSONObject.
 * VideoJNIUtil.getOccRoomListRq adds "key" from userid, version, channelID and platform, and the
 * string from HttpPostContentUtil.sendJSONData with code "97" becomes the single "method" entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOccRoomListRq extends BaseRequest {

    public String userid;
    public String page;
    public String groupid;

    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<>();
        JSONObject jsonobject = new JSONObject();
        try {
            jsonobject.put("userid", userid);
            jsonobject.put("page", page);
            jsonobject.put("groupid", groupid);
            jsonobject.put("version", version);
            jsonobject.put("channelID", channelID);
            jsonobject.put("platform", platform);
            jsonobject.put("e_roomid", e_roomid);
            if (!TextUtils.isEmpty(apptype))
                jsonobject.put("apptype", apptype);

            if (!TextUtils.isEmpty(deviceid)) {
                jsonobject.put("deviceid", deviceid);
            }
            jsonobject.put("key", VideoJNIUtil.getOccRoomListRq(userid, version, channelID, platform));
            map.put("method", HttpPostContentUtil.getInstance().sendJSONData("97", jsonobject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }
}
