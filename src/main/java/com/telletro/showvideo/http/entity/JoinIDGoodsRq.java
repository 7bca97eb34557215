/*
 * Builds the form map for the goods exchange request. getMap puts the paging, sku and count fields
 * with the common fields from BaseRequest into a JSONObject. It adds a key from
 * VideoJNIUtil.requestJoinIDGoods and stores the sendJSONData output for code "62" under method.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取兑换商品
 */
public class JoinIDGoodsRq extends BaseRequest {

    public String userid;
    /**
     * p and pcount both go into the JSON as given, with no check or default applied here.
     */
    public String p;
    public String sku;//商品sku
    public String count;//兑换数量
    public String pcount;//分页请求的页数

    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<String, String>();
        JSONObject json = new JSONObject();
        try {
            json.put("userid", userid);
            json.put("p", p);
            json.put("sku", sku);
            json.put("count", count);
            json.put("pcount", pcount);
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
            // The key uses only userid, version, channelID and platform, so changing sku, count or
            // the paging fields leaves it unchanged.
            json.put("key", VideoJNIUtil.requestJoinIDGoods(userid, version, channelID, platform));
            map.put("method", HttpPostContentUtil.getInstance().sendJSONData("62", json));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;

    }
}
