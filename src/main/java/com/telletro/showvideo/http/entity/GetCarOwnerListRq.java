/*
 * Builds a filtered, paged list request as a form map. getMap writes the five caller-set fields
 * and the shared BaseRequest fields into JSON and signs it with a VideoJNIUtil key. It passes the
 * JSON to HttpPostContentUtil.sendJSONData with code "25" and puts the returned string under
 * "method".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCarOwnerListRq extends BaseRequest {

    public String userid;
    public String category;
    public String carid;
    public String richeslevel;
    public String page;

    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<>();
        JSONObject jObject = new JSONObject();
        try {
            // Any of the five request fields left null is omitted from the JSON rather than sent
            // empty.
            jObject.put("userid", userid);
            jObject.put("category", category);
            jObject.put("carid", carid);
            jObject.put("richeslevel", richeslevel);
            jObject.put("page", page);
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
            // The key depends on userid, version, channelID and platform plus code "124".
            // category, carid, richeslevel and page do not enter it.
            jObject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "124"));
            // Code "25" is shared with GetCategoryCarListRq and GetDGiftListRq, which differ in
            // their fields and key.
            String method = HttpPostContentUtil.getInstance().sendJSONData("25", jObject);
            map.put("method", method);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a JSONException occurs, the returned map has no "method" entry.
        return map;
    }
}
