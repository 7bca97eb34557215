/*
 * Shows a modal consent dialog for the service terms and privacy policy, taking title and HTML
 * content from the fragment arguments or built-in defaults. Link targets in the content are
 * Base64-encoded JSON that the click callback decodes to open a web page screen. The parent window
 * is dimmed while the dialog shows, and dismissing restores it. Back and outside taps are blocked,
 * so the user must tap agree, which stores a preference, or refuse, which exits the app.
 */
package com.telletro.showvideo.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.telletro.showvideo.activity.MyApplicationProxy;
import com.telletro.showvideo.activity.R;
import com.telletro.showvideo.activity.UyiWebPageActivity;
import com.telletro.showvideo.chatroom.ChatroomMessageAdapter;
import com.telletro.showvideo.dynamic.HtmlImageManageLogic;
import com.telletro.showvideo.http.entity.MessageLinkEntity;
import com.telletro.showvideo.http.util.KOStringUtil;
import com.telletro.showvideo.util.ConstantUtil;
import com.telletro.showvideo.util.DipUtils;
import com.telletro.showvideo.util.PhoneInformationUtil;
import com.telletro.showvideo.util.SharePreferenceSave;
import com.telletro.showvideo.view.TextViewFixTouchConsume;

/**
 * @Description 服务条款和隐私政策确认对话框
 */
public class UserServicePolicyDialog extends DialogFragment implements
		View.OnClickListener {

	private SharePreferenceSave mSave;
	private Activity mActivity;
	private PhoneInformationUtil mUtils;
	/**
	 * Optional arguments; null or empty values are replaced with defaults in onCreateView.
	 */
	private String mTitle;
	private String mContent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogloginreg);
	}

	/**
	 * Must run before initView and backgroundAlpha, because it assigns mActivity, mUtils and mSave
	 * that they rely on.
	 */
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			Bundle savedInstanceState) {
		mActivity = getActivity();
		mUtils = PhoneInformationUtil.getInstance(mActivity);
		mSave = SharePreferenceSave.getInstance(mActivity);
		Bundle bundle = getArguments();
		if (bundle != null) {
			mTitle = bundle.getString("title");
			mContent = bundle.getString("content");
		}

		if (KOStringUtil.getInstance().isNull(mTitle)) {
			mTitle = getString(R.string.dialog_userservicepolicy_title);
		}

		// Each default link carries a MessageLinkEntity whose id is a page constant and whose type
		// is "1", the only type the click handler acts on.
		if (KOStringUtil.getInstance().isNull(mContent)) {
			
			MessageLinkEntity userProtocolMessageLinkEntity= new MessageLinkEntity();
			userProtocolMessageLinkEntity.id=ConstantUtil.PAGE_USERPROTOCOL;
			userProtocolMessageLinkEntity.type="1";
			String userProtocolStr = new Gson().toJson(userProtocolMessageLinkEntity);
			
			MessageLinkEntity userPolicyMessageLinkEntity= new MessageLinkEntity();
			userPolicyMessageLinkEntity.id=ConstantUtil.PAGE_USERPOLICY;
			userPolicyMessageLinkEntity.type="1";
			String userPolicyStr = new Gson().toJson(userPolicyMessageLinkEntity);
			
			// The href of each anchor is the entity's JSON in Base64, the form clickableSpan
			// decodes back.
			mContent = "我们非常重视您的个人信息和隐私安全，请您充分阅读并理解"
					+ "<a href='" + Base64.encodeToString(userProtocolStr.getBytes(), Base64.DEFAULT) + "'>《优艺用户协议》</a>" + "与"
					+ "<a href='" + Base64.encodeToString(userPolicyStr.getBytes(), Base64.DEFAULT) + "'>《优艺隐私权政策》</a>" + "，同意并接受我们的服务，感谢您的信任！";
		}

		Window window = getDialog().getWindow();
		View rootView = inflater.inflate(R.layout.dialog_userservicepolicy,
				(ViewGroup) window.findViewById(android.R.id.content),
				false);
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// The width is four fifths of the screen, so a 1080 px screen gives 864 px. The height is
		// a fixed 494 dip.
		window.setLayout(mUtils.getScreenW() * 4 / 5, DipUtils.dip2px(mActivity, 494));
		
		// Dims the host activity's window to half opacity while the dialog is shown; onDismiss
		// sets it back to 1.
		backgroundAlpha(0.5f); // 0.0-1.0
		getDialog().setCancelable(false);
		getDialog().setCanceledOnTouchOutside(false);
		getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				// The back key is consumed, so together with the two calls above the user can
				// leave only through a button.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return true;
				} else {
					return false;
				}
			}
		});
		return rootView;
	}

	@Override
	@SensorsDataInstrumented
	public void onViewCreated(View view, @Nullable Bundle bundle) {
		super.onViewCreated(view, bundle);
		initView(view);
		SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, bundle);
	}

	private void initView(View view) {
		TextView dialog_title_tv = (TextView) view
				.findViewById(R.id.dialog_title_tv);
		dialog_title_tv.setText(mTitle);

		TextViewFixTouchConsume dialog_message_tv = (TextViewFixTouchConsume) view
				.findViewById(R.id.dialog_message_tv);
		HtmlImageManageLogic.getIntance(mActivity).setTextParseData(dialog_message_tv, mContent, new ChatroomMessageAdapter.ChatroomMessageAdapterCallBack() {
			
			@Override
			public void notifyDataSetChanged() {
				
			}
			
			@Override
			public boolean medalClicked(String message, String userid) {
				return false;
			}
			
			@Override
			public boolean clickableSpan(String jsonStr) {
				// Reverses the encoding built in onCreateView: Base64 decode, then JSON to
				// MessageLinkEntity. Only type "1" opens UyiWebPageActivity, with the entity's id
				// passed as "url".
				if(!TextUtils.isEmpty(jsonStr)){
					String json = new String(Base64.decode(jsonStr, Base64.DEFAULT));
					MessageLinkEntity messageLinkEntity = new Gson().fromJson(json, MessageLinkEntity.class);
					if(messageLinkEntity!=null&&"1".equals(messageLinkEntity.type)){
						Intent intent = new Intent(mActivity, UyiWebPageActivity.class);
						intent.putExtra("url", messageLinkEntity.id);
						mActivity.startActivity(intent);
					}
				}
				// Returns false whether or not a page was opened.
				return false;
			}
		});

		Button agree_button = (Button) view.findViewById(R.id.agree_button);
		agree_button.setOnClickListener(this);

		Button refuse_button = (Button) view.findViewById(R.id.refuse_button);
		refuse_button.setOnClickListener(this);

	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.agree_button:
			// Stores "2" under the consent key before dismissing; nothing is stored on refusal.
			mSave.saveOnlyParameters("KEY_USERPROTOCOLPOLICY", "2");
			dismiss();
			break;
		case R.id.refuse_button:
			dismiss();
			// Refusal dismisses first, then asks the application proxy to exit with false.
			MyApplicationProxy.getInstance().exit(false);
			break;
		}

		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		backgroundAlpha(1f);
	};

	/**
	 * 亮度调节
	 * 
	 * @param bgalpha
	 */
	public void backgroundAlpha(float bgalpha) {
		// Needs mActivity, which onCreateView assigns. It also resets the activity window
		// background to transparent on every call.
		WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
		lp.alpha = bgalpha;
		mActivity.getWindow().setAttributes(lp);
		mActivity.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
	}

	@Override
	@SensorsDataInstrumented
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		/**
		 * 神策 Fragment 中使用统计时需要添加的 API
		 */
		SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
	}


	@Override
	@SensorsDataInstrumented
	public void onResume() {
		super.onResume();
		/**
		 * 神策 Fragment 中使用统计时需要添加的 API
		 */
		SensorsDataAutoTrackHelper.trackFragmentResume(this);
	}


	@Override
	@SensorsDataInstrumented
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		/**
		 * 神策 Fragment 中使用统计时需要添加的 API
		 */
		SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
	}
}
