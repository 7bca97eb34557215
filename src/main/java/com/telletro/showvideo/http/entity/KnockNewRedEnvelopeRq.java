/*
 * Builds the form map for the knock red envelope request. getMap puts userid, roomid, sign, type
 * and command with the common fields from BaseRequest into a JSONObject. It adds a key from
 * VideoJNIUtil.requestUYITVMethod with code "123" and stores the sendJSONData output for code "54"
 * under method.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 敲一敲获取奖励
 */
public class KnockNewRedEnvelopeRq extends BaseRequest {

    public String userid;
    public String roomid;
    public String sign;//新红包的ID
    public String type;//1活动类型，0直播类型
    public String command;//获取红心红包信息,  不传，可能还有其他扩展

    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<String, String>();
        JSONObject json = new JSONObject();
        try {
            json.put("userid", userid);
            json.put("roomid", roomid);
            json.put("sign", sign);
            json.put("type", type);
            // command is put even when it is null. Android's JSONObject.put with a null value
            // stores no mapping, so an unset command is simply absent from the JSON.
            json.put("command", command);
            json.put("version", version);
            json.put("channelID", channelID);
            json.put("platform", platform);
            json.put("e_roomid", e_roomid);
            if (!TextUtils.isEmpty(apptype)) {
                json.put("apptype", apptype);
            }
            if (!TextUtils.isEmpty(deviceid)) {
                json.put("deviceid", deviceid);
            }
            json.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "123"));
            map.put("method", HttpPostContentUtil.getInstance().sendJSONData("54", json));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;

    }

}
