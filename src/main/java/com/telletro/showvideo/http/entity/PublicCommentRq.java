/*
 * Builds a one-entry request map. userid, p, the comment fields and the common BaseRequest fields
 * go into a JSON object with a key from userid, version, channelID, platform and "214".
 * sendJSONData with "37" turns that object into the "method" value.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.telletro.showvideo.http.util.HttpPostContentUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicCommentRq extends BaseRequest {

	public String userid;
	public String p;
	public String publicid;
	public String username;// 昵称
	public String cruserid;
	public String crusername;
	public String content;
	public String did;
	public String pid;
	
	public int position;
	
	public HashMap<String, String> getMap() {

		HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonobject = new JSONObject();
		try {

			// Each value is put as it stands; Android's JSONObject drops a name whose value is
			// null, so unset fields are simply absent.
			jsonobject.put("userid", userid);
			jsonobject.put("p", p);
			jsonobject.put("publicid", publicid);
			jsonobject.put("username", username);
			jsonobject.put("cruserid", cruserid);
			jsonobject.put("crusername", crusername);
			jsonobject.put("content", content);
			jsonobject.put("did", did);
			jsonobject.put("pid", pid);
						
			jsonobject.put("version", version);
			jsonobject.put("channelID", channelID);
			jsonobject.put("platform", platform);
			jsonobject.put("e_roomid", e_roomid);
			
            // apptype and deviceid are included only when non-empty.
            if (!TextUtils.isEmpty(apptype))
            {
            	jsonobject.put("apptype", apptype);
            }              
    		if (!TextUtils.isEmpty(deviceid)) {
    			jsonobject.put("deviceid", deviceid);
    		}	
					
			jsonobject.put("key", VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform,"214"));

			map.put("method",HttpPostContentUtil.getInstance().sendJSONData("37", jsonobject));
		} catch (JSONException e) {
			// Because "method" is put last, a JSON error leaves the returned map empty.
			e.printStackTrace();
		}

		return map;
	}

}
