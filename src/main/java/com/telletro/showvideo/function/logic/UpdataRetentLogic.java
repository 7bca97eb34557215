/*
 * Uploads locally stored retention records to the server and deletes them once the server accepts
 * them. uploadData snapshots every row from RetentionDBManager into mRetentionList. requestData
 * sends that list as JSON through HttpMessage, and mHandler deletes each listed row by _id when
 * the response result is "1". The login read in the constructor supplies the user id for every
 * upload from this instance.
 */
package com.telletro.showvideo.function.logic;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.entity.RetentionEntity;
import com.telletro.showvide.db.service.RetentionDBManager;
import com.telletro.showvide.db.util.DB_CommonData;
import com.telletro.showvideo.http.entity.UpdateventRq;
import com.telletro.showvideo.http.entity.UpdateventRs;
import com.telletro.showvideo.http.message.HttpMessage;
import com.telletro.showvideo.http.util.HttpConstantUtil;
import com.telletro.showvideo.util.LocalInformation;

import java.util.ArrayList;
import java.util.List;

public class UpdataRetentLogic {
    private LoginEntity mLoginEntity;
    /**
     * Shared by the request and the response handler: whatever it holds when the response arrives
     * is what gets deleted, so calling uploadData again before then replaces that set.
     */
    private List<RetentionEntity> mRetentionList = new ArrayList<>();
    private Activity mActivity;
    private RetentionDBManager mRetentionDBManager;

    public UpdataRetentLogic(Activity activity) {
        // Read once, so a later login or logout is not reflected in uploads from this instance.
        this.mLoginEntity = DB_CommonData.getLoginInfo(activity);
        this.mActivity = activity;
        mRetentionDBManager = new RetentionDBManager();
    }

    /**
     * 方法 上传本地保存的留存数据
     *
     */
    public void uploadData() {
        mRetentionList.clear();
        mRetentionList.addAll(mRetentionDBManager.getAllRetentionList());
        // With no stored rows, no request is sent.
        if (mRetentionList.size() > 0) {
            requestData();
        }
    }

    private void requestData() {
        UpdateventRq updateventRq = new UpdateventRq();
        updateventRq.channelID = LocalInformation.getChannelId(mActivity);
        updateventRq.version = UpdataVersionLogic.mCurrentVersion;
        updateventRq.deviceid = LocalInformation.getUdid(mActivity);
        // A missing login or an empty userid is sent as "-1".
        if (mLoginEntity != null && !TextUtils.isEmpty(mLoginEntity.userid)) {
            updateventRq.userid = mLoginEntity.userid;
        } else {
            updateventRq.userid = "-1";
        }
        // All snapshotted rows go in one request as a single JSON array string.
        updateventRq.content = new Gson().toJson(mRetentionList);
        new HttpMessage(mHandler, HttpConstantUtil.MSG_UPDATEVENT_ACTION, updateventRq);
    }

    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case HttpConstantUtil.MSG_UPDATEVENT_ACTION:
                    UpdateventRs updateventRs = msg.getData().getParcelable("result");
                    // On any other result, or no result, the rows stay in the database and are
                    // sent again on the next upload.
                    if (updateventRs != null && "1".equals(updateventRs.result)) {
                        for (int i = 0; i < mRetentionList.size(); i++) {
                            if (mRetentionDBManager != null) {
                                RetentionEntity retentionEntity = mRetentionList.get(i);
                                if (retentionEntity != null) {
                                    // Rows are removed one at a time by _id; null entries in the
                                    // list are skipped.
                                    mRetentionDBManager.deleteRetentionById(retentionEntity._id);
                                }

                            }

                        }
                    }

                // Every case ends here and returns false, so the Handler's own handleMessage also
                // runs.
                default:
                    break;
            }
            return false;
        }
    });


}
