/*
 * Assembles the parameters of a goods-sending request. getMap puts the sender, receiver, room,
 * product, value, count and description fields, plus the inherited common fields, into one JSON
 * object. It adds a key from VideoJNIUtil.getCommomGoodInfo and stores the HttpPostContentUtil
 * output for code "09" under "method".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SendCommonGoodRq extends BaseRequest {
	
	public String userid;
	public String p;
	public String reciveid;
	public String roomid;
	public String productid;
	public String value;
	public String count;
	public String descrption;
	public String revicename;
	
	 public HashMap<String,String> getMap(){
		 HashMap<String,String> map = new HashMap<String,String>();
	    	JSONObject jsonobject = new JSONObject();
	    	try {
	    		jsonobject.put("userid", userid);
	    		jsonobject.put("p", p);
	    		jsonobject.put("reciveid", reciveid);
	    		jsonobject.put("roomid", roomid);
	    		jsonobject.put("productid", productid);
	    		jsonobject.put("value", value);
	    		jsonobject.put("count", count);
	    		jsonobject.put("descrption", descrption);
	    		jsonobject.put("revicename", revicename);
	    		jsonobject.put("version", version);
				jsonobject.put("channelID", channelID);
				jsonobject.put("platform", platform);
	    		jsonobject.put("e_roomid", e_roomid);
				// apptype and deviceid are added only when TextUtils.isEmpty is false, so both
				// null and "" leave them out. The other fields are dropped only when null.
				if(!TextUtils.isEmpty(apptype))jsonobject.put("apptype", apptype);
	    		if(!TextUtils.isEmpty(deviceid))jsonobject.put("deviceid", deviceid);
				// The key takes the seven request-specific values in this argument order. version,
				// channelID and platform are not passed to it.
				jsonobject.put("key", VideoJNIUtil.getCommomGoodInfo(userid,reciveid,productid,value,count,descrption,revicename));
	    		map.put("method", HttpPostContentUtil.getInstance().sendJSONData("09", jsonobject));
				
	    	} catch (JSONException e) {
	    		e.printStackTrace();
	    	}
			return map;
	    	
	    }
}
