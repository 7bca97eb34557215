package com.telletro.showvideo.callback;

/**
 * The parent of UyiLiveInterface's chat callbacks; they declare their own methods.
 */
public interface CollectURLNameCallBack {
}
