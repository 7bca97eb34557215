/*
 * Builds the form map for a ranking-list request. userid, type, r_category, richeslevel and role,
 * plus the inherited common fields, go into a JSONObject. A "key" is then added from
 * VideoJNIUtil.requestGetRankingListByType, which takes userid, version, channelID and platform
 * and no code argument. Finally, HttpPostContentUtil.sendJSONData with "25" turns the object into
 * the map's single "method" value.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRankingListByTypeRq extends BaseRequest {

    public String userid;
    public String type;
    public String r_category;
    public String richeslevel;
    public String role;

    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<String, String>();
        JSONObject jsonobject = new JSONObject();
        try {

            jsonobject.put("userid", userid);
            jsonobject.put("type", type);
            jsonobject.put("r_category", r_category);
            jsonobject.put("richeslevel", richeslevel);
            jsonobject.put("role", role);
            jsonobject.put("version", version);
            jsonobject.put("channelID", channelID);
            jsonobject.put("platform", platform);
            jsonobject.put("e_roomid",e_roomid);

            if (!TextUtils.isEmpty(apptype))
                jsonobject.put("apptype", apptype);

            if (!TextUtils.isEmpty(deviceid)) {
                jsonobject.put("deviceid", deviceid);
            }

            jsonobject.put("key", VideoJNIUtil.requestGetRankingListByType(userid, version, channelID, platform));
            map.put("method", HttpPostContentUtil.getInstance().sendJSONData("25", jsonobject));
        } catch (JSONException e) {
            // On a JSONException the trace is printed and the map comes back with no "method"
            // entry.
            e.printStackTrace();
        }
        return map;
    }
}
