/*
 * Builds a request in which one user acts on a group's pending members. The user, target, group,
 * position, decision and ID list go into a JSON object with the shared BaseRequest fields. A "key"
 * comes from VideoJNIUtil.agChecking, and HttpPostContentUtil encodes the object under code "68"
 * into the returned map's "method" entry.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 审核入会申请
 */
public class AGCheckingRq extends BaseRequest {

    /**用户UID*/
    public String userid;
    /**加入公会用户UID*/
    public String friendid;
    /**公会ID*/
    public String groupid;
    /**
     * 我的职位<br>
     * 公会会长为100<br>
     * 公会副会长位200<br>
     * 普通成员为300<br>
     */
    public String mypositon;
    /**1:同意 2:拒绝*/
    public String type;
    /**申请加入成员ID序列（无序）用|隔开*/
    public String prow;

    @Override
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<>();
        JSONObject json = new JSONObject();
        try {
            json.put("userid", userid);
            json.put("friendid", friendid);
            json.put("groupid", groupid);
            json.put("mypositon", mypositon);
            // type is passed through exactly as the caller set it; nothing here checks that it is
            // "1" or "2".
            json.put("type", type);
            json.put("version", BaseRequest.version);
            json.put("channelID", BaseRequest.channelID);
            json.put("platform", BaseRequest.platform);
            json.put("e_roomid", BaseRequest.e_roomid);
            // prow is one string of IDs joined by '|', such as "1001|1002"; it is sent as-is,
            // without splitting or checking.
            json.put("prow", prow);
            if (!TextUtils.isEmpty(BaseRequest.apptype))
                json.put("apptype", BaseRequest.apptype);
            if (!TextUtils.isEmpty(BaseRequest.deviceid))
                json.put("deviceid", BaseRequest.deviceid);
            // The key covers userid, groupid, mypositon and the shared fields only. friendid, type
            // and prow travel in the body but are not key inputs.
            json.put("key", VideoJNIUtil.agChecking(userid, groupid, mypositon, version, channelID, platform));
            map.put("method", HttpPostContentUtil.getInstance().sendJSONData("68", json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }
}
