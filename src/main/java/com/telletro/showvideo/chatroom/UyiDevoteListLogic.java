/*
 * Builds one entry of a room's contribution ranking as a standalone view. The constructor sets up
 * the image loader options once, and every `getDevoteItem` call inflates a fresh item layout. It
 * then sizes the avatar and the text column by rank, picks a crown image, and fills the avatar,
 * name and count from the entity. Rows with a user id also get a click that opens that user's
 * profile.
 */
package com.telletro.showvideo.chatroom;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.telletro.showvide.db.util.DB_CommonData;
import com.telletro.showvideo.activity.ChatroomActivity;
import com.telletro.showvideo.activity.MainMyInfoActivity;
import com.telletro.showvideo.activity.R;
import com.telletro.showvideo.dialog.MyDialog;
import com.telletro.showvideo.http.entity.GetRoomDevoteListRsEntity;
import com.telletro.showvideo.util.DipUtils;
import com.telletro.showvideo.util.PhoneInformationUtil;
import com.telletro.showvideo.view.CircleImageView;

/**
 * 荣誉榜
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class UyiDevoteListLogic {
	/**
	 * Used as the inflater context, for dip conversion and screen width, and to start the profile
	 * screen or show a toast.
	 */
	Activity mActivity;

	private ImageLoader mImageLoader;
	/**
	 * Built once and reused by every item: shows the default image for an empty URI or a failed
	 * load, caches in memory and on disc, and decodes as RGB_565.
	 */
	private DisplayImageOptions mOptions;

	public UyiDevoteListLogic(Activity activity) {
		this.mActivity = activity;
		mImageLoader = ImageLoader.getInstance();

		// 显示图片的配置
		mOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.default_showimage)
				.showImageOnFail(R.drawable.default_showimage).cacheInMemory()
				.cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	/**
	 * Returns a newly inflated view on each call with no reuse, so every call pays for inflation
	 * and the image request. `position` is the zero-based rank: 0 to 4 get their own sizes and
	 * crowns, and anything else falls to the default branch.
	 */
	public View getDevoteItem(GetRoomDevoteListRsEntity getRoomDevoteListRsEntity, int position) {
		View convertView = LayoutInflater.from(mActivity).inflate(
				R.layout.devote_list_show_item, null);
		final CircleImageView userinfo_header_imageview = (CircleImageView) convertView
				.findViewById(R.id.userinfo_header_imageview);
		TextView userinfo_username_textview = (TextView) convertView
				.findViewById(R.id.userinfo_username_textview);
		ImageView rankingposition_imageview = (ImageView) convertView
				.findViewById(R.id.rankingposition_imageview);
		TextView userinfo_value_textview = (TextView) convertView
				.findViewById(R.id.userinfo_value_textview);
		LinearLayout devote_item_text_layout = (LinearLayout) convertView
				.findViewById(R.id.devote_item_text_layout);
		RelativeLayout.LayoutParams userinfo_header_imageview_LayoutParams;
		LinearLayout.LayoutParams devote_item_text_layout_LayoutParams;
		RelativeLayout.LayoutParams rankingposition_imageview_LayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Shares the width left after two 116-dip blocks among six gaps. If the screen is 1080 px
		// and dip2px(232) returns 696, distance is (1080 - 696) / 6 = 64.
		int distance = (PhoneInformationUtil.getInstance(mActivity).getScreenW() - DipUtils
				.dip2px(mActivity, 116 * 2)) / 6;
		// Continuing the example, if dip2px(4) returns 12 then imgDistance is 52. A negative
		// screen remainder makes this negative and narrows the text column.
		int imgDistance = distance - DipUtils.dip2px(mActivity, 4);
		// Each case sets the avatar to a square of 60, 48 or 38 dip. The text column is that size
		// plus imgDistance wide. The crown's bottom margin is the avatar size minus 4 dip (56, 44,
		// 34).
		switch (position) {
		case 0:
			userinfo_header_imageview_LayoutParams = new RelativeLayout.LayoutParams(
					DipUtils.dip2px(mActivity, 60),
					DipUtils.dip2px(mActivity, 60));

			devote_item_text_layout_LayoutParams = new LinearLayout.LayoutParams(
					DipUtils.dip2px(mActivity, 60) + imgDistance,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			rankingposition_imageview.setImageResource(R.drawable.crown1);
			rankingposition_imageview_LayoutParams.bottomMargin = DipUtils
					.dip2px(mActivity, 56);
			break;
		case 1:
			userinfo_header_imageview_LayoutParams = new RelativeLayout.LayoutParams(
					DipUtils.dip2px(mActivity, 48),
					DipUtils.dip2px(mActivity, 48));

			devote_item_text_layout_LayoutParams = new LinearLayout.LayoutParams(
					DipUtils.dip2px(mActivity, 48) + imgDistance,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			rankingposition_imageview.setImageResource(R.drawable.crown2);
			rankingposition_imageview_LayoutParams.bottomMargin = DipUtils
					.dip2px(mActivity, 44);
			break;
		case 2:
			userinfo_header_imageview_LayoutParams = new RelativeLayout.LayoutParams(
					DipUtils.dip2px(mActivity, 48),
					DipUtils.dip2px(mActivity, 48));

			devote_item_text_layout_LayoutParams = new LinearLayout.LayoutParams(
					DipUtils.dip2px(mActivity, 48) + imgDistance,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			rankingposition_imageview.setImageResource(R.drawable.crown3);
			rankingposition_imageview_LayoutParams.bottomMargin = DipUtils
					.dip2px(mActivity, 44);
			break;
		case 3:
			userinfo_header_imageview_LayoutParams = new RelativeLayout.LayoutParams(
					DipUtils.dip2px(mActivity, 38),
					DipUtils.dip2px(mActivity, 38));

			devote_item_text_layout_LayoutParams = new LinearLayout.LayoutParams(
					DipUtils.dip2px(mActivity, 38) + imgDistance,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			rankingposition_imageview.setImageResource(R.drawable.crown4);
			rankingposition_imageview_LayoutParams.bottomMargin = DipUtils
					.dip2px(mActivity, 34);
			break;
		case 4:
			userinfo_header_imageview_LayoutParams = new RelativeLayout.LayoutParams(
					DipUtils.dip2px(mActivity, 38),
					DipUtils.dip2px(mActivity, 38));

			devote_item_text_layout_LayoutParams = new LinearLayout.LayoutParams(
					DipUtils.dip2px(mActivity, 38) + imgDistance,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			rankingposition_imageview.setImageResource(R.drawable.crown5);
			rankingposition_imageview_LayoutParams.bottomMargin = DipUtils
					.dip2px(mActivity, 34);
			break;
		// Positions past 4 keep the 38-dip avatar but reuse the first-place crown and its 56-dip
		// margin.
		default:
			userinfo_header_imageview_LayoutParams = new RelativeLayout.LayoutParams(
					DipUtils.dip2px(mActivity, 38),
					DipUtils.dip2px(mActivity, 38));

			devote_item_text_layout_LayoutParams = new LinearLayout.LayoutParams(
					DipUtils.dip2px(mActivity, 38) + imgDistance,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			rankingposition_imageview.setImageResource(R.drawable.crown1);
			rankingposition_imageview_LayoutParams.bottomMargin = DipUtils
					.dip2px(mActivity, 56);
			break;
		}
		// Every crown is pinned to the parent bottom and centred. Its bottom margin from the
		// switch then lifts it by an amount tied to the avatar height.
		rankingposition_imageview_LayoutParams
				.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		rankingposition_imageview_LayoutParams
				.addRule(RelativeLayout.CENTER_HORIZONTAL);
		rankingposition_imageview
				.setLayoutParams(rankingposition_imageview_LayoutParams);

		// Only the bottom rule is added to the avatar, so it sits on the parent's bottom edge at
		// the size chosen above.
		userinfo_header_imageview_LayoutParams
				.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		userinfo_header_imageview
				.setLayoutParams(userinfo_header_imageview_LayoutParams);

		// The 8-dip bottom margin is applied after the switch, so it holds for every rank.
		devote_item_text_layout_LayoutParams.bottomMargin = DipUtils.dip2px(
				mActivity, 8);
		devote_item_text_layout
				.setLayoutParams(devote_item_text_layout_LayoutParams);

		// With an empty user id the view is returned with sizes and crown set. The avatar, name
		// and count keep whatever the layout defines, and no click handler is attached.
		if (!TextUtils.isEmpty(getRoomDevoteListRsEntity.userid)) {

			// The listener replaces the loader's own display with explicit setImage calls. It
			// clears any background first so the placeholder background doesn't show behind the
			// image.
			if (!TextUtils.isEmpty(getRoomDevoteListRsEntity.headiconurl)) {
				mImageLoader
						.displayImage(getRoomDevoteListRsEntity.headiconurl,
								userinfo_header_imageview, mOptions,
								new ImageLoadingListener() {
									@Override
									public void onLoadingStarted(
											String imageUri, View view) {
									}

									@Override
									public void onLoadingFailed(
											String imageUri, View view,
											FailReason failReason) {
										// A failed load falls back to the same default image that
										// mOptions names for failure.
										userinfo_header_imageview
												.setBackgroundDrawable(null);
										userinfo_header_imageview
												.setImageResource(R.drawable.default_showimage);
									}

									@Override
									public void onLoadingComplete(
											String imageUri, View view,
											Bitmap loadedImage) {
										userinfo_header_imageview
												.setBackgroundDrawable(null);
										userinfo_header_imageview
												.setImageBitmap(loadedImage);
									}

									@Override
									public void onLoadingCancelled(
											String imageUri, View view) {
									}
								});
			} else {
				// With no URL the loader is skipped entirely and the default image is set
				// directly.
				userinfo_header_imageview
						.setImageResource(R.drawable.default_showimage);
			}

			if (!TextUtils.isEmpty(getRoomDevoteListRsEntity.username)) {
				// Name and count are passed through Html.fromHtml, so markup in them is rendered
				// rather than shown as text. Empty values blank the field.
				userinfo_username_textview.setText(Html
						.fromHtml(getRoomDevoteListRsEntity.username));
			} else {
				userinfo_username_textview.setText("");
			}

			if (!TextUtils.isEmpty(getRoomDevoteListRsEntity.count)) {
				userinfo_value_textview.setText(Html
						.fromHtml(getRoomDevoteListRsEntity.count));
			} else {
				userinfo_value_textview.setText("");
			}

			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					// Tapping your own entry shows a tip instead of opening a profile screen for
					// yourself.
					if (!DB_CommonData
							.isCurrentLoginUserId(getRoomDevoteListRsEntity.userid)) {
						// Cleared before leaving for the profile screen; the flag is shared static
						// state on ChatroomActivity.
						ChatroomActivity.isPressEnter = false;
						// The profile screen is opened as someone else's page, with the tapped
						// user's id passed as "friendid".
						mActivity.startActivity(new Intent(mActivity,
								MainMyInfoActivity.class).putExtra(
								"ismeinterface", false).putExtra("friendid",
								getRoomDevoteListRsEntity.userid));
					} else {
						MyDialog.getInstance().getToast(
								mActivity,
								mActivity.getString(R.string.system_res_lookuserinfo_tip));
					}
					// Runs after either branch, so every tap on a clickable row is reported to the
					// analytics helper.
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		return convertView;
	}

}
