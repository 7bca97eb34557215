/*
 * Runs a registration screen where a phone number and SMS code, or a third-party account, lead to
 * a server login. The phone and third-party paths both end in setUserAccountLoginLogic, which
 * stores the credentials in fields and sends a validate-login request. mHandler receives that
 * reply and, on success, starts RegUserLoginLogic, which logs in, saves the login record and asks
 * for user info. The user-info reply is merged with the stored credentials and saved, and then the
 * activity finishes. userid, password, mTPLoginId and mLoginEntity are shared fields written at
 * several of these steps, so their order matters.
 */
package com.telletro.showvideo.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.snail.antifake.UyiPhoneInfo;
import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.service.LoginService;
import com.telletro.showvide.db.util.DB_CommonData;
import com.telletro.showvideo.callback.ThirdPartyLoginCallBack;
import com.telletro.showvideo.dialog.MyDialog;
import com.telletro.showvideo.function.logic.LoginByPhoneLogic;
import com.telletro.showvideo.function.logic.RqLogic;
import com.telletro.showvideo.function.logic.ThirdPartyLoginLogic;
import com.telletro.showvideo.function.logic.UpdataVersionLogic;
import com.telletro.showvideo.http.entity.GetUserInfoRq;
import com.telletro.showvideo.http.entity.GetUserInfoRs;
import com.telletro.showvideo.http.entity.QQUserInfoRs;
import com.telletro.showvideo.http.entity.ValidateLoginRq;
import com.telletro.showvideo.http.entity.ValidateLoginRs;
import com.telletro.showvideo.http.message.HttpMessage;
import com.telletro.showvideo.http.util.HttpConstantUtil;
import com.telletro.showvideo.util.CommonData;
import com.telletro.showvideo.util.ConstantUtil;
import com.telletro.showvideo.util.LocalInformation;
import com.telletro.showvideo.util.PhoneInformationUtil;
import com.telletro.showvideo.util.SharePreferenceSave;
import com.telletro.showvideo.util.SystemControllerUtil;
import com.telletro.showvideo.view.GetSmsCodeView;
import com.telletro.showvideo.http.util.KOStringUtil;
import com.umeng.socialize.UMShareAPI;

/**
 * Registers itself as the click listener for its views, and its onClick first hands each click to
 * the parent class's onClick.
 */
public class RegActivity extends MyAcitvity {

	private ScrollView scrollView;

	private EditText userid_edittext;
	private TextView getsmscode_textview;
	private EditText reg_password;
	private Button reg_submit;
	private TextView reg_article;
	private MyDialog mMyDialog;
	private PhoneInformationUtil mUtils;
	private LoginService mLoginService;
	/**
	 * Loaded in onCreate and reloaded after a successful login; the user-info reply takes the
	 * userid and password stored with it from here.
	 */
	private LoginEntity mLoginEntity;
	private MyApplication mMyApplication;

	// 三方登陆逻辑方法
	private ThirdPartyLoginLogic mThirdPartyLoginLogic;

	// 三方登陆用户的openid
	private String mTPLoginId = "";

	/**
	 * Set by checkPhoneLogin or setUserAccountLoginLogic; the validate reply can replace userid
	 * with the server's value before the login runs.
	 */
	private String userid;
	private String password;

	private TextView topTitle;

	private TextView right_textview;
	private Button left_btn;

	/**
	 * Filled from the "wealth_leve" and "room_id" extras and passed on to third-party login, phone
	 * login and LoginActivity.
	 */
	private String mAuthorTalent = "";
	private String mRoomId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reg);
		mMyDialog = MyDialog.getInstance();
		mUtils = PhoneInformationUtil.getInstance(this);
		mLoginEntity = DB_CommonData.getLoginInfo(getApplicationContext());
		// finish() only requests closing, so the rest of onCreate still runs even when a stored
		// login already exists.
		if (mLoginEntity != null) {
			if (!TextUtils.isEmpty(mLoginEntity.userid)) {
				finish();
			}
		}
		mLoginService = new LoginService();
		mMyApplication = (MyApplication) getApplication();
		init();
		Intent intent = getIntent();
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				// An absent extra makes bundle.get return null, which replaces the empty default.
				mAuthorTalent = (String) bundle.get("wealth_leve");
				mRoomId = (String) bundle.get("room_id");
			}
		}

		// Whichever third-party login succeeds reports back through this callback into the same
		// validate-then-login path used by phone login.
		mThirdPartyLoginLogic = ThirdPartyLoginLogic.getInstance();

		// 处理三方登陆
		mThirdPartyLoginLogic.handlerThirdPartyLogin(this, findViewById(R.id.thirdpartylogin_layout), new ThirdPartyLoginCallBack() {
			@Override
			public void thirdPartyLogin(String userid, String password, QQUserInfoRs qqUserInfoRs) {
				setUserAccountLoginLogic(userid, password, qqUserInfoRs);
			}
		});

		// 传递人气值
		mThirdPartyLoginLogic.setAuthorTalentlevel(mAuthorTalent);
		// 传递房间ID
		mThirdPartyLoginLogic.setRoomId(mRoomId);
	}

	// 第三方登陆绑定时走该用户信息登录逻辑
	public void setUserAccountLoginLogic(String loginUserid, String loginPassword, QQUserInfoRs qqUserInfoRs) {
		userid = loginUserid;
		password = loginPassword;

		// Resetting to empty when there is no QQ info keeps an earlier third-party openid out of a
		// later phone login.
		if (qqUserInfoRs != null) {
			mTPLoginId = qqUserInfoRs.openid;
		} else {
			mTPLoginId = "";
		}

		// 请求接口验证账号登陆
		validateAccountLoginRq();
	}

	/* 用户帐号登录 */
	private void userAccountLoginLogic() {
		// Builds a fresh entity from the fields, so the userid is the server's one whenever the
		// validate reply replaced it.
		LoginEntity loginEntity = new LoginEntity();
		loginEntity.userid = userid;
		loginEntity.password = password;
		new RegUserLoginLogic().execute(loginEntity);
	}

	/**
	 * Logs in off the UI thread and tries at most twice, five seconds apart. On "login_ok" it
	 * saves the entity and requests user info, whose reply closes the dialog. onPostExecute only
	 * deals with failure.
	 */
	class RegUserLoginLogic extends AsyncTask<LoginEntity, Void, String> {

		@Override
		protected String doInBackground(LoginEntity... loginEntitys) {
			String rs = null;
			LoginEntity loginEntity = loginEntitys[0];
			if (loginEntity != null) {
				rs = RqLogic.getInstance().sendLogin(getApplicationContext(), loginEntity.userid, loginEntity.password);
				if ("login_ok".equals(rs)) {
					mLoginService.saveOrUpdateLoginInfo(loginEntity);
					mLoginEntity = DB_CommonData.getLoginInfo(getApplicationContext());
					getUserinfo(loginEntity);
				} else {
					// 登录失败时等待后重试一次
					try {
						// The wait runs on the background thread; if interrupted, the retry simply
						// starts early.
						Thread.sleep(5000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					rs = RqLogic.getInstance().sendLogin(getApplicationContext(), loginEntity.userid, loginEntity.password);
					if ("login_ok".equals(rs)) {
						mLoginService.saveOrUpdateLoginInfo(loginEntity);
						mLoginEntity = DB_CommonData.getLoginInfo(getApplicationContext());
						getUserinfo(loginEntity);
					}
				}
			}

			// Stays null when no entity was given, which onPostExecute treats as a failed login.
			return rs;
		}

		@Override
		protected void onPostExecute(String rs) {
			// A login that failed twice ends here; a good one goes on to the user info (10097).
			if (!"login_ok".equals(rs)) {
				mMyDialog.getToast(RegActivity.this, getString(R.string.system_setting_res_serverrequestfail));
				mMyDialog.closeProgressDialog("CLOSE_DIALOG");
			}
		}
	}

	// 获取用户信息
	private void getUserinfo(LoginEntity loginEntity) {
		// Once the app has fetched user info, a new request is sent only when the entity has no
		// username. Otherwise any userid that KOStringUtil accepts is enough. Both branches send
		// the same request, and the reply reaches mHandler as MSG_GETUSERINFO_ACTION.
		if (mMyApplication.isGetUserInfo()) {// 已经登录获取过用户用用户信息
			if ((loginEntity != null && TextUtils.isEmpty(loginEntity.username))) {
				GetUserInfoRq getUserInfoRq = new GetUserInfoRq();
				getUserInfoRq.userid = loginEntity.userid;
				getUserInfoRq.friendid = "-1";
				getUserInfoRq.type = "1";
				getUserInfoRq.version = UpdataVersionLogic.mCurrentVersion;
				getUserInfoRq.channelID = LocalInformation.getChannelId(this);
				new HttpMessage(mHandler, HttpConstantUtil.MSG_GETUSERINFO_ACTION, getUserInfoRq);
			}
		} else {
			if (loginEntity != null && !KOStringUtil.getInstance().isNull(loginEntity.userid)) {
				GetUserInfoRq getUserInfoRq = new GetUserInfoRq();
				getUserInfoRq.userid = loginEntity.userid;
				getUserInfoRq.friendid = "-1";
				getUserInfoRq.type = "1";
				getUserInfoRq.version = UpdataVersionLogic.mCurrentVersion;
				getUserInfoRq.channelID = LocalInformation.getChannelId(this);
				new HttpMessage(mHandler, HttpConstantUtil.MSG_GETUSERINFO_ACTION, getUserInfoRq);
			}
		}
	}

	/**
	 * Wires the views, then sets the submit button's look from the starting text of both fields.
	 */
	private void init() {
		topInit();
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		getsmscode_textview = (TextView) findViewById(R.id.getsmscode_textview);

		userid_edittext = (EditText) findViewById(R.id.userid_edittext);
		reg_password = (EditText) findViewById(R.id.reg_password);
		// HideReturnsTransformationMethod shows the typed characters as plain text.
		reg_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		reg_submit = (Button) findViewById(R.id.reg_submit);
		reg_submit.setOnClickListener(this);
		reg_article = (TextView) findViewById(R.id.reg_article);
		reg_article.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		reg_article.getPaint().setAntiAlias(true);// 抗锯齿

		reg_article.setOnClickListener(this);

		// 获取验证码
		new GetSmsCodeView(this, scrollView, "6");// 6 注册

		// Each edit in either field re-runs getEditTextInfoLogic, so the button look follows the
		// inputs.
		userid_edittext.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				getEditTextInfoLogic();

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		reg_password.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				getEditTextInfoLogic();

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		getEditTextInfoLogic();
	}

	/**
	 * Returns true when either trimmed field is empty, for example "  " trims to "" and gives the
	 * empty style. The result is ignored by the calls shown, so only the background changes.
	 */
	private boolean getEditTextInfoLogic() {
		boolean isEmpty = false;
		String inputUserid = userid_edittext.getText().toString().trim();
		String inputPassword = reg_password.getText().toString().trim();
		if (TextUtils.isEmpty(inputUserid) || TextUtils.isEmpty(inputPassword)) {
			isEmpty = true;
			reg_submit.setBackgroundResource(R.drawable.ue_smscodetime_focus);
		} else {
			reg_submit.setBackgroundResource(R.drawable.ue_liveroom_reg_confirm_bg);
		}
		return isEmpty;
	}

	/**
	 * Created as a field initializer, so it runs on the thread that builds the activity. Codes 1
	 * to 3 are local UI commands; any other message is an HTTP reply and is read only when its
	 * data carries isNetWork set to true.
	 */
	private Handler mHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			if (msg.what == 1) {
				scrollView.fullScroll(ScrollView.FOCUS_DOWN);
			} else if (msg.what == 2) {
				InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				inputMethodManager.hideSoftInputFromWindow(userid_edittext.getWindowToken(), 0);// 收起软键盘
				mMyDialog.getProgressDialog(RegActivity.this, null);
			} else if (msg.what == 3) {
				mMyDialog.closeProgressDialog(null);
			} else if (msg.getData().getBoolean("isNetWork")) {
				switch (msg.what) {
				case HttpConstantUtil.MSG_VALIDATELOGIN_ACTION:
					// 验证用户帐号是否存在
					ValidateLoginRs validateLoginRs = msg.getData().getParcelable("result");
					if (validateLoginRs == null) {
						mMyDialog.getToast(RegActivity.this, getString(R.string.system_setting_res_serverrequestfail));
						mMyDialog.closeProgressDialog("CLOSE_DIALOG");
					} else if ("0".equals(validateLoginRs.result)) {
						// 验证失败
						mMyDialog.getToast(RegActivity.this, validateLoginRs.msg);
						mMyDialog.closeProgressDialog("CLOSE_DIALOG");
					} else if ("1".equals(validateLoginRs.result)) {
						// 账号存在 登录聊天服务器，进行聊天
						if (validateLoginRs.key != null && !TextUtils.isEmpty(validateLoginRs.key.isblack) && "1".equals(validateLoginRs.key.isblack)) {
							// 设备黑名单中
							mMyDialog.getToast(RegActivity.this, "设备无法使用!!!");
							new Thread() {
								public void run() {
									try {
										Thread.sleep(1000);
									} catch (InterruptedException e) {
										e.printStackTrace();
									}
									CommonData.exitApp(RegActivity.this);
								}
							}.start();
						} else if (validateLoginRs.key != null && !TextUtils.isEmpty(validateLoginRs.key.userid)) {
							// Replacing the entered id makes the following login and user-info
							// request use the account the server chose.
							userid = validateLoginRs.key.userid;
							// Type "1" stops here with the server's description; any other type
							// goes on to the login task.
							if ("1".equals(validateLoginRs.key.type)) {
								// type为1时提示返回的描述信息
								mMyDialog.getToast(RegActivity.this, validateLoginRs.key.des);
								mMyDialog.closeProgressDialog(null);
							} else {
								userAccountLoginLogic();
							}
						} else {
							mMyDialog.getToast(RegActivity.this, getString(R.string.system_setting_res_serverrequestfail));
							mMyDialog.closeProgressDialog("CLOSE_DIALOG");
						}
					}
					break;

				case HttpConstantUtil.MSG_GETUSERINFO_ACTION:
					// 更新用户信息
					mMyDialog.closeProgressDialog("CLOSE_DIALOG");
					GetUserInfoRs getUserInfoRs = msg.getData().getParcelable("result");
					if (getUserInfoRs != null && "1".equals(getUserInfoRs.result)) {
						// The remembered phone comes from the input field, so a third-party login
						// with an empty field saves nothing.
						String id = userid_edittext.getText().toString().trim();
						if (!TextUtils.isEmpty(id)) {
							SharePreferenceSave.getInstance(RegActivity.this).saveOnlyParameters("login_phone_userid", id);
						}
						String userid = "";
						String password = "";
						// mLoginEntity was reloaded after the successful login, so these
						// credentials are the ones just saved.
						if (mLoginEntity != null && !TextUtils.isEmpty(mLoginEntity.userid)) {
							userid = mLoginEntity.userid;
							password = mLoginEntity.password;
						}

						// Only the first list element is used, merged with the stored userid and
						// password.
						LoginEntity loginEntity = CommonData.getInstance().userTransform(getUserInfoRs.list.get(0), userid, password);
						loginEntity.tploginid = mTPLoginId;
						mLoginService.saveOrUpdateLoginInfo(loginEntity);
						// After this, getUserinfo only sends a request for entities that lack a
						// username.
						mMyApplication.setGetUserInfo(true);
						finish();
					}
					break;
				}
			} else {
				// 提示网络异常
				mMyDialog.getToast(RegActivity.this, getString(R.string.error_network));
				mMyDialog.closeProgressDialog("CLOSE_DIALOG");
			}
			return false;
		}
	});

	/**
	 * Sets up the title bar: the right text switches to the login screen and the left button goes
	 * back.
	 */
	public void topInit() {
		topTitle = (TextView) findViewById(R.id.topTitle);
		topTitle.setText(getString(R.string.liveroom_reg));
		topTitle.getPaint().setFakeBoldText(true);

		right_textview = (TextView) findViewById(R.id.right_textview);
		right_textview.setText(getString(R.string.liveroom_login));
		right_textview.setOnClickListener(this);

		left_btn = (Button) findViewById(R.id.left_btn);
		left_btn.setVisibility(View.VISIBLE);
		left_btn.setBackgroundResource(R.drawable.top_btn_back);
		left_btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.reg_submit:
			// Both fields must be filled before the phone login runs. Its callback joins the same
			// path as third-party login.
			if (checkPhoneLogin()) {
				LoginByPhoneLogic loginByPhoneLogic = new LoginByPhoneLogic(this, userid_edittext, "1", mRoomId, mAuthorTalent, new ThirdPartyLoginCallBack() {
					@Override
					public void thirdPartyLogin(String userid, String password, QQUserInfoRs qqUserInfoRs) {
						setUserAccountLoginLogic(userid, password, qqUserInfoRs);
					}
				});

				// 手机登陆注册
				loginByPhoneLogic.requestLoginByPhone(userid, password, "2");
			}
			break;
		case R.id.reg_article:
			Intent webPageIntent = new Intent(this, UyiWebPageActivity.class);
			webPageIntent.putExtra("url", ConstantUtil.PAGE_USERPROTOCOL);
			webPageIntent.putExtra("title", getString(R.string.reg_reg_userprotocol));
			startActivity(webPageIntent);
			break;
		case R.id.left_btn:
			// Hides the keyboard before closing the screen.
			SystemControllerUtil.getInstance(this).shutdownKeybroad(left_btn);
			finish();
			break;
		case R.id.right_textview:
			// Passes the same extras on to the login screen and finishes this one, so it is no
			// longer on the back stack.
			Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
			intent.putExtra("wealth_leve", mAuthorTalent); // 人气值
			intent.putExtra("room_id", mRoomId);
			startActivity(intent);
			finish();
			break;
		}
	}

	/**
	 * Posting code 2 lets any thread hide the keyboard and show the progress dialog on the
	 * handler's thread.
	 */
	public void showProgressDialog() {
		mHandler.sendEmptyMessage(2);
	}

	public void closeProgressDialog() {
		mHandler.sendEmptyMessage(3);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Result code 100 from a started activity closes this screen. Every other result goes to
		// the share SDK so third-party authorization can finish.
		if (resultCode == 100) {
			finish();
		} else {
			UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
		}
	}

	/* 请求网络，验证账号登陆 */
	private void validateAccountLoginRq() {
		// Shows the progress dialog first. Each later failure branch in mHandler closes it again.
		mHandler.sendEmptyMessage(2);
		ValidateLoginRq validateLoginRq = new ValidateLoginRq();
		validateLoginRq.userid = userid;
		validateLoginRq.deviceid = LocalInformation.getUdid(RegActivity.this);
		validateLoginRq.etype = "3";
		validateLoginRq.imei = mUtils.getIMEI();
		validateLoginRq.imsi = mUtils.getIMSI();
		validateLoginRq.version = UpdataVersionLogic.mCurrentVersion;
		validateLoginRq.channelID = LocalInformation.getChannelId(this);
		validateLoginRq.password = password;
		validateLoginRq.pbrand = mUtils.getPhoneBaseInfo();
		validateLoginRq.phoneinfo = UyiPhoneInfo.getPhoneinfo(this);
		new HttpMessage(mHandler, HttpConstantUtil.MSG_VALIDATELOGIN_ACTION, validateLoginRq);
	}

	/* 手机登陆输入校验 */
	private boolean checkPhoneLogin() {
		// Writes userid and password even when the check fails. An empty phone is reported before
		// an empty code; with phone "138" and code "" the code prompt shows and false is returned.
		boolean isValid = false;
		userid = userid_edittext.getText().toString().trim();
		password = reg_password.getText().toString().trim();
		if (TextUtils.isEmpty(userid)) {
			mMyDialog.getToast(this, getString(R.string.system_setting_input_phonenumber));
		} else if (TextUtils.isEmpty(password)) {
			mMyDialog.getToast(this, getString(R.string.system_setting_input_smscode));
		} else {
			isValid = true;
		}
		return isValid;
	}
}
