/*
 * Builds the buttons for a scrolling tab strip. Each getView call inflates a new Button, gives it
 * an equal share of the display width stored in shared preferences, and labels it from a fixed
 * two-entry title array.
 */
package com.telletro.showvideo.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.telletro.showvideo.activity.R;
import com.telletro.showvideo.util.SharePreferenceSave;

/**
 * Simplest implementation of a {@link TabsAdapter}.
 */
public class ScrollingTabsAdapter implements TabsAdapter {
  private Activity mContext;
  /**
   * The 320 default is overwritten on every getView call before it is used.
   */
  private int screenWidth = 320;
  private String[] mTitles = {"常用礼物","幸运礼物"};
  
  public ScrollingTabsAdapter(Activity ctx) {
    mContext = ctx;
  }

  @Override
  public View getView(int position) {
    Button tab = (Button) mContext.getLayoutInflater().inflate(R.layout.tab_scrolling, null);
    initLayoutParams(tab);
    // Positions past the title count still get a sized but unlabeled button.
    if (position < mTitles.length) {
      tab.setText(mTitles[position]);
    }
    return tab;
  }
  
  // Splits the stored display width evenly across all tabs.
  private void initLayoutParams(Button tab){
  	screenWidth = SharePreferenceSave.getInstance(mContext).getStringSharePreference("displayWidth");
  	// Integer division drops any remainder: a width of 721 gives each of the two tabs 360.
  	tab.setWidth(screenWidth/mTitles.length);
  }
}
