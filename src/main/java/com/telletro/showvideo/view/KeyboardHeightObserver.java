/*
 * A callback with one method that receives the new height and the screen orientation.
 */
package com.telletro.showvideo.view;

/**
 * Told by KeyboardHeightProvider when the soft keyboard's height changes (0: closed).
 */
public interface KeyboardHeightObserver {
	void onKeyboardHeightChanged(int height, int orientation);
}
