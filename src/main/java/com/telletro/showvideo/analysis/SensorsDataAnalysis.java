/*
 * Reports app events to the analytics SDK through IAnalysisData. initAnalysisData starts the SDK
 * with the server address. login and trackInstallation go through the shared instance that start
 * sets up, so they are called after it. login registers the app name as a property sent with every
 * later event, then binds the user id. trackInstallation sends one install event carrying the
 * download channel.
 */
package com.telletro.showvideo.analysis;

import android.content.Context;

import com.faceunity.R;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.telletro.showvideo.util.LocalInformation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 神策SDK 统计类
 */

public class SensorsDataAnalysis implements IAnalysisData {
    private Context mContext;
    String SA_SERVER_URL = "https://analytics.example/sa?project=production&token=YOUR_SENSORS_TOKEN";

    public SensorsDataAnalysis(Context context) {
        mContext = context;
    }

    @Override
    public void initAnalysisData() {
        SAConfigOptions saConfigOptions = new SAConfigOptions(SA_SERVER_URL);
        // 全埋点事件类型位掩码
        saConfigOptions.setAutoTrackEventType(15)
                .enableLog(true);
        SensorsDataAPI.startWithConfigOptions(mContext, saConfigOptions);
    }

    @Override
    public void login(String userId) {
        try {
            //SuperProperty，避免每次触发事件时都需要额外添加相关属性
            JSONObject properties = new JSONObject();
            properties.put("AppName", mContext.getString(R.string.app_name));
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even when building the property failed, so the user is still bound.
        SensorsDataAPI.sharedInstance().login(userId);
    }

    @Override
    public void trackInstallation() {
        try {
            JSONObject properties = new JSONObject();
            properties.put("DownloadChannel", LocalInformation.getChannelId(mContext));
            SensorsDataAPI.sharedInstance().trackInstallation("AppInstall", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
