/*
 * Feeds an achievements fragment from two sources. At start it gets the stored login and the
 * flags; afterwards it gets the reply to one server request, which arrives on mHandler. A good
 * reply is turned into an entity, saved to the database and pushed into the same fragment. The
 * fragment calls back into this screen through the three click methods, which open the army group
 * screen, a value dialog or the message screen.
 */
package com.telletro.showvideo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.telletro.showvide.db.entity.FriendInfoEntity;
import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.service.FriendInfoService;
import com.telletro.showvide.db.service.LoginService;
import com.telletro.showvide.db.util.DB_CommonData;
import com.telletro.showvideo.callback.UyiCommonCallBack;
import com.telletro.showvideo.dialog.MyDialog;
import com.telletro.showvideo.fragment.AchievementFragment;
import com.telletro.showvideo.function.logic.UpdataVersionLogic;
import com.telletro.showvideo.http.entity.GetUserInfoRq;
import com.telletro.showvideo.http.entity.GetUserInfoRs;
import com.telletro.showvideo.http.message.HttpMessage;
import com.telletro.showvideo.http.util.HttpConstantUtil;
import com.telletro.showvideo.util.CommonData;
import com.telletro.showvideo.util.LocalInformation;

/**
 * The profile screen: the achievements panel of the logged-in user (extra "ismeinterface" true,
 * the default) or of the user whose userid is the extra "friendid". The panel first shows the
 * stored login or friend; getUserinfo() then reloads that user from the server, stores and shows it.
 */
public class MainMyInfoActivity extends MyAcitvity implements AchievementFragment.AchievementCallBack {

	/**
	 * Read once from the intent. Both getUserinfo and the reply handler branch on it.
	 */
	private boolean mIsMe;
	private String mFriendId;
	private AchievementFragment mAchievementFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mainmyinfo);
		setTitle(R.string.userinfo_res_title);
		mIsMe = getIntent().getBooleanExtra("ismeinterface", true);
		mFriendId = getIntent().getStringExtra("friendid");
		mAchievementFragment = new AchievementFragment(DB_CommonData.getLoginInfo(this), mIsMe, mFriendId);
		mAchievementFragment.setAchievementCallBack(this);
		getSupportFragmentManager().beginTransaction().replace(R.id.myinfo_achievement_layout, mAchievementFragment).commit();
		getUserinfo();
	}

	/**
	 * Asks the server for the shown user's info (10097): type 1 the logged-in user's, type 2 the
	 * friend's. Without a stored login there is no own info to ask for.
	 */
	public void getUserinfo() {
		LoginEntity loginEntity = DB_CommonData.getLoginInfo(this);
		GetUserInfoRq getUserInfoRq = new GetUserInfoRq();
		// The unused side of the pair is sent as "-1": a request for own info sends friendid "-1",
		// and a request for a friend's info sends userid "-1".
		if (mIsMe) {
			if (loginEntity == null) {
				return;
			}
			getUserInfoRq.userid = loginEntity.userid;
			getUserInfoRq.friendid = "-1";
			getUserInfoRq.type = "1";
		} else {
			getUserInfoRq.userid = "-1";
			getUserInfoRq.friendid = mFriendId;
			getUserInfoRq.type = "2";
		}
		getUserInfoRq.version = UpdataVersionLogic.mCurrentVersion;
		getUserInfoRq.channelID = LocalInformation.getChannelId(this);
		getUserInfoRq.deviceid = LocalInformation.getUdid(this);
		// Nothing is returned here; the handler below picks out the reply by
		// MSG_GETUSERINFO_ACTION.
		new HttpMessage(mHandler, HttpConstantUtil.MSG_GETUSERINFO_ACTION, getUserInfoRq);
	}

	/**
	 * Built without a looper argument while the screen is being constructed, so it runs on the
	 * main thread and may update the fragment directly.
	 */
	private Handler mHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			// Only replies with isNetWork set to true are read; other messages and offline replies
			// are ignored.
			if (msg.what == HttpConstantUtil.MSG_GETUSERINFO_ACTION && msg.getData().getBoolean("isNetWork")) {
				GetUserInfoRs getUserInfoRs = msg.getData().getParcelable("result");
				// A reply counts only if its result is "1" and it has at least one entry, and only
				// the first entry is used.
				if (getUserInfoRs != null && "1".equals(getUserInfoRs.result) && getUserInfoRs.list != null
						&& getUserInfoRs.list.size() > 0) {
					LoginEntity loginEntity = DB_CommonData.getLoginInfo(MainMyInfoActivity.this);
					// A reply for own info that arrives after the login is gone is dropped.
					if (mIsMe && loginEntity != null) {
						// The stored userid and password are passed in together with the server
						// entry. tploginid is then copied over, so the saved login keeps its
						// third-party id.
						LoginEntity userEntity = CommonData.getInstance().userTransform(getUserInfoRs.list.get(0),
								loginEntity.userid, loginEntity.password);
						userEntity.tploginid = loginEntity.tploginid;
						new LoginService().saveOrUpdateLoginInfo(userEntity);
						mAchievementFragment.initLoginEntityData(userEntity);
					} else if (!mIsMe) {
						// The current login's userid, or null when there is none, goes along with
						// the friend entry.
						FriendInfoEntity friendInfoEntity = CommonData.getInstance().friendInfoTransform(
								getUserInfoRs.list.get(0), loginEntity != null ? loginEntity.userid : null);
						new FriendInfoService().save(friendInfoEntity);
						mAchievementFragment.initFriendInfoData(friendInfoEntity);
					}
				}
			}
			// Returning false lets the message go on to the Handler's own handleMessage.
			return false;
		}
	});

	/** The army group row: the group's screen. */
	@Override
	public void clickArmygroupLayout() {
		startActivity(new Intent(this, UyiPLeaderMemberActivity.class));
	}

	/** The army group value row: how much value the next level needs. */
	@Override
	public void clickAgValueLayout() {
		// Reads the amount straight from the view that the fragment fills, so the dialog shows
		// whatever the panel is currently displaying.
		CharSequence need = ((TextView) findViewById(R.id.need_agvalue_textview)).getText();
		MyDialog.getInstance().getAlertDialog(this, true, getString(R.string.armygroup_res_agvalue),
				getString(R.string.armygroup_res_agvalue_need, need), getString(R.string.chatroom_res_iknow),
				new UyiCommonCallBack() {
					@Override
					public void commonCallback(boolean isSuccess, String successDes, String failReason) {
					}
				});
	}

	/** The send-message button: the message screen. */
	@Override
	public void clickSendMessageButton() {
		startActivity(new Intent(this, MainMessageActivity.class));
	}
}
