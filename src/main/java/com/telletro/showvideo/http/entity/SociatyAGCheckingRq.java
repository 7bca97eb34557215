/*
 * Builds the POST body for one request. getParams copies the public fields and the values
 * inherited from BaseRequest into a JSONObject. It adds a key computed by
 * VideoJNIUtil.requestUYITVMethod with the literal "237", passes the JSON to
 * HttpPostContentUtil.sendJSONData with the code "37", and stores the result under "method".
 * getPostBody then wraps that map. Callers fill the public fields first and then call getParams.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SociatyAGCheckingRq extends BaseRequest {

    /**
     * 登录用户id
     */
    public String userid;
    /** 请求的页码 */
    public String p;
    public String key;
    /**对应类型的id，如type=3，gid=家族的id*/
    public String friendid;
    /**类型的游戏id：1,发起家族申请所有权,2转让所有权，3发起解散家族，4发起禁言。*/
    public String type;
    /**固定值：2，代表家族游戏；*/
    public String gtype;
    public String gid;
    public String devicetoken;//个推的clientid

    /**
     * Description:获得请求参数.
     *
     * @return RequestBody
     */
    public RequestBody getParams() {
        JSONObject jsonObject = new JSONObject();
        HashMap<String, String> map = new HashMap<>();
        try {
            jsonObject.put("userid", userid);
            jsonObject.put("p", p);
            jsonObject.put("friendid", friendid);
            jsonObject.put("type", type);
            jsonObject.put("gtype", gtype);
            jsonObject.put("gid", gid);
            jsonObject.put("devicetoken", devicetoken);
            jsonObject.put("version", version);// versionName
            jsonObject.put("channelID", channelID);// 渠道
            jsonObject.put("platform", platform);// 表示安卓
            jsonObject.put("e_roomid", e_roomid);// 随机串默认0
            // TextUtils.isEmpty is true for both null and "", so apptype and deviceid are sent
            // only when they hold text. The other fields are always put: a null one drops its
            // name, because JSONObject.put with a null value removes the mapping, while "" is sent
            // as is.
            if (!TextUtils.isEmpty(apptype))
                jsonObject.put("apptype", apptype);

            if (!TextUtils.isEmpty(deviceid))
                jsonObject.put("deviceid", deviceid);// 手机唯一标识

            // The key depends only on userid, version, channelID, platform and the literal "237".
            // The other JSON entries, such as friendid, type or gid, do not feed into it.
            jsonObject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "237"));

            map.put("method", HttpPostContentUtil.getInstance().sendJSONData("37", jsonObject));
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return getPostBody(map);
    }

}
