/*
 * Builds form parameters for a request carrying userid, richeslevel, isFCharge and ischeckbday
 * along with the inherited request fields. getMap fills a JSONObject and adds a "key" from
 * VideoJNIUtil with the literal "137". It encodes the JSON with HttpPostContentUtil.sendJSONData
 * and "64" and returns the result under "method".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetHallActivityListRq extends BaseRequest{
    public String userid;
    public String richeslevel;
    public String isFCharge;
    public String ischeckbday;
    
    /**
     * Uses the same "64" code as GetExchangePropsListRq and GetGameRoomListRq; only the fields and
     * the "137" passed for the key differ.
     */
    public HashMap<String, String> getMap() {
        HashMap<String,String> paramsMap = new HashMap<String, String>();
        
        JSONObject jsonObject = new JSONObject();
        
        try {
            jsonObject.put( "userid" , userid);
            jsonObject.put( "richeslevel" , richeslevel);
            jsonObject.put( "isFCharge" , isFCharge);
            jsonObject.put( "ischeckbday" , ischeckbday);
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
            String token = VideoJNIUtil.requestUYITVMethod(userid,  version,channelID,platform,"137");
            jsonObject.put("key",token);
            
            String senddatastr = HttpPostContentUtil.getInstance().sendJSONData("64", jsonObject);
            paramsMap.put("method", senddatastr);
            
            } catch (JSONException e) {
            // The exception is only printed, and the returned map is then empty.
            e.printStackTrace();
        }
        return paramsMap;
    }
}
