/*
 * Holds the application and does the startup work in onCreate, which the shell must call once
 * before any screen runs. The most recently constructed proxy is the one getInstance returns. From
 * onCreate on, every screen is tracked from its creation to its destruction, and exit walks that
 * list.
 */
package com.telletro.showvideo.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.pritero.showvideo.function.logic.VideoJNIUtil;
import com.telletro.showvideo.analysis.IAnalysisData;
import com.telletro.showvideo.analysis.SensorsDataAnalysis;
import com.telletro.showvide.db.MyDbHelper;
import com.telletro.showvide.db.util.DB_CommonData;
import com.telletro.showvideo.util.SharePreferenceSave;

/**
 * The application's work, handed on by the Tinker shell (MyApplication).
 */
public class MyApplicationProxy {

	/**
	 * Null until the first constructor call; getInstance returns it as it is.
	 */
	private static MyApplicationProxy mInstance;

	private final Application mApplication;

	// The app's open screens, so that exit can close them all.
	private final List<Activity> mActivities = new ArrayList<Activity>();

	public MyApplicationProxy(Application application) {
		mApplication = application;
		mInstance = this;
	}

	public static MyApplicationProxy getInstance() {
		return mInstance;
	}

	public Application getApplication() {
		return mApplication;
	}

	public void onCreate() {
		// The local database opens before any screen or service reads DB_CommonData.myDB.
		DB_CommonData.myDB = MyDbHelper.getInstance(mApplication);
		DB_CommonData.myDB.open();
		// The image loader that the screens and lists share is set up once, before any of them shows.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(mApplication));
		// The display width that the tab bars share out among their tabs.
		SharePreferenceSave.getInstance(mApplication).saveOnlyParameters("displayWidth", String.valueOf(mApplication.getResources().getDisplayMetrics().widthPixels));
		// The server addresses, when given as settings, replace the built-in ones.
		String httpAddress = System.getProperty("showvideo.httpAddress");
		// A null property keeps the built-in address, but an empty string still replaces it.
		if (httpAddress != null) {
			VideoJNIUtil.httpAddress = httpAddress;
		}
		String serverAddress = System.getProperty("showvideo.serverAddress");
		if (serverAddress != null) {
			VideoJNIUtil.serverAddress = serverAddress;
		}
		// Sensors Data starts before any screen reports to it.
		IAnalysisData analysisData = new SensorsDataAnalysis(mApplication);
		analysisData.initAnalysisData();
		analysisData.trackInstallation();
		// Only creation and destruction are handled, so the list holds exactly the screens created
		// since onCreate that have not yet been destroyed.
		mApplication.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
				// A screen that is recreated is added again as a new instance; the old instance
				// was removed when it was destroyed.
				mActivities.add(activity);
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
				mActivities.remove(activity);
			}

			@Override
			public void onActivityStarted(Activity activity) {
			}

			@Override
			public void onActivityResumed(Activity activity) {
			}

			@Override
			public void onActivityPaused(Activity activity) {
			}

			@Override
			public void onActivityStopped(Activity activity) {
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			}
		});
	}

	/**
	 * Quits the app: closes every open screen, and with killProcess also ends the process.
	 */
	public void exit(boolean killProcess) {
		// A copy is walked so that removals by onActivityDestroyed cannot disturb the loop.
		for (Activity activity : new ArrayList<Activity>(mActivities)) {
			activity.finish();
		}
		if (killProcess) {
			// Without killProcess the screens close, but the process and its static state,
			// including the open database, remain.
			android.os.Process.killProcess(android.os.Process.myPid());
		}
	}
}
