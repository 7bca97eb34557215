/*
 * One method carries both the chosen label and the period code.
 */
package com.telletro.showvideo.callback;

/**
 * The choice made in a drop-down: its label, and 2 for the current period or 1 for the previous one.
 */
public interface PullDownTypeCallBack {
	void pullDownTypeCallback(String type, int status);
}
