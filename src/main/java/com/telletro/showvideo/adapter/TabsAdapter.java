/*
 * Called once per tab with its position, returning the view to show for that tab.
 */
package com.telletro.showvideo.adapter;

import android.view.View;

/**
 * Makes the view of each tab of a tab bar.
 */
public interface TabsAdapter {
	View getView(int position);
}
