/*
 * Builds the POST body for a list request. getParams copies the query fields and the inherited
 * request fields into a JSONObject. It then adds, under "key", a string that VideoJNIUtil computes
 * from userid, version, channelID, platform and the literal "211". It passes the JSON with "37" to
 * HttpPostContentUtil.sendJSONData and stores the result under "method" in a map. The map then
 * goes through the inherited getPostBody, so callers get a RequestBody rather than a map.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDynamicListRq extends BaseRequest{
    //上一页中的动态中最后一条的时间，限定查找条件，第一次查找和刷新的时间传0；
    public String p ;
    /**
     * 传0 按时间降序排序返回所有好友动态、
     * 传1，如果有好友动态，则按时间降序排序、如果没有好友动态，则按时间降序排序返回最新注册的20个动态
    */
    public String isrecommend = "1";
  //正常下载动态传0，
    public String friendid;
    public String type;//动态的类型，0是最新，1是最热，2是@我，3是视频，4是图片。不传默认是0；
    public String page;
    public String userid;
    
    /**
     * Set userid and the query fields before calling: every field is read only here, and the key
     * is computed from userid at call time.
     */
    public RequestBody getParams() {
        JSONObject jsonObject = new JSONObject();
        HashMap<String, String> paramsMap = new HashMap<String, String>();

        try {
            jsonObject.put("userid", userid);
            jsonObject.put("p", p);
            jsonObject.put("isrecommend", isrecommend);
            jsonObject.put("friendid", friendid);
            jsonObject.put("type", type);
            jsonObject.put("page", page);
            jsonObject.put("version",version);
            jsonObject.put("channelID",channelID);
            jsonObject.put("platform",platform);
            jsonObject.put("e_roomid",e_roomid);
            // TextUtils.isEmpty is true for both null and "", so apptype and deviceid are sent
            // only when they hold text.
            if(!TextUtils.isEmpty(apptype)){
                jsonObject.put("apptype",apptype);
            }
            if(!TextUtils.isEmpty(deviceid)){
                jsonObject.put("deviceid",deviceid);
            }
            String token = VideoJNIUtil.requestUYITVMethod(userid,  version,channelID, platform,"211");
            jsonObject.put("key",token);
            
            // Everything must be in jsonObject before this call; the encoded string is produced
            // once, and later puts would not reach the request.
            String senddatastr = HttpPostContentUtil.getInstance().sendJSONData("37", jsonObject);
            paramsMap.put("method", senddatastr);

        } catch (JSONException e) {
            // The exception is only printed. The map then has no "method" entry and is still
            // passed to getPostBody.
            e.printStackTrace();
        }
        
        return getPostBody(paramsMap);
    }
}
