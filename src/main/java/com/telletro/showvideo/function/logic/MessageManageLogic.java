/*
 * Requests the latest message summary for the current user, reports the outcome to a
 * UyiCommonCallBack, and formats message text with level markup. runUYIMessageLogic fills the
 * request and hands it to HttpMessage, which later delivers the response as a Message to the
 * handler field. That handler stores a successful response in the static
 * MainMessageActivity.mGetNewLatestMessageRs and then notifies mCallback. getMessageContent is
 * static and uses no instance state.
 */
package com.telletro.showvideo.function.logic;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.service.MessageService;
import com.telletro.showvideo.activity.MainMessageActivity;
import com.telletro.showvideo.callback.UyiCommonCallBack;
import com.telletro.showvideo.chatroom.ChatroomUtil;
import com.telletro.showvideo.http.entity.GetNewLatestMessageRq;
import com.telletro.showvideo.http.entity.GetNewLatestMessageRs;
import com.telletro.showvideo.http.entity.MessageEntityRs;
import com.telletro.showvideo.http.message.HttpMessage;
import com.telletro.showvideo.http.util.HttpConstantUtil;
import com.telletro.showvideo.util.LocalInformation;
import com.telletro.showvideo.util.SharePreferenceSave;

public class MessageManageLogic {
    private Context mContext;
    private MessageService mMessageService;
    private SharePreferenceSave mSave;
    /**
     * Read only when the response is delivered, so it can be set after runUYIMessageLogic as long
     * as that happens before delivery; while it is null, outcomes are dropped.
     */
    private UyiCommonCallBack mCallback;

    public MessageManageLogic(Context cxt) {
        this.mContext = cxt;
        mMessageService = new MessageService();
        mSave = SharePreferenceSave.getInstance(mContext);
    }

    public void setCallback(UyiCommonCallBack callback) {
        this.mCallback = callback;
    }

    /**
     * 方法 运行消息
     *
     */
    public MessageManageLogic runUYIMessageLogic(LoginEntity mLoginEntity) {
        GetNewLatestMessageRq mGetNewLatestMessageRq = new GetNewLatestMessageRq();
        // A missing login or an empty userid is sent as "-1".
        if (mLoginEntity != null && !TextUtils.isEmpty(mLoginEntity.userid)) {
            mGetNewLatestMessageRq.userid = mLoginEntity.userid;
        } else {
            mGetNewLatestMessageRq.userid = "-1";
        }
        mGetNewLatestMessageRq.channelID = LocalInformation.getChannelId(mContext);
        mGetNewLatestMessageRq.version = UpdataVersionLogic.mCurrentVersion;
        mGetNewLatestMessageRq.deviceid = LocalInformation.getUdid(mContext);
        new HttpMessage(handler, HttpConstantUtil.MSG_GETNEWLASTESTMESSAGE_ACTION, mGetNewLatestMessageRq);
        // Returning this lets setCallback be chained onto the call.
        return this;
    }

    /**
     * Handler(Callback) binds to the Looper of the thread that constructs this object, so
     * construction needs a thread with a Looper, and responses are handled on that thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case HttpConstantUtil.MSG_GETNEWLASTESTMESSAGE_ACTION:
                    GetNewLatestMessageRs mGetNewLatestMessageRs = msg.getData().getParcelable("result");
                    // No result at all, or a result that is not success, is reported to the
                    // callback as failure.
                    if (mGetNewLatestMessageRs == null) {
                        if (mCallback != null) {
                            mCallback.commonCallback(false, "1", null);
                        }
                    } else if (mGetNewLatestMessageRs != null && "1".equals(mGetNewLatestMessageRs.result)) {
                        // The response is stored before the callback fires, so the callback can
                        // read it from MainMessageActivity.
                        MainMessageActivity.mGetNewLatestMessageRs = mGetNewLatestMessageRs;
                        if (mCallback != null) {
                            mCallback.commonCallback(true, "1", null);
                        }
                    } else if (mCallback != null) {
                        mCallback.commonCallback(false, "1", mGetNewLatestMessageRs.msg);
                    }
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    /**
     * 方法 获取消息内容
     *
     */
    public static String getMessageContent(MessageEntityRs mMessageEntityRs) {
        // Stays null when both spcontent and content are empty; mMessageEntityRs itself must not
        // be null.
        String finishContent = null;
        String levelContent = "";
        // Level markup is concatenated in a fixed order: wealth level, then talent level, then
        // experience level, with each empty level skipped.
        if (!TextUtils.isEmpty(mMessageEntityRs.richeslevel)) {
            levelContent += ChatroomUtil.getUserLevel(null, mMessageEntityRs.richeslevel, null,false);
        }
        if (!TextUtils.isEmpty(mMessageEntityRs.talentlevel)) {
            levelContent += ChatroomUtil.getTalentLevel(mMessageEntityRs.talentlevel,false);
        }
        if (!TextUtils.isEmpty(mMessageEntityRs.experiencelevel)) {
            levelContent += ChatroomUtil.getExperienceLevel(mMessageEntityRs.experiencelevel);
        }

        // spcontent takes priority, and content is used only when spcontent is empty.
        if (!TextUtils.isEmpty(mMessageEntityRs.spcontent)) {
            // Every "[img]" receives the same markup; for content "A[img]B" with only talentlevel
            // set, the result is A, then the talent markup, then B. With no level set, the
            // placeholder is simply removed.
            finishContent = mMessageEntityRs.spcontent.replace("[img]", levelContent);
        } else if (!TextUtils.isEmpty(mMessageEntityRs.content)) {
            finishContent = mMessageEntityRs.content.replace("[img]", levelContent);
        }
        return finishContent;
    }
}
