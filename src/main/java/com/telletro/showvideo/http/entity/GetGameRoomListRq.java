/*
 * Builds the form parameters for a filtered, paged list query. userid, richeslevel, page, age,
 * address, talentlevel and experiencelevel go into a JSONObject with the inherited request fields.
 * getMap adds a "key" from VideoJNIUtil using userid, version, channelID, platform and "128". It
 * encodes the JSON through HttpPostContentUtil.sendJSONData with "64" and returns the result under
 * "method" in a one-entry map.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGameRoomListRq extends BaseRequest{
    //用户id
    public String userid;
    //用户的富豪等级
    public String richeslevel;
    //页码
    public String page;
    //1是女生，0是男生
    public String age;
    //地区
    public String address;
    //才艺等级
    public String talentlevel;
    // 魅力等级
    public String experiencelevel;
    
    /**
     * All seven query fields are read at call time, so assign them before calling getMap. Of these
     * fields, only userid feeds the key, so changing the other filters alters the JSON but not the
     * key inputs.
     */
    public HashMap<String, String> getMap() {
        HashMap<String,String> paramsMap = new HashMap<String, String>();
        
        JSONObject jsonObject = new JSONObject();
        
        try {
            jsonObject.put( "userid" , userid);
            jsonObject.put( "richeslevel" , richeslevel);
            jsonObject.put( "page" , page);
            jsonObject.put( "age" , age);
            jsonObject.put( "address" , address);
            jsonObject.put( "talentlevel" , talentlevel);
            jsonObject.put( "experiencelevel" , experiencelevel);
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
            // Computed after all the puts above, yet its inputs are only identity fields and the
            // literal code, not the JSON contents.
            String token = VideoJNIUtil.requestUYITVMethod(userid,  version,channelID,platform,"128");
            jsonObject.put("key",token);
            
            String senddatastr = HttpPostContentUtil.getInstance().sendJSONData("64", jsonObject);
            paramsMap.put("method", senddatastr);
            
            } catch (JSONException e) {
            // The exception is only printed; getMap then returns an empty map, because "method" is
            // put last inside the try.
            e.printStackTrace();
        }
        return paramsMap;
    }
}
