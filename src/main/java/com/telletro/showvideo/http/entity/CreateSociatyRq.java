/*
 * Builds a multipart parameter map instead of a JSON body. Each text field becomes a RequestBody
 * via BaseRequest.toRequestBody, and an optional image file is added as one more entry. The
 * LinkedHashMap keeps insertion order: userid, p, the optional name fields, the client fields,
 * key, then the file.
 */
package com.telletro.showvideo.http.entity;

import android.text.TextUtils;

import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * "userid"={用户id}，
 * "p"={用户p}，
 * "sociatyname"={家族名称}，
 *  "sociatyshortname"={家族简称}，
 *  "bitmap"={图片文件}，
 *  "devicetoken"={设备标识}
 */

public class CreateSociatyRq extends BaseRequest {

    public String p;
    public String userid;

    public String sociatyname;//家族名称
    public String sociatyshortname;//家族简称
    public File mFile;//图片文件

    public String devicetoken;
    public String key;


    @Override
    public Map<String, RequestBody> getRequestParams() {
        Map<String, RequestBody> mParams = new LinkedHashMap<>();

        // userid and p are always sent and fall back to "-1" when null or empty, while the later
        // optional fields are skipped entirely in that case.
        if (!TextUtils.isEmpty(userid)) {
            mParams.put("userid", toRequestBody(userid));
        } else {
            mParams.put("userid", toRequestBody("-1"));
        }

        if (!TextUtils.isEmpty(p)) {
            mParams.put("p", toRequestBody(p));
        } else {
            mParams.put("p", toRequestBody("-1"));
        }

        if (!TextUtils.isEmpty(sociatyname)) {
            mParams.put("sociatyname", toRequestBody(sociatyname));
        }
        if (!TextUtils.isEmpty(sociatyshortname)) {
            mParams.put("sociatyshortname", toRequestBody(sociatyshortname));
        }
        if (!TextUtils.isEmpty(devicetoken)) {
            mParams.put("devicetoken", toRequestBody(devicetoken));
        }

        // version, channelID and platform are put without an emptiness check, unlike e_roomid,
        // apptype and deviceid.
        mParams.put("version", toRequestBody(version));
        mParams.put("channelID", toRequestBody(channelID));
        mParams.put("platform", toRequestBody(platform));
        if (!TextUtils.isEmpty(e_roomid)) {
            mParams.put("e_roomid", toRequestBody(e_roomid));
        }
        if (!TextUtils.isEmpty(apptype)) {
            mParams.put("apptype", toRequestBody(apptype));
        }
        if (!TextUtils.isEmpty(deviceid)) {
            mParams.put("deviceid", toRequestBody(deviceid));
        }

        // The key is computed from the raw userid field, not from the "-1" fallback sent above.
        mParams.put("key", toRequestBody(VideoJNIUtil.requestUYITVMethod(userid, version, channelID, platform, "231")));

        if (mFile != null) {
            // The key closes the quoted name and appends a filename attribute. A header built as
            // name="key" therefore reads name="bitmap"; filename="<current millis>".
            mParams.put("bitmap\"; filename=\"" + System.currentTimeMillis(), toRequestBody(mFile));
        }

        return mParams;
    }

}
