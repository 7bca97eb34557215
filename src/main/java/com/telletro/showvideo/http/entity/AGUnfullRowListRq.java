/*
 * Builds a request from a user ID and a group ID for a list of groups. The two IDs and the shared
 * BaseRequest fields form a JSON body. VideoJNIUtil.agUnfullRowListRq computes the "key" from the
 * same values, and HttpPostContentUtil encodes the body under code "70" into the returned map's
 * "method" entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 索取未满公会列表
 */
public class AGUnfullRowListRq extends BaseRequest {

    /**用户UID*/
    public String userid;
    /**公会ID*/
    public String groupid;

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<>();
        JSONObject json = new JSONObject();
        try {
            json.put("userid", userid);
            json.put("groupid", groupid);
            json.put("version", BaseRequest.version);
            json.put("channelID", BaseRequest.channelID);
            json.put("platform", BaseRequest.platform);
            // e_roomid is always put, but when it is null, JSONObject.put removes the name instead
            // of sending a null.
            json.put("e_roomid", BaseRequest.e_roomid);
            if (!TextUtils.isEmpty(BaseRequest.apptype))
                json.put("apptype", BaseRequest.apptype);
            if (!TextUtils.isEmpty(BaseRequest.deviceid))
                json.put("deviceid", BaseRequest.deviceid);
            // The key depends on both IDs and the inherited version, channel and platform, the
            // same values already in the body.
            json.put("key", VideoJNIUtil.agUnfullRowListRq(userid, groupid, version, channelID, platform));
            map.put("method", HttpPostContentUtil.getInstance().sendJSONData("70", json));
        } catch (JSONException e) {
            // On failure only a stack trace is printed, and the empty map is still returned.
            e.printStackTrace();
        }
        return map;
    }
}
