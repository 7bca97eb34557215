package com.telletro.showvideo.activity;

import com.tencent.tinker.loader.app.TinkerApplication;

public class MyApplication extends TinkerApplication {

    public MyApplication() {
        // Tinker's loader starts first and then hands application work to MyApplicationProxy.
        super(15, "com.telletro.showvideo.activity.MyApplicationProxy", "com.tencent.tinker.loader.TinkerLoader", true);
    }

    // Whether the logged-in user's info has been fetched in this run.
    private boolean getUserInfo;

    public boolean isGetUserInfo() { return getUserInfo; }

    public void setGetUserInfo(boolean getUserInfo) { this.getUserInfo = getUserInfo; }

}
