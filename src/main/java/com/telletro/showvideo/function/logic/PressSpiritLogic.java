/*
 * Stores a server-supplied JSON list of package names and reports which of them are installed on
 * the device. savePressSpiritJson writes the list to shared preferences under
 * KEY_PRESSSPIRIT_JSON. getLocalPressSpiritJson reads it back, parses it into PacketnameEntity
 * items, and keeps those whose name equals an installed package name; getIsPSpirit turns that
 * result into a flag. The installed-package list is fetched once per instance and reused.
 */
package com.telletro.showvideo.function.logic;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telletro.showvideo.activity.MyApplicationProxy;
import com.telletro.showvideo.entity.PacketnameEntity;
import com.telletro.showvideo.http.util.KOStringUtil;
import com.telletro.showvideo.util.SharePreferenceSave;

import java.util.ArrayList;
import java.util.List;

public class PressSpiritLogic {
    private String KEY_PRESSSPIRIT_JSON = "key_pressspirit_json";
    private SharePreferenceSave mSharePreferenceSave;
    private Activity mActivity;
    /**
     * Filled on first need and never refreshed, so apps installed or removed later in this
     * instance's life are not seen.
     */
    private List<PackageInfo> mPackageInfoList;
    public PressSpiritLogic(Activity at){
        this.mActivity = at;
        mSharePreferenceSave = SharePreferenceSave.getInstance(at);
    }

    /**
     * 方法 保存压制名单
     *
     */
    public void savePressSpiritJson(String json){
        // The saved value replaces any earlier list, and later checks read it from storage.
        if(mSharePreferenceSave != null){
            mSharePreferenceSave.saveOnlyParameters(KEY_PRESSSPIRIT_JSON,json);
        }
    }

    /**
     * 方法 本地装有名单中的软件时返回"2"，否则返回"1"
     *
     */
    public String getIsPSpirit(){
        String isPSpirit = "1";
       String jsonStr = getLocalPressSpiritJson();
        if(!TextUtils.isEmpty(jsonStr)){
            isPSpirit = "2";
        }
        return isPSpirit;
    }

    /**
     * 方法 将json转化成本地已安装软件列表
     *
     */
    public String getLocalPressSpiritJson(){
        String result = null;
        if(mSharePreferenceSave != null) {
            // A stored list that is absent, or that is empty or null after parsing, yields null
            // without querying installed packages.
            String pressSpiritJson = mSharePreferenceSave.getParameterSharePreference(KEY_PRESSSPIRIT_JSON);
            if (!KOStringUtil.getInstance().isNull(pressSpiritJson)) {
                ArrayList<PacketnameEntity> serverPacketNameList = new Gson().fromJson(pressSpiritJson, new TypeToken<ArrayList<PacketnameEntity>>() {}.getType());
                if (serverPacketNameList != null && serverPacketNameList.size() > 0 ) {
                    // Only the first lookup pays for the package query; later calls reuse the
                    // cached list.
                    if(mPackageInfoList == null){
                        getPhonePackageInfo();
                    }
                    if(mPackageInfoList != null && mPackageInfoList.size() > 0){
                        ArrayList<PacketnameEntity> mInstallPacketNameList = new ArrayList<>();
                        // Each server entry is compared with each installed package, so an entry
                        // listed twice by the server appears twice in the result.
                        for(int i = 0; i < serverPacketNameList.size(); i++){
                            PacketnameEntity mPacketnameEntity = serverPacketNameList.get(i);
                            if(!TextUtils.isEmpty(mPacketnameEntity.name)) {
                                for (int j = 0; j < mPackageInfoList.size(); j++) {
                                    if (mPacketnameEntity.name.equals(mPackageInfoList.get(j).packageName)) {
                                        mInstallPacketNameList.add(mPacketnameEntity);
                                    }
                                }
                            }
                        }
                        if(mInstallPacketNameList.size() > 0){
                            // Only matched entries are serialized, so for a stored list of A and B
                            // where only B is installed, the result is a JSON array holding B
                            // alone.
                            result = new Gson().toJson(mInstallPacketNameList);
                        }
                    }
                }
            }

        }
        // Null means no match, no stored list, or no installed packages returned.
        return result;
    }

    private List<PackageInfo> getPhonePackageInfo(){
        // Flag 0 requests only basic package info, which is enough to compare packageName.
        mPackageInfoList = MyApplicationProxy.getInstance().getApplication().getPackageManager()
                .getInstalledPackages(0);
        return mPackageInfoList;
    }
}
