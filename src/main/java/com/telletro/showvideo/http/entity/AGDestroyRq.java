/*
 * Builds the request that carries a type code for a group, sent with the user and group IDs. These
 * and the shared BaseRequest fields form a JSON body, and VideoJNIUtil.agDestroy computes its
 * "key". HttpPostContentUtil encodes the body under code "62" into the returned map's "method"
 * entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解散公会请求
 */
public class AGDestroyRq extends BaseRequest {

    /**0:用户申请解散 1：恢复解散 2：请求解散*/
    public String type;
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
            // type is sent unchecked, so a value outside 0, 1 and 2 reaches the server as given.
            json.put("type", type);
            json.put("version", BaseRequest.version);
            json.put("channelID", BaseRequest.channelID);
            json.put("platform", BaseRequest.platform);
            json.put("e_roomid", BaseRequest.e_roomid);
            if (!TextUtils.isEmpty(BaseRequest.apptype))
                json.put("apptype", BaseRequest.apptype);
            if (!TextUtils.isEmpty(BaseRequest.deviceid))
                json.put("deviceid", BaseRequest.deviceid);
            // type is one of the key inputs, so the same user and group produce a different key
            // for each type value.
            json.put("key", VideoJNIUtil.agDestroy(userid, groupid, type, version, channelID, platform));
            map.put("method", HttpPostContentUtil.getInstance().sendJSONData("62", json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }
}
