/*
 * Turns a ranked list of room contribution entries into rows that show an avatar, a name, a rank
 * number and a count, and opens another user's profile when a row is tapped. The adapter keeps a
 * reference to the caller's list and reads count, items and row data straight from it. Each row
 * keeps its child views in a holder stored as the view's tag, so recycled rows are rebound without
 * new lookups. Avatars load asynchronously through the shared image loader. The first three rows
 * get red styling and later rows get grey.
 */
package com.telletro.showvideo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.telletro.showvide.db.util.DB_CommonData;
import com.telletro.showvideo.activity.ChatroomActivity;
import com.telletro.showvideo.activity.MainMyInfoActivity;
import com.telletro.showvideo.activity.R;
import com.telletro.showvideo.dialog.MyDialog;
import com.telletro.showvideo.http.entity.GetRoomDevoteListRsEntity;
import com.telletro.showvideo.view.CircleImageView;

import java.util.ArrayList;

public class UyiDevoteListAdapter extends BaseAdapter{
	private Activity mActivity;
	private LayoutInflater mInflater;
	private ImageLoader mImageLoader;
	private ArrayList<GetRoomDevoteListRsEntity> mGetRoomDevoteListRsEntity=null;
	/**
	 * Loaded images are cached in memory and on disk and decoded as RGB_565, which uses two bytes
	 * per pixel instead of four.
	 */
	private DisplayImageOptions mOptions=new DisplayImageOptions.Builder()
															.cacheInMemory()
															.cacheOnDisc()
															.bitmapConfig(Bitmap.Config.RGB_565)
															.build();
	
	
	
	

	public UyiDevoteListAdapter(Activity activity,
			ArrayList<GetRoomDevoteListRsEntity> getRoomDevoteListRsEntity) {
		super();
		mActivity=activity;
		mInflater=LayoutInflater.from(activity);
		mGetRoomDevoteListRsEntity=getRoomDevoteListRsEntity;
		mImageLoader=ImageLoader.getInstance();
	}

	@Override
	public int getCount() {
		return mGetRoomDevoteListRsEntity.size();
	}

	@Override
	public Object getItem(int position) {
		return mGetRoomDevoteListRsEntity.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position, so ids follow list order rather than the entry itself.
		return position;
	}

	@Override
	public View getView(final int position, View v, ViewGroup parent) {
		final GetRoomDevoteListRsEntity entity=mGetRoomDevoteListRsEntity.get(position);
		final ViewHolder holder;
		// Views are inflated only when no recycled view is passed in; otherwise the holder saved
		// in the tag is reused.
		if (v==null) {
			holder=new ViewHolder();
			v=mInflater.inflate(R.layout.devote_list_show_item, null);
			holder.userinfo_header_imageview=(CircleImageView) v.findViewById(R.id.userinfo_header_imageview);
			holder.userinfo_username_textview=(TextView) v.findViewById(R.id.userinfo_username_textview);
			holder.rankingposition_textview=(TextView) v.findViewById(R.id.rankingposition_textview);
			holder.userinfo_value_textview=(TextView) v.findViewById(R.id.userinfo_value_textview);
			v.setTag(holder);
		}else {
			holder=(ViewHolder) v.getTag();
		}
		if (!TextUtils.isEmpty(entity.headiconurl)) {
			ImageLoadingListener listener=new ImageLoadingListener() {
				
				@Override
				public void onLoadingStarted(String imageUri, View view) {
				}
				
				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				}
				
				@Override
				public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
					// Clears the view's background before the loaded bitmap is shown.
					holder.userinfo_header_imageview.setBackgroundDrawable(null);
					holder.userinfo_header_imageview.setImageBitmap(loadedImage);
				}
				
				@Override
				public void onLoadingCancelled(String imageUri, View view) {
				}
			};
			
			mImageLoader.displayImage(entity.headiconurl, holder.userinfo_header_imageview, mOptions, listener);
		}else {
			// With no URL the default image is set explicitly, so a recycled row does not keep the
			// previous row's avatar.
			holder.userinfo_header_imageview.setImageResource(R.drawable.default_showimage);
		}
		
		// Ranks are one-based: position 0 shows "1".
		holder.rankingposition_textview.setText(String.valueOf(position + 1));
		// Positions 0 to 2 (ranks 1 to 3) get the red badge and border, and position 3 (rank 4)
		// onward gets grey. Both branches set both values, so recycled rows never keep stale
		// styling.
		if (position>2) {
			holder.rankingposition_textview.setBackgroundResource(R.drawable.devotelist_greyround_img);
			holder.userinfo_header_imageview.setBorderColor(mActivity.getResources().getColor(R.color.ue_myinfo_address_color));
				
		}else {
			holder.rankingposition_textview.setBackgroundResource(R.drawable.devotelist_redround_img);
			holder.userinfo_header_imageview.setBorderColor(mActivity.getResources().getColor(R.color.ue_float_red_bg));
		}
		
		// Name and count are parsed as HTML, and an empty value sets "" so a recycled row does not
		// show old text.
		if (!TextUtils.isEmpty(entity.username)) {
			holder.userinfo_username_textview.setText(Html.fromHtml(entity.username));
		}else {
			holder.userinfo_username_textview.setText("");
		}
		if (!TextUtils.isEmpty(entity.count)) {
			holder.userinfo_value_textview.setText(Html.fromHtml(entity.count));
		}else {
			holder.userinfo_value_textview.setText("");
		}
		
		// A new listener is set on every bind and captures this row's entity, so a recycled view
		// opens the user it currently shows.
		v.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				
				if (!DB_CommonData.isCurrentLoginUserId(entity.userid)) {
					// Clears the chatroom's static flag, then opens the profile screen with the
					// entry's user id as "friendid" and "ismeinterface" set to false.
					ChatroomActivity.isPressEnter=false;
					mActivity.startActivity(new Intent(mActivity,MainMyInfoActivity.class).putExtra("ismeinterface", false).putExtra("friendid", entity.userid));
				}else {
					MyDialog.getInstance().getToast(mActivity, mActivity.getString(R.string.system_res_lookuserinfo_tip));
				}
			}
		});
		
		
		return v;
	}
	
	/**
	 * Holds the four child views of one row, looked up once when the row is inflated.
	 */
	static class ViewHolder{
		CircleImageView userinfo_header_imageview;
		TextView userinfo_username_textview;
		TextView rankingposition_textview;
		TextView userinfo_value_textview;
	}

}
