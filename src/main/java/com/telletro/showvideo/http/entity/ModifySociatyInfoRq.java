/*
 * Builds the multipart parts for a request that modifies a sociaty's details, with an optional
 * image upload. getRequestParams reads the public fields the caller fills in, plus version,
 * channelID, platform, e_roomid, apptype and deviceid inherited from BaseRequest, and wraps each
 * one with toRequestBody. It then adds a key computed natively from userid, version, channelID,
 * platform and the code "238".
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class ModifySociatyInfoRq extends BaseRequest {
	
	/**
	 * The key field is never read here; the key that is sent is always recomputed in
	 * getRequestParams.
	 */
	public String sociatyname,sociatyid,sociatyshortname,sociatynotice,sign,userid,p,devicetoken,key; 
	public File mFile;
	
	public Map<String, RequestBody> getRequestParams() {
		// A LinkedHashMap keeps the parts in insertion order, so they are sent in the order they
		// are put below.
		Map<String, RequestBody> mParams  = new LinkedHashMap<>();
		// userid and p are always present: a null or empty value is sent as "-1" rather than left
		// out, unlike the optional fields that follow.
		if (!TextUtils.isEmpty(userid)) {
			mParams.put("userid",  toRequestBody(userid));
		}else {
			mParams.put("userid",  toRequestBody("-1"));
		}
		if (!TextUtils.isEmpty(p)) {
			mParams.put("p",  toRequestBody(p));
		}else {
			mParams.put("p",  toRequestBody("-1"));
		}
		if (!TextUtils.isEmpty(sociatyid)) {
			mParams.put("sociatyid",  toRequestBody(sociatyid));
		}
        if (!TextUtils.isEmpty(sociatyname)) {
        	mParams.put("sociatyname",  toRequestBody(sociatyname));
		}
        if (!TextUtils.isEmpty(sociatyshortname)) {
        	mParams.put("sociatyshortname",  toRequestBody(sociatyshortname));
		}
        if (!TextUtils.isEmpty(sociatynotice)) {
        	mParams.put("sociatynotice",  toRequestBody(sociatynotice));
		}
        if (!TextUtils.isEmpty(sign)) {
        	mParams.put("sign",  toRequestBody(sign));
		}
		if (!TextUtils.isEmpty(devicetoken)) {
			mParams.put("devicetoken",  toRequestBody(devicetoken));
		}
        mParams.put("version",  toRequestBody(version));
        mParams.put("channelID",  toRequestBody(channelID));
        mParams.put("platform",  toRequestBody(platform));
        if (!TextUtils.isEmpty(e_roomid)) {
        	mParams.put("e_roomid",  toRequestBody(e_roomid));
		}
        if (!TextUtils.isEmpty(apptype)) {
			mParams.put("apptype", toRequestBody(apptype));
		}
		if (!TextUtils.isEmpty(deviceid)) {
			mParams.put("deviceid", toRequestBody(deviceid));
        }
    	// The signature takes the raw userid field, so when userid is empty it is computed from
    	// that value, not from the "-1" sent above.
    	mParams.put("key",  toRequestBody(VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "238")));
    	if(mFile!=null){
    		// The part key closes the name's quote and appends a filename attribute, so a quoted
    		// name gives part name "bitmap" and a filename equal to the current millisecond count,
    		// e.g. "12345".
    		String fileName = System.currentTimeMillis()+"";
    		mParams.put("bitmap\"; filename=\""+ fileName , toRequestBody(mFile));
    	}
		return mParams;
	}
}
