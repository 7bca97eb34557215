/*
 * Builds a JSON string describing a message between the logged-in user and a friend. It uses a
 * lazily created singleton. getMessageJson pulls the user from the stored login data, the friend
 * from FriendInfoService by id, and the version code from UpdateVersion. It then puts all of them
 * into one flat map that Gson serializes.
 */
package com.telletro.showvideo.function.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.telletro.showvide.db.entity.FriendInfoEntity;
import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.service.FriendInfoService;
import com.telletro.showvide.db.util.DB_CommonData;
import com.telletro.showvideo.util.UpdateVersion;

import java.util.HashMap;
import java.util.Map;

public class RqLogicUtil {
    /**
     * Set on the first getInstance call, and returned by every later call.
     */
    private static RqLogicUtil ourInstance = null;
    /**
     * Holds the friend record from the latest getMessageJson call and is overwritten on each call.
     */
    private FriendInfoEntity friendInfo;
    private FriendInfoService mFriendInfoService;

    public static RqLogicUtil getInstance() {
        if (ourInstance == null) {
            ourInstance = new RqLogicUtil();
        }
        return ourInstance;
    }

    // Builds a JSON message with the logged-in user's info (a*), the friend's info (b*) and the app version code (c1).
    public String getMessageJson(Context mContext, String userid) {
        // HashMap has no fixed key order, so key order in the JSON may vary.
        Map<String, Object> messageMap = new HashMap<>();
        LoginEntity myinfo = DB_CommonData.getLoginInfo(mContext);
        UpdateVersion mUpdateVersion = new UpdateVersion(mContext);
        int versionCode = mUpdateVersion.getVersionCode();
        this.mFriendInfoService = new FriendInfoService();
        // The b fields below are read straight from this result.
        this.friendInfo = this.mFriendInfoService.getFriendInfo(userid);
        messageMap.put("a1", myinfo.userid);
        messageMap.put("a2", myinfo.username);
        messageMap.put("a3", myinfo.talentlevel);
        messageMap.put("a4", myinfo.richeslevel);
        messageMap.put("a5", myinfo.mypositonname);
        messageMap.put("b1", this.friendInfo.userid);
        messageMap.put("b2", this.friendInfo.username);
        messageMap.put("b3", this.friendInfo.talentlevel);
        messageMap.put("b4", this.friendInfo.richeslevel);
        messageMap.put("b5", this.friendInfo.mypositonname);
        // Boxed as an Integer, so Gson writes it as a JSON number.
        messageMap.put("c1", versionCode);
        Gson gson = new Gson();
        return gson.toJson(messageMap);
    }
}
