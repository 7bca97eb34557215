/*
 * Asks Universal Image Loader for a bitmap by URL and hands the finished image to a callback. The
 * image is wrapped in a BitmapDrawable built on the given activity's resources, which sets the
 * drawable's density from that screen.
 */
package com.telletro.showvideo.pic;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

/**
 * Loads gift images through the image loader's memory and disc caches and hands each one back as a
 * BitmapDrawable.
 */
public class UyiImageCacheHandler {
	private Activity mActivity;
	/**
	 * Built once per handler; with both caches on, a second request for the same URL can be served
	 * from memory or disc.
	 */
	private DisplayImageOptions mOptions = new DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc().build();

	public UyiImageCacheHandler(Activity activity) {
		mActivity = activity;
	}

	/**
	 * Returns a new handler on every call, not a shared one, so each handler holds its own
	 * activity.
	 */
	public static UyiImageCacheHandler getInstance(Activity activity) {
		return new UyiImageCacheHandler(activity);
	}

	/**
	 * The callback runs on the main thread once the image has loaded; a failed load calls nothing.
	 */
	public void handlerGiftImage(String url, final UyiImageCacheHandlerCallBack callBack) {
		// The loader must already be initialised. Loading is asynchronous, so this method returns
		// at once.
		ImageLoader.getInstance().loadImage(url, mOptions, new SimpleImageLoadingListener() {
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				// The activity's resources give the drawable that screen's density.
				callBack.getDrawable(new BitmapDrawable(mActivity.getResources(), loadedImage));
			}
		});
	}

	/**
	 * Callers implement this to receive the finished drawable.
	 */
	public interface UyiImageCacheHandlerCallBack {
		void getDrawable(Drawable drawable);
	}
}
