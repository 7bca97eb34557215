/*
 * Builds a profile's achievement page, showing shine, wealth, talent and experience levels with
 * progress bars, coin and points balances, and army-group details, for either the logged-in user
 * or a friend. onCreateView inflates the layout, and init() caches its views in a UserInfoHolder
 * that every drawing method then writes into. When the fragment is added, onResume runs
 * resumeData, which reads sizes, colours and the stored login record; initData then takes the
 * own-profile path or the friend path. The friend path draws later, through attachedHandler. Both
 * paths share initInfoData and setLoginRate for the level bars, and handlerAgInfo and
 * setAgPagratio for army-group data. Taps open web, pay or mall screens, or go to an
 * AchievementCallBack.
 */
package com.telletro.showvideo.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telletro.showvide.db.entity.FriendInfoEntity;
import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.service.FriendInfoService;
import com.telletro.showvide.db.util.DB_CommonData;
import com.telletro.showvideo.activity.IntegralMallActivity;
import com.telletro.showvideo.activity.PayStyleActivity;
import com.telletro.showvideo.activity.R;
import com.telletro.showvideo.activity.UyiAbovePLeaderActivity;
import com.telletro.showvideo.activity.UyiPLeaderMemberActivity;
import com.telletro.showvideo.activity.UyiWebPageActivity;
import com.telletro.showvideo.callback.UyiCommonCallBack;
import com.telletro.showvideo.chatroom.ChatroomUtil;
import com.telletro.showvideo.dialog.MyDialog;
import com.telletro.showvideo.function.logic.ArmyGroupUtil;
import com.telletro.showvideo.http.util.KOStringUtil;
import com.telletro.showvideo.util.ConstantUtil;
import com.telletro.showvideo.util.DipUtils;
import com.telletro.showvideo.util.ShowGifUtil;
import com.telletro.showvideo.view.DrawPercentView;

@SuppressLint("ValidFragment")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class AchievementFragment extends Fragment implements View.OnClickListener{
	/**
	 * Message code for drawing a stored friend; it differs from CHECK_ATTACH so the handler's
	 * switch can tell the two apart.
	 */
	private final int INIT_COMPLETE = 3;
	/**
	 * Delay in milliseconds between storing a friend entity and drawing it.
	 */
	private final int INIT_COMPLETE_TIME = 100;

	public static final int ACHIEVEMENT_FRAGMENT_ID = 0X01;

	public static final int LOAD_INFO_COMPLETE = 0X02;

	/**
	 * Holds every view the drawing methods touch; it stays null until onCreateView runs init(), so
	 * no drawing method may run before that.
	 */
	private UserInfoHolder userInfoHolder = null;

	/**
	 * Root of the inflated layout; init() and handlerFriendInfoAGInfo look some views up on it
	 * directly.
	 */
	private View mRootView;

	/**
	 * 获取屏幕的宽
	 */
	int screenWidth;

	/**
	 * 进度条两端圆角半径
	 */
	int radius;

	/**
	 * 进度条的高度
	 */
	int mProgressHeight;

	private int mLineColor;//进度条背景的颜色
	private int mRichesColor;//土豪等级颜色
	private int mTalentColor;//才艺等级颜色
	private int mExperienceColor;//体验等级颜色
	private int mArmyColor;//军团等级

	/**
	 * Login record of the current user, read in resumeData; a friend page shows the send button
	 * only when it is non-null, and the position tap reads mypositon from it.
	 */
	private LoginEntity mLoginEntity;

	/**
	 * Last friend entity given to initFriendInfoData or loaded in initData; the INIT_COMPLETE case
	 * draws whatever is stored here when the message runs.
	 */
	private FriendInfoEntity mFriendInfoEntity;

	// Made here, so a friend's profile loads from the stored friend info.
	private FriendInfoService mFriendInfoService = new FriendInfoService();

	/**
	 * Receives army-group, army-group value and send-message taps; set through
	 * setAchievementCallBack, or taken from the host activity on the first army-group tap.
	 */
	private AchievementCallBack mAchievementCallBack;

	/**
	 * Message code that makes the handler run resumeData.
	 */
	private final int CHECK_ATTACH = 0X01;
	/**
	 * Built with no Looper argument, so it uses the looper of the thread that constructs the
	 * fragment, and its messages run on that thread.
	 */
	private Handler attachedHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what){
			case CHECK_ATTACH:
				resumeData();
				break;
			case INIT_COMPLETE:
				// Renders the field, not a message argument. Several queued INIT_COMPLETE messages
				// all draw whichever entity was stored last. Without a view, or once detached,
				// there is nothing to draw: onResume draws the stored friend.
				if (isAdded() && userInfoHolder != null)
					initFriendInfoDataInHandler(mFriendInfoEntity);
				break;
			}
			// Returning false lets Handler's own handleMessage run as well; the base Handler's
			// version does nothing.
			return false;
		}
	});

	/**
	 * Actions the host performs for taps this fragment does not handle itself.
	 */
	public interface AchievementCallBack{
		void clickArmygroupLayout();
		void clickAgValueLayout();
		void clickSendMessageButton();
	}

	/**
	 * True shows the logged-in user's profile and false shows the friend named by mFriendId; the
	 * no-argument constructor keeps the default of true.
	 */
	private boolean mIsPersonalInfo = true;
	private String mFriendId = "";
	public AchievementFragment(){

	}
	@SuppressLint("ValidFragment")
	public AchievementFragment(LoginEntity loginEntity,boolean isPersonalInfo,String friendId){
		super();
		mIsPersonalInfo = isPersonalInfo;
		mFriendId = friendId;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mRootView = null;
		// Inflates a new tree on every call, so init() rebinds the holder's views to it and the
		// holder never points at views from an earlier tree.
		mRootView = inflater.inflate(R.layout.fragment_achievement, container, false);
		init(mRootView);
		return mRootView;
	}

	/**
	 * Creates the holder only once and reuses it when the view is recreated. Only the army-group,
	 * position, value and send-message views get click listeners here. The level rows and balance
	 * rows get theirs in setListItemClick when data is drawn.
	 */
	private void init(View rootView){
		if(userInfoHolder == null){
			userInfoHolder = new UserInfoHolder();
		}
		userInfoHolder.myinfo_shine_img = (ImageView) rootView.findViewById(R.id.myinfo_shine_img);
		userInfoHolder.userinfo_userwealthrate_layout = (LinearLayout) rootView.findViewById(R.id.userinfo_userwealthrate_layout);
		userInfoHolder.userinfo_talentleverrate_layout = (LinearLayout) rootView.findViewById(R.id.userinfo_talentleverrate_layout);
		userInfoHolder.userinfo_userexperiencerate_layout = (LinearLayout) rootView.findViewById(R.id.userinfo_userexperiencerate_layout);
		userInfoHolder.userwealthlever_layout = (LinearLayout) rootView.findViewById(R.id.userwealthlever_layout);
		userInfoHolder.usertalentlevel_layout = (LinearLayout) rootView.findViewById(R.id.usertalentlevel_layout);
		userInfoHolder.userexperience_layout = (LinearLayout) rootView.findViewById(R.id.userexperience_layout);
		userInfoHolder.userwealthlever_imageview = (ImageView) rootView.findViewById(R.id.userwealthlever_imageview);
		userInfoHolder.usertalentlevel_imageview = (ImageView) rootView.findViewById(R.id.usertalentlevel_imageview);
		userInfoHolder.userexperience_imageview = (ImageView) rootView.findViewById(R.id.userexperience_imageview);
		userInfoHolder.needriches_textview = (TextView) rootView.findViewById(R.id.needriches_textview);
		userInfoHolder.needtalent_textview = (TextView) rootView.findViewById(R.id.needtalent_textview);
		userInfoHolder.needexperience_textview = (TextView) rootView.findViewById(R.id.needexperience_textview);
		userInfoHolder.myinfo_account_layout = (RelativeLayout) rootView.findViewById(R.id.myinfo_account_layout);
		userInfoHolder.mygoldcorn_layout = (LinearLayout) rootView.findViewById(R.id.mygoldcorn_layout);
		userInfoHolder.userinfo_myxiubi_textview = (TextView) rootView.findViewById(R.id.userinfo_myxiubi_textview);
		userInfoHolder.userinfo_myxiudou_textview = (TextView) rootView.findViewById(R.id.userinfo_myxiudou_textview);
		userInfoHolder.myjifen_layout = (LinearLayout) rootView.findViewById(R.id.myjifen_layout);
		// mRootView is the same object as rootView here, because onCreateView assigns it before
		// calling init().
		userInfoHolder.myinfo_ag_all_layout = (LinearLayout) mRootView.findViewById(R.id.myinfo_ag_all_layout);
		userInfoHolder.myinfo_armygroup_layout = (LinearLayout) rootView.findViewById(R.id.myinfo_armygroup_layout);
		userInfoHolder.myinfo_armygroup_layout.setOnClickListener(this);
		userInfoHolder.achievement_army_name_img = (ImageView)rootView.findViewById(R.id.achievement_army_name_img);
		userInfoHolder.armygroup_shortname_textview = (TextView) rootView.findViewById(R.id.armygroup_shortname_textview);
		userInfoHolder.armygroup_agtextview = (TextView) rootView.findViewById(R.id.armygroup_agtextview);
		userInfoHolder.armygroup_agname_textview = (TextView) rootView.findViewById(R.id.armygroup_agname_textview);
		userInfoHolder.armygroup_position_textview = (TextView) rootView.findViewById(R.id.armygroup_position_textview);
		userInfoHolder.armygroup_positioncount_textview = (TextView) rootView.findViewById(R.id.armygroup_positioncount_textview);
		userInfoHolder.armygroup_positionname_textview = (TextView) rootView.findViewById(R.id.armygroup_positionname_textview);
		userInfoHolder.armygroup_agvalue_layout = (LinearLayout) rootView.findViewById(R.id.armygroup_agvalue_layout);
		userInfoHolder.have_armygroup_line = rootView.findViewById(R.id.have_armygroup_line);
		userInfoHolder.no_armygroup_line = rootView.findViewById(R.id.no_armygroup_line);
		userInfoHolder.myinfo_agpositon_layout = (LinearLayout)mRootView.findViewById(R.id.myinfo_agpositon_layout);
		userInfoHolder.myinfo_agpositon_layout.setOnClickListener(this);
		userInfoHolder.achievement_my_position_img = (ImageView)mRootView.findViewById(R.id.achievement_my_position_img);
		userInfoHolder.myinfo_agvalue_layout = (RelativeLayout)mRootView.findViewById(R.id.myinfo_agvalue_layout);
		userInfoHolder.userinfo_ag_value_layout = (LinearLayout)mRootView.findViewById(R.id.userinfo_ag_value_layout);
		userInfoHolder.need_agvalue_textview = (TextView)mRootView.findViewById(R.id.need_agvalue_textview);
		userInfoHolder.myinfo_agvalue_layout.setOnClickListener(this);
		userInfoHolder.info_ag_logo = (LinearLayout)mRootView.findViewById(R.id.info_ag_logo);
		userInfoHolder.sendmsg_btn = (Button) mRootView.findViewById(R.id.sendmsg_btn);
		userInfoHolder.sendmsg_btn.setOnClickListener(this);
		userInfoHolder.maininfo_achievem_bottom_layout = (LinearLayout) mRootView.findViewById(R.id.maininfo_achievem_bottom_layout);
		userInfoHolder.userinfo_fir_recharge = (TextView) mRootView.findViewById(R.id.userinfo_fir_recharge);
		userInfoHolder.userinfo_recharge = (TextView) mRootView.findViewById(R.id.userinfo_recharge);
	}

	/**
	 * Takes priority over the host-activity fallback in onClick, because that fallback applies
	 * only while the field is null.
	 */
	public void setAchievementCallBack(AchievementCallBack achievementCallBack){
		mAchievementCallBack = achievementCallBack;
	}

	@Override
	public void onResume() {
		super.onResume();
		// getActivity() is needed for resources and the database, so resumeData runs directly only
		// once the fragment is added.
		if(this.isAdded()){
			resumeData();
		}else{
			// If the fragment is not added yet, resumeData is handed to attachedHandler's
			// CHECK_ATTACH case.
			attachedHandler.sendEmptyMessageAtTime(CHECK_ATTACH, 1000);
		}
	}
	/**
	 * 读取尺寸、登录信息和进度条颜色，并刷新数据
	 */
	private void resumeData(){
		// Half of the uyi_5_dp dimension, truncated to an int; for example, if it resolves to 10
		// px, the radius is 5.
		radius = (int) this.getActivity().getResources().getDimension(R.dimen.uyi_5_dp) / 2;
		mProgressHeight = (int) this.getActivity().getResources().getDimension(R.dimen.uyi_1_dp);
		// The bars are drawn as shares of the screen's width, so it is read here too.
		screenWidth = getResources().getDisplayMetrics().widthPixels;

		mLoginEntity = DB_CommonData.getLoginInfo(this.getActivity());
		mLineColor = getResources().getColor(R.color.ue_liveroom_reg_unfocus);
		mRichesColor = getResources().getColor(R.color.userinfo_userwealth_list_bg);
		mTalentColor = getResources().getColor(R.color.userinfo_talentlever_finish_bg);
		mExperienceColor = getResources().getColor(R.color.uyi_balloon1_bg);
		mArmyColor = getResources().getColor(R.color.uyi_agvalue_bg);
		// After the colours, so the first bars drawn are not colourless.
		initData();
	}

	/**
	 * Chooses which profile to draw. The own profile renders at once. A friend's profile is loaded
	 * by id from FriendInfoService and then scheduled through initFriendInfoData.
	 */
	private void initData(){
		if(mIsPersonalInfo){
			if(mLoginEntity != null){
				initLoginEntityData(mLoginEntity);
			}else{
				mLoginEntity = DB_CommonData.getLoginInfo(this.getActivity());
				if(mLoginEntity != null){
					initLoginEntityData(mLoginEntity);
				}
			}
		}else{
			// Without a friend id, this falls back to an entity stored earlier through
			// initFriendInfoData.
			if(mFriendInfoService != null && mFriendId != null){
				mFriendInfoEntity = mFriendInfoService.getFriendInfo(mFriendId);
			}
			if(mFriendInfoEntity != null){
				initFriendInfoData(mFriendInfoEntity);
			}
		}
	}

	/**
	 * Runs on each render; setting the same listener again only replaces it, so repeated calls do
	 * not stack handlers.
	 */
	private void setListItemClick(){
		userInfoHolder.userwealthlever_layout.setOnClickListener(this);
		userInfoHolder.usertalentlevel_layout.setOnClickListener(this);
		userInfoHolder.userexperience_layout.setOnClickListener(this);
		userInfoHolder.mygoldcorn_layout.setOnClickListener(this);
		userInfoHolder.myjifen_layout.setOnClickListener(this);
	}

	/**
	 * Draws the logged-in user's page; it needs init() to have filled userInfoHolder first.
	 */
	public void initLoginEntityData(LoginEntity loginEntity){
		//初始化等级
		initInfoData(loginEntity.shinelevel,loginEntity.richeslevel, loginEntity.talentlevel 
				, loginEntity.experiencelevel , loginEntity.nextriches_value , loginEntity.rlevelratio , loginEntity.nexttalent_value
				,loginEntity.tlevelratio , loginEntity.nextexperience_value , loginEntity.elevelratio);
		// The shine icon opens its explanation dialog only when a description exists; otherwise no
		// listener is set here.
		if(!TextUtils.isEmpty(loginEntity.shineleveldes)){
			userInfoHolder.myinfo_shine_img.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					MyDialog.getInstance().getAlertDialog(getActivity()
							,false, getString(R.string.userinfo_res_shine_lv)
							, loginEntity.shineleveldes, getString(R.string.chatroom_res_iknow)
							, new UyiCommonCallBack() {
						@Override
						public void commonCallback(boolean isSuccess,
								String successDes, String failReason) {

						}
					});
				}
			});
		}
		// The balance and account rows appear only on the own profile; the friend path hides them.
		userInfoHolder.mygoldcorn_layout.setVisibility(View.VISIBLE);
		userInfoHolder.myinfo_account_layout.setVisibility(View.VISIBLE);
		userInfoHolder.myjifen_layout.setVisibility(View.VISIBLE);
		// A value that KOStringUtil treats as null shows as "0" plus the unit; for example, myGold
		// "120" shows as "120" followed by the coin unit string.
		if(!KOStringUtil.getInstance().isNull(loginEntity.myGold))
			userInfoHolder.userinfo_myxiubi_textview.setText(loginEntity.myGold+getString(R.string.userinfo_res_bi));
		else
			userInfoHolder.userinfo_myxiubi_textview.setText("0"+getString(R.string.userinfo_res_bi));
		if(!KOStringUtil.getInstance().isNull(loginEntity.myIntegral))
			userInfoHolder.userinfo_myxiudou_textview.setText(loginEntity.myIntegral+getString(R.string.userinfo_res_jifen));
		else
			userInfoHolder.userinfo_myxiudou_textview.setText("0"+getString(R.string.userinfo_res_jifen));
		// The position marker image is shown only for the own profile; the friend path sets it
		// INVISIBLE.
		userInfoHolder.myinfo_ag_all_layout.setVisibility(View.VISIBLE);
		userInfoHolder.achievement_my_position_img.setVisibility(View.VISIBLE);
		// Must run after the balances are set, because it may return early when the role is empty,
		// leaving the army-group views as they were.
		handlerLoginEntityAGInfo(loginEntity);
		userInfoHolder.sendmsg_btn.setVisibility(View.GONE);

		// "1" shows the first-recharge label, any other non-empty value shows the regular recharge
		// label, and an empty value leaves both labels as they were.
		if(!TextUtils.isEmpty(loginEntity.isFCharge)){
			if("1".equals(loginEntity.isFCharge)){
				userInfoHolder.userinfo_fir_recharge.setVisibility(View.VISIBLE);
				userInfoHolder.userinfo_recharge.setVisibility(View.GONE);
			}else{
				userInfoHolder.userinfo_fir_recharge.setVisibility(View.GONE);
				userInfoHolder.userinfo_recharge.setVisibility(View.VISIBLE);
			}
		}
	}

	public void initFriendInfoData(FriendInfoEntity friendInfoEntity){
		mFriendInfoEntity = friendInfoEntity;
		// Only stores the entity and schedules rendering INIT_COMPLETE_TIME (100 ms) later on
		// attachedHandler. When that message runs, it draws only into a view that init() filled.
		attachedHandler.sendEmptyMessageDelayed(INIT_COMPLETE,INIT_COMPLETE_TIME);
	}

	/**
	 * Draws a friend's page into the existing holder. The own-profile balance rows and position
	 * marker are hidden, and the send-message button appears only when a login record is held.
	 */
	public void initFriendInfoDataInHandler(FriendInfoEntity friendInfoEntity){
		//初始化等级
		initInfoData(friendInfoEntity.shinelevel,friendInfoEntity.richeslevel, friendInfoEntity.talentlevel 
				, friendInfoEntity.experiencelevel , friendInfoEntity.nextriches_value , friendInfoEntity.rlevelratio , friendInfoEntity.nexttalent_value
				,friendInfoEntity.tlevelratio , friendInfoEntity.nextexperience_value , friendInfoEntity.elevelratio);
		userInfoHolder.achievement_my_position_img.setVisibility(View.INVISIBLE);
		//ag
		handlerFriendInfoAGInfo(friendInfoEntity);

		if(mLoginEntity == null){
			userInfoHolder.sendmsg_btn.setVisibility(View.GONE);
		}else{
			userInfoHolder.sendmsg_btn.setVisibility(View.VISIBLE);
		}

		userInfoHolder.mygoldcorn_layout.setVisibility(View.GONE);
		userInfoHolder.myinfo_account_layout.setVisibility(View.GONE);
		userInfoHolder.myjifen_layout.setVisibility(View.GONE);
	}

	/**
	 * Shared by both profiles: it sets the shine animation, enables the level-row taps, picks the
	 * level icons through ChatroomUtil, and then draws the three level bars.
	 */
	private void initInfoData(String shinelevel,String richeslevel, String talentlevel 
			, String experiencelevel , String nextriches_value , String rlevelratio , String nexttalent_value
			,String tlevelratio , String nextexperience_value , String elevelratio){
		ShowGifUtil.getInstance(this.getActivity()).showShineLevel(shinelevel,userInfoHolder.myinfo_shine_img);
		setListItemClick();
		userInfoHolder.userwealthlever_imageview.setImageResource(ChatroomUtil.getUserLevelDrawableID(richeslevel));
		userInfoHolder.usertalentlevel_imageview.setImageResource(ChatroomUtil.getTalentLevelDrawableID(talentlevel));
		userInfoHolder.userexperience_imageview.setImageResource(ChatroomUtil.getExperienceLevelDrawableID(experiencelevel));
		//等级信息
		setLoginRate(nextriches_value , rlevelratio , nexttalent_value , tlevelratio , nextexperience_value , elevelratio);
	}

	/**
	 * Sets the bottom spacer height from an item count: 4 items give one row of uyi_158_dp, 5 give
	 * two rows, and any other count gives zero height.
	 */
	public void changeLayoutHeight(int itemCount){
		switch (itemCount) {
		case 4:
			setBottomLayoutHeight(1);
			break;
		case 5:
			setBottomLayoutHeight(2);
			break;
		default:
			setBottomLayoutHeight(0);
			break;
		}
	}

	private void setBottomLayoutHeight(int count){
		int itemHeight = (int) getActivity().getResources().getDimension(R.dimen.uyi_158_dp);
		// The height is the row count times the dimension; for example, a 158 px row and a count
		// of 2 give 316 px.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,itemHeight * count);
		userInfoHolder.maininfo_achievem_bottom_layout.setLayoutParams(layoutParams);
	}

	/**
	 * For each of the wealth, talent and experience levels in turn, this sets the remaining-value
	 * text (empty when missing), then replaces the bar container's content. Each filled width is
	 * the ratio times the screen width: for example, ratio "0.25" on a 1080 px screen gives
	 * (int)(0.25 × 1080) = 270 px. The last DrawPercentView argument is 1, 2 or 3 for the three
	 * bars.
	 */
	private void setLoginRate(String nextriches_value , String rlevelratio , String nexttalent_value
			,String tlevelratio , String nextexperience_value , String elevelratio){
		//土豪进度条
		if(!TextUtils.isEmpty(nextriches_value)){
			userInfoHolder.needriches_textview.setText(nextriches_value);
		}else{
			userInfoHolder.needriches_textview.setText("");
		}

		DrawPercentView wealthBar = null;
		// An empty ratio, a zero width or a zero radius draws an empty bar. A parse failure also
		// draws an empty bar, but only while the fragment is added. Otherwise wealthBar stays null and
		// the container is left empty.
		try{
			if(screenWidth > 0 && radius > 0 && !TextUtils.isEmpty(rlevelratio)){
				int drawWealthWidth = (int)(Double.parseDouble(rlevelratio) * screenWidth);
				wealthBar = new DrawPercentView(this.getActivity(), drawWealthWidth, screenWidth, mProgressHeight,mLineColor, mRichesColor, radius,1);
			}else{
				wealthBar = new DrawPercentView(this.getActivity(), 0, screenWidth, mProgressHeight, mLineColor, mRichesColor, radius,1);	
			}
		}catch(Exception e){
			if(this.isAdded()){
				wealthBar = new DrawPercentView(this.getActivity(), 0, screenWidth, mProgressHeight, mLineColor, mRichesColor, radius,1);	
			}
		}
		// Clearing first means a redraw replaces the old bar instead of adding a second one next
		// to it.
		userInfoHolder.userinfo_userwealthrate_layout.removeAllViews();
		if(wealthBar != null){
			userInfoHolder.userinfo_userwealthrate_layout.addView(wealthBar);
		}
		//才艺
		if(!TextUtils.isEmpty(nexttalent_value)){
			userInfoHolder.needtalent_textview.setText(nexttalent_value);
		}else{
			userInfoHolder.needtalent_textview.setText("");
		}
		DrawPercentView talentBar = null;
		try{
			if(screenWidth > 0 && radius > 0 && !TextUtils.isEmpty(tlevelratio)){
				int drawTalentWidth = (int)(Double.parseDouble(tlevelratio) * screenWidth );
				talentBar= new DrawPercentView(this.getActivity(), drawTalentWidth, screenWidth, mProgressHeight, mLineColor, mTalentColor, radius,2);
			}else{
				talentBar= new DrawPercentView(this.getActivity(), 0, screenWidth, mProgressHeight,mLineColor, mTalentColor, radius,2);	
			}
		}catch(Exception e){
			if(this.isAdded()){
				talentBar= new DrawPercentView(this.getActivity(), 0, screenWidth, mProgressHeight,mLineColor, mTalentColor, radius,2);	
			}
		}
		userInfoHolder.userinfo_talentleverrate_layout.removeAllViews();
		if(talentBar != null){
			userInfoHolder.userinfo_talentleverrate_layout.addView(talentBar);
		}
		//体验
		if(!TextUtils.isEmpty(nextexperience_value)){
			userInfoHolder.needexperience_textview.setText(nextexperience_value);
		}else{
			userInfoHolder.needexperience_textview.setText("");
		}
		DrawPercentView experienceBar = null;
		try{
			if(screenWidth > 0 && radius > 0 && !TextUtils.isEmpty(elevelratio)){
				int drawExperienceWidth = (int)(Double.parseDouble(elevelratio) * screenWidth);
				experienceBar = new DrawPercentView(this.getActivity(), drawExperienceWidth, screenWidth, mProgressHeight, mLineColor, mExperienceColor, radius,3);
			}else{
				experienceBar = new DrawPercentView(this.getActivity(), 0, screenWidth, mProgressHeight, mLineColor, mExperienceColor, radius,3);
			}
		}catch(Exception e){
			if(this.isAdded()){
				experienceBar = new DrawPercentView(this.getActivity(), 0, screenWidth, mProgressHeight, mLineColor, mExperienceColor, radius,3);
			}
		}
		userInfoHolder.userinfo_userexperiencerate_layout.removeAllViews();
		if(experienceBar != null){
			userInfoHolder.userinfo_userexperiencerate_layout.addView(experienceBar);
		}
	}

	/**
	 * Fills the army-group area for the logged-in user. An empty role leaves it untouched, an
	 * anchor gets the occupied-group view, and any other role shows either its group details or a
	 * no-group message.
	 */
	private void handlerLoginEntityAGInfo(LoginEntity loginEntity){
		if(TextUtils.isEmpty(loginEntity.role)){
			return;
		}
		boolean isAnchor = ChatroomUtil.isAnchor(loginEntity.role, ChatroomUtil.ANCHOR_MARK);
		if(isAnchor){
			setAnchorAg(loginEntity.agshortname,loginEntity.aglevel);
		}else{
			userInfoHolder.armygroup_agtextview.setText(getString(R.string.armygroup_res_myarmygroup));
			if(!TextUtils.isEmpty(loginEntity.groupid)){
				userInfoHolder.have_armygroup_line.setVisibility(View.VISIBLE);
				userInfoHolder.no_armygroup_line.setVisibility(View.GONE);
				handlerAgInfo(loginEntity.agshortname,loginEntity.aglevel,loginEntity.mypositonname
						,loginEntity.agvaluelevel,loginEntity.pagupneed,loginEntity.pagratio);
				if(!TextUtils.isEmpty(loginEntity.examinecount)){
					// A count that fails to parse stays 0, so the badge is hidden, just as it is
					// for a zero or negative count.
					long examinecount = 0;
					try{
						examinecount = Long.parseLong(loginEntity.examinecount);
					}catch(NumberFormatException ne){}
					if(examinecount>0){
						userInfoHolder.armygroup_positioncount_textview.setVisibility(View.VISIBLE);
						userInfoHolder.armygroup_positioncount_textview.setText(loginEntity.examinecount);
					}else {
						userInfoHolder.armygroup_positioncount_textview.setVisibility(View.GONE);
					}
				}else {
					userInfoHolder.armygroup_positioncount_textview.setVisibility(View.GONE);
				}

				// With a group the row has no bottom margin; the no-group branch below adds a 24
				// dp margin instead.
				LinearLayout.LayoutParams armyGroupParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);	
				userInfoHolder.myinfo_armygroup_layout.setLayoutParams(armyGroupParams);
			}else {
				userInfoHolder.info_ag_logo.setVisibility(View.GONE);
				userInfoHolder.armygroup_agname_textview.setVisibility(View.VISIBLE);
				userInfoHolder.armygroup_agname_textview.setText(getString(R.string.armygroup_no_group));
				userInfoHolder.armygroup_agname_textview.setTextColor(getResources().getColor(R.color.ue_liveroom_reg_unfocus));
				// INVISIBLE rather than GONE, so the position and value rows still take up their
				// space.
				userInfoHolder.myinfo_agpositon_layout.setVisibility(View.INVISIBLE);
				userInfoHolder.myinfo_agvalue_layout.setVisibility(View.INVISIBLE);
				userInfoHolder.have_armygroup_line.setVisibility(View.GONE);
				userInfoHolder.no_armygroup_line.setVisibility(View.VISIBLE);

				LinearLayout.LayoutParams armyGroupParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
				armyGroupParams.bottomMargin = DipUtils.dip2px(getActivity(),24);
				userInfoHolder.myinfo_armygroup_layout.setLayoutParams(armyGroupParams);
			}
		}
	}

	/**
	 * Fills the army-group area for a friend. An empty role leaves it untouched, and an anchor
	 * gets the occupied-group view. A member of a group gets third-person labels and visible rows,
	 * and with no group the whole section is hidden.
	 */
	private void handlerFriendInfoAGInfo(FriendInfoEntity friendInfoEntity){
		if(TextUtils.isEmpty(friendInfoEntity.role)){
			return;
		}
		boolean isAnchor = ChatroomUtil.isAnchor(friendInfoEntity.role, ChatroomUtil.ANCHOR_MARK);
		if(isAnchor){
			setAnchorAg(friendInfoEntity.agshortname,friendInfoEntity.aglevel);
		}else{
			if(!TextUtils.isEmpty(friendInfoEntity.groupid)){
				userInfoHolder.armygroup_agtextview.setText(getString(R.string.armygroup_res_himarmygroup));
				userInfoHolder.armygroup_position_textview.setText(getString(R.string.armygroup_res_himposition));
				mRootView.findViewById(R.id.myinfo_agtextview).setVisibility(View.VISIBLE);
				handlerAgInfo(friendInfoEntity.agshortname,friendInfoEntity.aglevel,friendInfoEntity.mypositonname
						,friendInfoEntity.agvaluelevel,friendInfoEntity.pagupneed,friendInfoEntity.pagratio);

				userInfoHolder.myinfo_ag_all_layout.setVisibility(View.VISIBLE);
				userInfoHolder.myinfo_armygroup_layout.setVisibility(View.VISIBLE);
				userInfoHolder.myinfo_agpositon_layout.setVisibility(View.VISIBLE);
				userInfoHolder.myinfo_agvalue_layout.setVisibility(View.VISIBLE);
			}else {
				userInfoHolder.myinfo_ag_all_layout.setVisibility(View.GONE);
				mRootView.findViewById(R.id.myinfo_agtextview).setVisibility(View.GONE);
				userInfoHolder.myinfo_armygroup_layout.setVisibility(View.GONE);
				userInfoHolder.myinfo_agpositon_layout.setVisibility(View.GONE);
				userInfoHolder.myinfo_agvalue_layout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Shared group rendering: it shows the group logo instead of the name text, sets the position
	 * name, hides the pending badge, writes the star level, the value still needed, and the value
	 * bar.
	 */
	private void handlerAgInfo(String agshortname,String aglevel,String mypositonname
			,String agvaluelevel,String pagupneed,String pagratio){
		userInfoHolder.myinfo_ag_all_layout.setVisibility(View.VISIBLE);
		userInfoHolder.armygroup_agname_textview.setVisibility(View.GONE);

		userInfoHolder.info_ag_logo.setVisibility(View.VISIBLE);

		ArmyGroupUtil.getInstance().getAgLogo(getActivity(), userInfoHolder.info_ag_logo, agshortname, null, aglevel);
		userInfoHolder.armygroup_positionname_textview.setText(mypositonname);
		userInfoHolder.armygroup_positioncount_textview.setVisibility(View.GONE);
		agLevel(userInfoHolder.armygroup_agvalue_layout , agvaluelevel);
		// An empty value leaves the previous text in place.
		if(!TextUtils.isEmpty(pagupneed)){
			String s = "".equals(pagupneed) ? "0" : pagupneed;
			userInfoHolder.need_agvalue_textview.setText(s);
		}
		setAgPagratio(pagratio);
	}

	/**
	 * Anchors see only their occupied group, either as its logo or, when no short name exists, as
	 * placeholder text with the name image hidden; the position and value rows are hidden.
	 */
	private void setAnchorAg(String agShortName,String agLevel){
		userInfoHolder.myinfo_ag_all_layout.setVisibility(View.VISIBLE);
		if(!TextUtils.isEmpty(agShortName)){
			ArmyGroupUtil.getInstance().getAgLogo(getActivity(), userInfoHolder.info_ag_logo, agShortName, null, agLevel);
			userInfoHolder.armygroup_agname_textview.setVisibility(View.GONE);
		}else{
			userInfoHolder.achievement_army_name_img.setVisibility(View.INVISIBLE);
			userInfoHolder.armygroup_agname_textview.setVisibility(View.VISIBLE);
			userInfoHolder.armygroup_agname_textview.setTextColor(getResources().getColor(R.color.ue_liveroom_reg_unfocus));
			userInfoHolder.armygroup_agname_textview.setText(getActivity().getResources().getString(R.string.armygroup_res_unoccag));
		}
		userInfoHolder.armygroup_agtextview.setText(getActivity().getResources().getString(R.string.armygroup_res_occupy_armygroup));
		userInfoHolder.myinfo_agpositon_layout.setVisibility(View.GONE);
		userInfoHolder.myinfo_agvalue_layout.setVisibility(View.GONE);
	}

	/**
	 * Draws the army-group value bar. A ratio that fails to parse keeps the width at 0, giving an
	 * empty bar, and a bar is always added. For example, "0.5" on a 720 px screen fills (int)(0.5
	 * × 720) = 360 px. The last DrawPercentView argument is 4.
	 */
	private void setAgPagratio(String pagratio){
		DrawPercentView agValueBar;
		if(screenWidth > 0 && radius > 0 && !TextUtils.isEmpty(pagratio)){
			Double agshow = 0.00;
			int agValueRealWidth = 0;
			try{
				agshow = Double.valueOf(pagratio);
				agValueRealWidth = (int)(agshow * screenWidth);
			}catch(Exception e){}
			agValueBar = new DrawPercentView(this.getActivity(), agValueRealWidth, screenWidth, mProgressHeight,mLineColor, mArmyColor, radius,4);
		}else{
			agValueBar = new DrawPercentView(this.getActivity(), 0, screenWidth, mProgressHeight, mLineColor, mArmyColor, radius,4);
		}
		userInfoHolder.userinfo_ag_value_layout.removeAllViews();
		userInfoHolder.userinfo_ag_value_layout.addView(agValueBar);
	}

	/**
	 * Shows the level as stars, counting half a star per level: each pair of levels adds a filled
	 * star, and an odd level ends with a hollow one. Level 7, for example, gives three filled
	 * stars and one hollow star. Levels outside 1 to 10, and text that does not parse, show one
	 * hollow star, the same as level 1.
	 */
	private void agLevel(ViewGroup containView,String agLevel ){
		TextView textView = new TextView(getActivity());
		textView.setTextColor(mArmyColor);
		textView.setTextSize(14);
		int level = 0;
		try{
			level = Integer.parseInt(agLevel);
		}catch(Exception e){}
		switch (level) {
		case 1:
			textView.setText("☆");
			break;
		case 2:
			textView.setText("★");
			break;
		case 3:
			textView.setText("★☆");
			break;
		case 4:
			textView.setText("★★");
			break;
		case 5:
			textView.setText("★★☆");
			break;
		case 6:
			textView.setText("★★★");
			break;
		case 7:
			textView.setText("★★★☆");
			break;
		case 8:
			textView.setText("★★★★");
			break;
		case 9:
			textView.setText("★★★★☆");
			break;
		case 10:
			textView.setText("★★★★★");
			break;
		default:
			textView.setText("☆");
			break;
		}
		// Replaces any earlier star text so that redraws do not pile up.
		containView.removeAllViews();
		containView.addView(textView);
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch(v.getId()){
		case R.id.userwealthlever_layout:
			intent = new Intent(getActivity(),UyiWebPageActivity.class);
			// Each level row opens the shared web-page screen with its own page address and title
			// extras.
			intent.putExtra("url", ConstantUtil.PAGE_RICHESURL);
			intent.putExtra("title",getString(R.string.userinfo_res_userwealthlever));
			startActivity(intent);
			break;
		case R.id.usertalentlevel_layout:
			intent = new Intent(getActivity(),UyiWebPageActivity.class);
			intent.putExtra("url", ConstantUtil.PAGE_TALENTURL);
			intent.putExtra("title",getString(R.string.userinfo_res_usertalentlevel));
			startActivity(intent);
			break;
		case R.id.userexperience_layout:
			intent = new Intent(getActivity(),UyiWebPageActivity.class);
			intent.putExtra("url", ConstantUtil.PAGE_EXPERIENCEURL);
			intent.putExtra("title",getString(R.string.userinfo_res_experiencelevel));
			startActivity(intent);
			break;
		case R.id.mygoldcorn_layout:
			startActivity(new Intent(getActivity(),PayStyleActivity.class));
			break;
		case R.id.myjifen_layout:
			startActivity(new Intent(getActivity(),IntegralMallActivity.class));
			break;
		case R.id.myinfo_armygroup_layout:
			if(mAchievementCallBack == null){
				// Falls back to the host activity as the callback, so a host that relies on this
				// must implement AchievementCallBack.
				mAchievementCallBack = (AchievementCallBack) getActivity();
			}
			if(mAchievementCallBack != null){
				mAchievementCallBack.clickArmygroupLayout();
			}
			break;
		case R.id.sendmsg_btn:
			// Uses a callback only when one is already set, either by the setter or by an earlier
			// army-group tap.
			if(mAchievementCallBack != null){
				mAchievementCallBack.clickSendMessageButton();
			}
			break;
		case R.id.myinfo_agpositon_layout:
			// Position pages open only on the own profile: mypositon "0" opens the member page,
			// and any other value opens the above-leader page.
			if(mIsPersonalInfo){
				if("0".equals(mLoginEntity.mypositon)){
					Intent pLeaderMemberIntent = new Intent(getActivity().getApplicationContext(),UyiPLeaderMemberActivity.class);
					startActivity(pLeaderMemberIntent);
				}else {
					Intent abovePLeaderIntent = new Intent(getActivity().getApplicationContext(), UyiAbovePLeaderActivity.class);
					startActivity(abovePLeaderIntent);
				}
			}
			break;
		case R.id.myinfo_agvalue_layout:
			if(mAchievementCallBack != null){
				mAchievementCallBack.clickAgValueLayout();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Non-static holder for the views that init() looks up, so that drawing methods do not repeat
	 * findViewById calls.
	 */
	class UserInfoHolder {

		ImageView myinfo_shine_img;
		LinearLayout userinfo_userwealthrate_layout;
		LinearLayout userinfo_talentleverrate_layout;
		LinearLayout userinfo_userexperiencerate_layout;
		LinearLayout userwealthlever_layout;
		LinearLayout usertalentlevel_layout;
		LinearLayout userexperience_layout;
		ImageView userwealthlever_imageview;
		ImageView usertalentlevel_imageview;
		ImageView userexperience_imageview;
		TextView needriches_textview;
		TextView needtalent_textview;
		TextView needexperience_textview;
		RelativeLayout myinfo_account_layout;
		LinearLayout mygoldcorn_layout;
		TextView userinfo_myxiubi_textview;
		TextView userinfo_myxiudou_textview;
		LinearLayout myinfo_ag_all_layout;
		LinearLayout myinfo_armygroup_layout;
		ImageView achievement_army_name_img;
		TextView armygroup_shortname_textview;
		TextView armygroup_agtextview;
		TextView armygroup_agname_textview;
		TextView armygroup_position_textview;
		TextView armygroup_positioncount_textview;
		TextView armygroup_positionname_textview;
		LinearLayout armygroup_agvalue_layout;
		View have_armygroup_line;
		View no_armygroup_line;
		LinearLayout info_ag_logo;
		ImageView achievement_my_position_img;
		RelativeLayout myinfo_agvalue_layout;
		LinearLayout userinfo_ag_value_layout;
		LinearLayout myinfo_agpositon_layout;
		TextView need_agvalue_textview;
		LinearLayout myjifen_layout;
		Button sendmsg_btn;
		LinearLayout maininfo_achievem_bottom_layout;
		TextView userinfo_fir_recharge;
		TextView userinfo_recharge;
	}
}
