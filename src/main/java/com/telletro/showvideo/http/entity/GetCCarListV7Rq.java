/*
 * Builds the POST parameters for a car-list request: user, category and inherited client fields go
 * into JSON with a natively generated key, and the encoded result is stored under "method".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCCarListV7Rq extends BaseRequest {
    public String userid;
    public String category;

    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<>();
        JSONObject json = new JSONObject();
        try {
            json.put("userid", this.userid);
            json.put("category", this.category);

            json.put("version" ,this.version);
            json.put("channelID" ,this.channelID);
            json.put("platform" ,this.platform);
            // Optional fields are left out when null or empty rather than sent blank.
            if(!TextUtils.isEmpty(this.apptype)) json.put("apptype" ,this.apptype);
            if(!TextUtils.isEmpty(this.deviceid)) json.put("deviceid" ,this.deviceid);
            //key和加密串
            json.put("key", VideoJNIUtil.requestUYITVMethod(this.userid, this.version, this.channelID, this.platform,"186"));
            map.put("method", HttpPostContentUtil.getInstance().sendJSONData("64", json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If any JSON put fails, the map comes back empty, because the map insert runs last.
        return map;
    }
}
