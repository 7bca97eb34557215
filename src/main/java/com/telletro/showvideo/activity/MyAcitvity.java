/*
 * Base activity that app screens extend to share setup and tracking. On creation it opens the
 * shared database if no activity has done so yet, and reports app start to the push agent. Pause
 * and resume are forwarded to the analytics agent. List, click and checkbox events go to the
 * auto-tracking helper. onStop records whether the process has left the foreground, and the next
 * onResume uses that flag to start a retention upload and then clears it.
 */
package com.telletro.showvideo.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.telletro.showvide.db.MyDbHelper;
import com.telletro.showvide.db.util.DB_CommonData;
import com.telletro.showvideo.function.logic.UpdataRetentLogic;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.List;

/**
 * 全局生命周期和動畫控制
 */
public class MyAcitvity extends UyiBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener,
		View.OnTouchListener, CompoundButton.OnCheckedChangeListener {
	
	/**
	 * 圖像組件
	 */
	protected ImageLoader mImageLoader = ImageLoader.getInstance();
	/**
	 * 圖像組件參數
	 */
	protected DisplayImageOptions mOptions = new DisplayImageOptions.Builder()
	.cacheInMemory().cacheOnDisc()
	.bitmapConfig(Bitmap.Config.RGB_565).build();
	
	 /**
	 * 上次停止時應用是否已不在前台
	 */
	private boolean isAppInBackground = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//如何PushService退出，则DB也是空的，數據庫使用，做统一管理
		if (DB_CommonData.myDB == null) {
			// The database handle is a static shared by every activity, so only an onCreate that
			// finds it null opens it. If getInstance throws, myDB stays null and the next activity
			// retries. If only open() throws, myDB is already set and no later onCreate retries.
			try {
				DB_CommonData.myDB = MyDbHelper
						.getInstance(getApplicationContext());
				DB_CommonData.myDB.open();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Runs on every activity creation, not once per process.
		PushAgent.getInstance(this).onAppStart(); 
	}

	@SuppressWarnings("rawtypes")
	@Override
	@SensorsDataInstrumented
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		SensorsDataAutoTrackHelper.trackListView(parent, view, position);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Returning false leaves the touch unconsumed, so the view's own touch handling and click
		// listeners still run.
		return false;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with the onPause call above so the agent sees matching pause and resume events
		// for this activity.
		MobclickAgent.onResume(this);
		// The flag holds what onStop last recorded, until the upload below clears it. True means the
		// app had left the foreground, so this resume is a return from background. It starts false,
		// so the first resume never uploads.
		if(isAppInBackground){
			//從後台返回前台時執行留存
			new UpdataRetentLogic(this).uploadData();//執行留存上傳機制
			isAppInBackground = false;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}


	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	@Override
	@SensorsDataInstrumented
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
	}

	/**
	 * 停止時記錄應用是否已進入後台
	 */
	@Override
	protected void onStop() {
		super.onStop();
		// Checked after this screen is hidden. The result replaces any earlier value, so only the
		// most recent stop decides whether the next resume uploads.
		isAppInBackground = isAppInBackground();
	}


	/**
	 * 本應用進程處於前台時返回 false，否則返回 true
	 */
	public boolean isAppInBackground() {
		// Returns a list of application processes that are running on the
		// device

		ActivityManager activityManager = (ActivityManager) getApplicationContext()
				.getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = getApplicationContext().getPackageName();

		boolean isActivePackage = false;
		// The null check below covers the case where no process list is returned; isActivePackage
		// then stays false and the app is treated as background.
		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
				.getRunningAppProcesses();
		if (appProcesses != null) {
			for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
				// Only a process named exactly like the package with importance
				// IMPORTANCE_FOREGROUND counts. For example, that process at IMPORTANCE_VISIBLE
				// leaves isActivePackage false, so the method returns true.
				if (appProcess.processName.equals(packageName)
						&& appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					isActivePackage = true;
					break;
				}
			}
		}
		// True when the app is not in the foreground.
		return !isActivePackage;
	}


}
