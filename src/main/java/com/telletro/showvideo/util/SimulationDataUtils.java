/*
 * Creates a chain of test third-party logins and records each returned account in a text file.
 * Each request carries an index i that is folded into the openid, device id and device token, so
 * every login looks like a different user and device. A successful reply logs the user id, appends
 * the id and password to a file in the public Downloads folder, and starts the request for i+1.
 * The chain runs on the activity's main looper. It stops at the first reply whose result is not
 * "1" or that has no key, and in any case after the request for 56.
 */
package com.telletro.showvideo.util;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.telletro.showvideo.dialog.MyDialog;
import com.telletro.showvideo.function.logic.UpdataVersionLogic;
import com.telletro.showvideo.http.entity.ThirdPartyLoginRq;
import com.telletro.showvideo.http.entity.ThirdPartyLoginRs;
import com.telletro.showvideo.http.message.HttpMessage;
import com.telletro.showvideo.http.util.HttpConstantUtil;

import java.io.File;
import java.io.FileWriter;

/**
 * 模拟数据
 * 
 * 
 */
public class SimulationDataUtils {
	private Activity mActivity;
	private MyDialog mMyDialog;

	public SimulationDataUtils(Activity activity) {
		mActivity = activity;
		mMyDialog = MyDialog.getInstance();
	}

	/**
	 * Recursive through the reply handler: each successful reply issues the next request, so calls
	 * are strictly one after another.
	 */
	private void simulateAccountPassword(final int i) {
		final PhoneInformationUtil mUtils = PhoneInformationUtil.getInstance(mActivity);
		ThirdPartyLoginRq mThirdPartyLoginRq = new ThirdPartyLoginRq();
		mThirdPartyLoginRq.type = "3";
		mThirdPartyLoginRq.openid = "weibo_test_" + i + "7472059486";
		mThirdPartyLoginRq.unionid = "";
		mThirdPartyLoginRq.username = "用户微博";
		mThirdPartyLoginRq.headiconurl = "https://tvax1.sinaimg.cn/default/images/default_avatar_male_180.gif";
		mThirdPartyLoginRq.sex = "0";
		mThirdPartyLoginRq.address = "北京";
		mThirdPartyLoginRq.imsi = mUtils.getIMSI();
		mThirdPartyLoginRq.imei = mUtils.getIMEI();
		mThirdPartyLoginRq.version = UpdataVersionLogic.mCurrentVersion;
		mThirdPartyLoginRq.channelID = "10001";
		// Appending i gives each request its own device id and token. For example, i=3 gives the
		// udid followed by "3".
		mThirdPartyLoginRq.deviceid = LocalInformation.getUdid(mActivity) + i;
		mThirdPartyLoginRq.pbrand = mUtils.getPhoneBaseInfo();
		mThirdPartyLoginRq.isnotify = CommonData.getNotifyPerssionState(mActivity);
		mThirdPartyLoginRq.notifytype = CommonData.getNotifyStateByType(mActivity);
		mThirdPartyLoginRq.devicetoken = CommonData.getUmUUID() + i;
		mThirdPartyLoginRq.regsign = "";
		mThirdPartyLoginRq.roomid = "";
		// The handler uses the activity's main looper, so dialog and file work in the callback run
		// on the UI thread.
		new HttpMessage(new Handler(mActivity.getMainLooper(), new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				ThirdPartyLoginRs mThirdPartyLoginRs = msg.getData().getParcelable("result");
				if ("1".equals(mThirdPartyLoginRs.result)) {
					mMyDialog.closeProgressDialog(null);
					// A reply without a key ends the chain without writing anything.
					if(mThirdPartyLoginRs.key!=null){
						Log.i("LoadingActivity111", i+"、账号ID："+mThirdPartyLoginRs.key.userid);
						Log.i("LoadingActivity111", "账号密码：******");
						writeTxt(i+"、账号ID："+mThirdPartyLoginRs.key.userid);
						writeTxt("账号密码："+mThirdPartyLoginRs.key.userpass);
						
						// Starting at 1, this issues requests 1 through 56. The reply for 56 fails
						// the check and stops.
						if(i<=55){
							simulateAccountPassword(i+1);
						}
					}
				}
				return false;
			}
		}), HttpConstantUtil.MSG_THIRDPARTYLOGIN_ACITION, mThirdPartyLoginRq);
	}
	
	/**
	 * 将字符串写入到文本文件中
	 * @param strcontent
	 */
	private void writeTxt(String strcontent){
		String strFilePath = "User";
		File destDir = new File(Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DOWNLOADS), strFilePath);
		// If the folder cannot be made, a plain file with that name is tried instead. In that case
		// the later FileWriter fails and is caught below.
		if (!destDir.exists() && !destDir.mkdirs()) {
			try {
				destDir.createNewFile();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		try {
			//生成指定目录文件
			File saveFile = new File(destDir, "user.txt");
			if(!saveFile.exists()){
				saveFile.createNewFile();
			}
			// Append mode keeps earlier lines across runs.
			FileWriter fw = new FileWriter(saveFile,true);
			fw.write(strcontent);
			fw.write("\r\n");
			fw.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
