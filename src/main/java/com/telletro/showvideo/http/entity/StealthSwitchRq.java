/*
 * getMap puts userid, type, roomid and the values inherited from BaseRequest into a JSONObject. It
 * adds a key from VideoJNIUtil.requestStealthswitch and returns a map whose only entry, "method",
 * holds the string sendJSONData produces for code "99". It returns the map itself rather than a
 * RequestBody.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/***************************************************************
 * 隐身设置
 */
public class StealthSwitchRq extends BaseRequest {

    /**
     * Any of these may be left null. JSONObject.put with a null value removes that name, so the
     * field is simply absent from the JSON.
     */
    public String userid,type,roomid;
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("userid", userid);
            jsonObject.put("type", type);
            jsonObject.put("roomid", roomid);
            jsonObject.put("version", version);
            // 软件版本
            jsonObject.put("channelID", channelID);
            // 平台标识
            jsonObject.put("platform", platform);
            // 1表示安卓 2 表示IOS
            jsonObject.put("e_roomid", e_roomid);
            // 乘2后的房间号

            if (!TextUtils.isEmpty(apptype))
                jsonObject.put("apptype", apptype);

            if (!TextUtils.isEmpty(deviceid))
                jsonObject.put("deviceid", deviceid);// 手机唯一标识
            // The key is computed from userid, version, channelID and platform; type and roomid do
            // not feed into it.
            jsonObject.put("key",
                    VideoJNIUtil.requestStealthswitch(userid, version,
                            channelID, platform));

            map.put("method",
                    HttpPostContentUtil.getInstance().sendJSONData("99",
                            jsonObject));

        } catch (JSONException e) {
            // The exception is only printed, and the map is returned even if "method" was never
            // added.
            e.printStackTrace();
        }

        return map;
    }
}
