/*
 * The index is the level minus 46: level 48 picks index 2, customlevel48.
 */
package com.telletro.showvideo.function.logic;

import com.telletro.showvideo.activity.R;

/**
 * Level badges: the images of the custom wealth levels 46 to 50, in level order.
 */
public class LevelManageLogic {
	public static int[] mUserCustomLevelsDrawable = {R.drawable.customlevel46, R.drawable.customlevel47,
			R.drawable.customlevel48, R.drawable.customlevel49, R.drawable.customlevel50};
}
