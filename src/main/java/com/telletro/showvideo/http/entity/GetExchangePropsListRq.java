/*
 * Builds the form parameters for a request that sends userid plus the inherited request fields.
 * getMap puts them in a JSONObject and adds, under "key", the string VideoJNIUtil returns for
 * userid, version, channelID, platform and "130". It encodes the JSON with
 * HttpPostContentUtil.sendJSONData using "64" and returns a map whose single "method" entry holds
 * that result.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetExchangePropsListRq extends BaseRequest{
    public String userid;
    
    /**
     * Returns a plain map, so the caller is the one that turns it into a request body.
     */
    public HashMap<String, String> getMap() {
        HashMap<String,String> paramsMap = new HashMap<String, String>();
        
        JSONObject jsonObject = new JSONObject();
        
        try {
            jsonObject.put( "userid" , userid);
            jsonObject.put("version",version);
            jsonObject.put("channelID",channelID);
            jsonObject.put("platform",platform);
            jsonObject.put("e_roomid",e_roomid);
            if(!TextUtils.isEmpty(apptype)){
                jsonObject.put("apptype",apptype);
            }
            if(!TextUtils.isEmpty(deviceid)){
                jsonObject.put("deviceid",deviceid);
            }
            String token = VideoJNIUtil.requestUYITVMethod(userid,  version,channelID,platform,"130");
            jsonObject.put("key",token);
            
            String senddatastr = HttpPostContentUtil.getInstance().sendJSONData("64", jsonObject);
            paramsMap.put("method", senddatastr);
            
            } catch (JSONException e) {
            // The exception is only printed. The caller then receives an empty map, because
            // "method" is put last inside the try.
            e.printStackTrace();
        }
        return paramsMap;
    }
}
