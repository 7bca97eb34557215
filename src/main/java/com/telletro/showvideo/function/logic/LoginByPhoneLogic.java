/*
 * Gathers the phone number, the code and device details into a LoginByPhoneRq and posts it through
 * HttpMessage, which answers on mHandler. A progress dialog covers the wait: it opens before the
 * request and is the first thing closed when the answer arrives. The answer either hands the
 * account to the callback or shows a toast, so the caller sees only successes.
 */
package com.telletro.showvideo.function.logic;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;

import com.snail.antifake.UyiPhoneInfo;
import com.telletro.showvideo.activity.R;
import com.telletro.showvideo.callback.ThirdPartyLoginCallBack;
import com.telletro.showvideo.dialog.MyDialog;
import com.telletro.showvideo.http.entity.LoginByPhoneRq;
import com.telletro.showvideo.http.entity.LoginByPhoneRs;
import com.telletro.showvideo.http.message.HttpMessage;
import com.telletro.showvideo.http.util.HttpConstantUtil;
import com.telletro.showvideo.util.CommonData;
import com.telletro.showvideo.util.LocalInformation;
import com.telletro.showvideo.util.PhoneInformationUtil;
import com.telletro.showvideo.util.SystemControllerUtil;

/**
 * Login (and sign-up) by phone number and SMS code: the server checks the code, makes the account
 * at the first login, and the account's user id and password go back through the callback.
 */
public class LoginByPhoneLogic {

	private Activity mActivity;
	private EditText mPhoneEditText;
	private String mRoomId;
	private ThirdPartyLoginCallBack mCallBack;
	/**
	 * The shared MyDialog, so this progress dialog replaces any other one open in the app.
	 */
	private MyDialog mMyDialog;

	/**
	 * @param from the screen's kind ("1" the sign-up screen)
	 * @param roomId the room the login starts from, sent with the request
	 * @param authorTalent the popularity value handed on by the room
	 */
	public LoginByPhoneLogic(Activity activity, EditText phoneEditText, String from, String roomId, String authorTalent, ThirdPartyLoginCallBack callBack) {
		mActivity = activity;
		mPhoneEditText = phoneEditText;
		mRoomId = roomId;
		mCallBack = callBack;
		mMyDialog = MyDialog.getInstance();
	}

	/** Sends the phone number and code; type is the kind of login ("2" by SMS code). */
	public void requestLoginByPhone(String phone, String code, String type) {
		// Hides the keyboard for the phone field before the dialog covers the screen.
		SystemControllerUtil.getInstance(mActivity).shutdownKeybroad(mPhoneEditText);
		mMyDialog.getProgressDialog(mActivity, null);
		PhoneInformationUtil utils = PhoneInformationUtil.getInstance(mActivity);
		LoginByPhoneRq loginByPhoneRq = new LoginByPhoneRq();
		loginByPhoneRq.phonenumber = phone;
		loginByPhoneRq.smscode = code;
		loginByPhoneRq.type = type;
		loginByPhoneRq.deviceid = LocalInformation.getUdid(mActivity);
		loginByPhoneRq.imei = utils.getIMEI();
		loginByPhoneRq.imsi = utils.getIMSI();
		loginByPhoneRq.pbrand = utils.getPhoneBaseInfo();
		loginByPhoneRq.roomid = mRoomId;
		loginByPhoneRq.phoneinfo = UyiPhoneInfo.getPhoneinfo(mActivity);
		loginByPhoneRq.isnotify = CommonData.getNotifyPerssionState(mActivity);
		loginByPhoneRq.devicetoken = CommonData.getUmUUID();
		loginByPhoneRq.notifytype = CommonData.getNotifyStateByType(mActivity);
		// Read once, when UpdataVersionLogic loads; empty when the package lookup failed.
		loginByPhoneRq.version = UpdataVersionLogic.mCurrentVersion;
		loginByPhoneRq.channelID = LocalInformation.getChannelId(mActivity);
		// The answer comes back later through mHandler, which acts only on messages tagged
		// MSG_LOGINBYPHONE_ACTION.
		new HttpMessage(mHandler, HttpConstantUtil.MSG_LOGINBYPHONE_ACTION, loginByPhoneRq);
	}

	/**
	 * Created with the no-looper constructor, so this object must be built on a thread with a
	 * Looper, normally the main thread, and messages are handled there.
	 */
	private Handler mHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			// Other message kinds are left unhandled.
			if (msg.what != HttpConstantUtil.MSG_LOGINBYPHONE_ACTION) {
				return false;
			}
			// Closed before any branch, so the dialog never stays up, whatever the outcome.
			mMyDialog.closeProgressDialog(null);
			// isNetWork false means no answer was received; the result is not read then.
			if (!msg.getData().getBoolean("isNetWork")) {
				mMyDialog.getToast(mActivity, mActivity.getString(R.string.error_network));
				return false;
			}
			LoginByPhoneRs loginByPhoneRs = msg.getData().getParcelable("result");
			// Success needs result "1" and a key. The key's userid and p go to the callback, with
			// no third-party details.
			if (loginByPhoneRs != null && "1".equals(loginByPhoneRs.result) && loginByPhoneRs.key != null) {
				mCallBack.thirdPartyLogin(loginByPhoneRs.key.userid, loginByPhoneRs.key.p, null);
			} else if (loginByPhoneRs != null && "0".equals(loginByPhoneRs.result)) {
				mMyDialog.getToast(mActivity, loginByPhoneRs.msg);
			} else {
				mMyDialog.getToast(mActivity, mActivity.getString(R.string.system_setting_res_serverrequestfail));
			}
			// Returning false lets the Handler's own handleMessage run as well.
			return false;
		}
	});
}
