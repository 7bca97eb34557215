/*
 * Builds a centred text view and puts it alone in the given container. Its background and text
 * colour come from parallel arrays in SaveBaseInfoToDB, indexed by the clamped group level. The
 * singleton itself holds no state.
 */
package com.telletro.showvideo.function.logic;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The army group (guild) logo: the group's short name on the badge of its level.
 */
public class ArmyGroupUtil {
	private static ArmyGroupUtil instance;

	/**
	 * Lazily created; synchronized so two threads cannot make two instances.
	 */
	public static synchronized ArmyGroupUtil getInstance() {
		if (instance == null) {
			instance = new ArmyGroupUtil();
		}
		return instance;
	}

	/**
	 * Replaces the container's views by the logo. Level n (1 to 8) takes badge and text colour n - 1
	 * of SaveBaseInfoToDB; other levels take the nearest end. A click listener, when given, is set
	 * on the logo.
	 */
	public void getAgLogo(Activity activity, LinearLayout container, String agShortName,
			View.OnClickListener listener, String agLevel) {
		// Level 1 is the fallback when agLevel is null or not a number, so the first badge is
		// used.
		int level = 1;
		try {
			level = Integer.parseInt(agLevel);
		} catch (Exception e) {
		}
		// Clamps to the array bounds. With eight badges, level 0 or a negative level gives index
		// 0, and level 12 gives index 7. The colour array is indexed the same way, so it must be
		// at least as long as the drawable array.
		int index = Math.max(0, Math.min(level - 1, SaveBaseInfoToDB.mAGLevelsDrawable.length - 1));
		TextView logo = new TextView(activity);
		logo.setGravity(Gravity.CENTER);
		logo.setText(agShortName);
		logo.setBackgroundResource(SaveBaseInfoToDB.mAGLevelsDrawable[index]);
		logo.setTextColor(activity.getResources().getColor(SaveBaseInfoToDB.mAGLevelsColorsDrawable[index]));
		if (listener != null) {
			logo.setOnClickListener(listener);
		}
		container.removeAllViews();
		container.addView(logo);
	}
}
