/*
 * Wires the QQ and WeChat buttons so that a tap asks the Umeng SDK for the account's platform
 * profile. On completion, the profile fields and device details become a ThirdPartyLoginRq sent
 * through HttpMessage. A Handler on the main looper receives the answer, closes the progress
 * dialog, and either calls back with the app account and openid or shows a toast. The only shared
 * state is the room id, set beforehand on the singleton and read as each request is built.
 */
package com.telletro.showvideo.function.logic;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.telletro.showvideo.activity.R;
import com.telletro.showvideo.callback.ThirdPartyLoginCallBack;
import com.telletro.showvideo.dialog.MyDialog;
import com.telletro.showvideo.http.entity.QQUserInfoRs;
import com.telletro.showvideo.http.entity.ThirdPartyLoginRq;
import com.telletro.showvideo.http.entity.ThirdPartyLoginRs;
import com.telletro.showvideo.http.message.HttpMessage;
import com.telletro.showvideo.http.util.HttpConstantUtil;
import com.telletro.showvideo.util.CommonData;
import com.telletro.showvideo.util.LocalInformation;
import com.telletro.showvideo.util.PhoneInformationUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.Map;

/**
 * Login through a QQ or WeChat account: the platform's sign-in gives the account's details, the
 * server finds or makes the app's account for its openid, and that account's user id and password
 * go back through the callback with the openid.
 */
public class ThirdPartyLoginLogic {

	/**
	 * An eager singleton; the room id set on it is shared by every screen that uses it.
	 */
	private static ThirdPartyLoginLogic instance = new ThirdPartyLoginLogic();

	private String mRoomId;

	public static ThirdPartyLoginLogic getInstance() {
		return instance;
	}

	/** The popularity value handed on by the room; the login request has no field for it, so it is not kept. */
	public void setAuthorTalentlevel(String authorTalent) {
	}

	/**
	 * Call before the buttons are tapped; the value is read when the request is built and stays
	 * until replaced.
	 */
	public void setRoomId(String roomId) {
		mRoomId = roomId;
	}

	/** Binds the QQ and WeChat buttons inside the layout. */
	public void handlerThirdPartyLogin(final Activity activity, View layout, final ThirdPartyLoginCallBack callBack) {
		// The layout must contain both ids, or findViewById returns null and this call throws.
		layout.findViewById(R.id.thirdpartylogin_qq).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The type code sent to the server: "1" for QQ, "2" for WeChat.
				signIn(activity, "QQ", "1", callBack);
			}
		});
		layout.findViewById(R.id.thirdpartylogin_weixin).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				signIn(activity, "WEIXIN", "2", callBack);
			}
		});
	}

	/** Signs in on the platform; only an account that the platform gives is sent to the server. */
	private void signIn(final Activity activity, String platform, final String type, final ThirdPartyLoginCallBack callBack) {
		// The listener covers completion and cancel only; a cancel ends the flow with no message.
		UMShareAPI.get(activity).getPlatformInfo(activity, platform, new UMShareAPI.AuthListener() {
			@Override
			public void onComplete(String platform, Map<String, String> data) {
				requestThirdPartyLogin(activity, type, data, callBack);
			}

			// No dialog has been opened yet at this point, so a cancel has nothing to close.
			@Override
			public void onCancel(String platform) {
			}
		});
	}

	private void requestThirdPartyLogin(final Activity activity, String type, Map<String, String> data, final ThirdPartyLoginCallBack callBack) {
		// The shared MyDialog, so this dialog replaces any other open progress dialog.
		final MyDialog myDialog = MyDialog.getInstance();
		myDialog.getProgressDialog(activity, null);
		PhoneInformationUtil utils = PhoneInformationUtil.getInstance(activity);
		// Only the openid is kept for the callback. It is captured as final so the answer handler
		// can pass it on.
		final QQUserInfoRs qqUserInfoRs = new QQUserInfoRs();
		// Keys follow the map the SDK hands back; a missing key leaves the field null.
		qqUserInfoRs.openid = data.get("openid");
		ThirdPartyLoginRq thirdPartyLoginRq = new ThirdPartyLoginRq();
		thirdPartyLoginRq.type = type;
		thirdPartyLoginRq.openid = data.get("openid");
		thirdPartyLoginRq.unionid = data.get("unionid");
		thirdPartyLoginRq.username = data.get("name");
		thirdPartyLoginRq.headiconurl = data.get("iconurl");
		thirdPartyLoginRq.sex = data.get("gender");
		thirdPartyLoginRq.imsi = utils.getIMSI();
		thirdPartyLoginRq.imei = utils.getIMEI();
		thirdPartyLoginRq.pbrand = utils.getPhoneBaseInfo();
		thirdPartyLoginRq.deviceid = LocalInformation.getUdid(activity);
		thirdPartyLoginRq.roomid = mRoomId;
		thirdPartyLoginRq.isnotify = CommonData.getNotifyPerssionState(activity);
		thirdPartyLoginRq.notifytype = CommonData.getNotifyStateByType(activity);
		thirdPartyLoginRq.devicetoken = CommonData.getUmUUID();
		thirdPartyLoginRq.version = UpdataVersionLogic.mCurrentVersion;
		thirdPartyLoginRq.channelID = LocalInformation.getChannelId(activity);
		// Bound to the main looper explicitly, so the answer is handled on the UI thread whatever
		// thread the SDK callback ran on.
		new HttpMessage(new Handler(activity.getMainLooper(), new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				myDialog.closeProgressDialog(null);
				// Read before the network check, but used only when the network flag is true.
				ThirdPartyLoginRs thirdPartyLoginRs = msg.getData().getParcelable("result");
				if (!msg.getData().getBoolean("isNetWork")) {
					myDialog.getToast(activity, activity.getString(R.string.error_network));
				} else if (thirdPartyLoginRs != null && "1".equals(thirdPartyLoginRs.result) && thirdPartyLoginRs.key != null) {
					callBack.thirdPartyLogin(thirdPartyLoginRs.key.userid, thirdPartyLoginRs.key.userpass, qqUserInfoRs);
				} else {
					myDialog.getToast(activity, activity.getString(R.string.system_setting_res_serverrequestfail));
				}
				// Returning false lets the Handler's own handleMessage run too.
				return false;
			}
		}), HttpConstantUtil.MSG_THIRDPARTYLOGIN_ACITION, thirdPartyLoginRq);
	}
}
