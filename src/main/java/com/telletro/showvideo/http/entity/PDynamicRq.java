/*
 * Builds the multipart fields for posting (type "1") or replying to (type "2") a dynamic.
 * getRequestParams adds shared fields and a key derived from userid, version, channelID, platform
 * and "208", then the type-specific fields. For type 2, each picture is turned upright, shrunk to
 * fit 1440x2560 if needed, and attached as an image part.
 */
package com.telletro.showvideo.http.entity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;

import com.telletro.showvideo.http.util.BitmapUtil;
import com.pritero.showvideo.function.logic.VideoJNIUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PDynamicRq extends BaseRequest{
	public String userid;

	public String p;

	public String type;// 1发表动态 2 回复动态

	// 这个对应 回复动态 动态id
	public String did;

	public String pcontent; // 对应动态文字说明

	public String persionid;

	/**
	 * Type 1 sends only the number of files and the first one's size; type 2 uploads each file
	 * that decodes.
	 */
	public ArrayList<File> picFiles;
	
	/** 顺时针旋转90度 */
	private final int DEGREES_90 = 90;
	/** 顺时针旋转180度 */
	private final int DEGREES_180 = 180;
	/** 顺时针旋转270度 */
	private final int DEGREES_270 = 270;

	public Map<String, RequestBody> getRequestParams() {
		// Insertion order is kept, and putting count or size again later replaces the value
		// without moving it.
		Map<String, RequestBody> mParams = new LinkedHashMap<>();
		mParams.put("userid", toRequestBody(userid));
		// Any exception here is swallowed, and p is simply left out.
		try {
			mParams.put("p", toRequestBody(p));
		} catch (Exception e) {
		}
		mParams.put("type",toRequestBody(type));
		if(!TextUtils.isEmpty(persionid)) mParams.put("persionid", toRequestBody(persionid));
		mParams.put("version",toRequestBody(version));
		mParams.put("channelID",toRequestBody(channelID));
		mParams.put("platform",toRequestBody(platform));
		if(!TextUtils.isEmpty(apptype)) mParams.put("apptype",toRequestBody(apptype));
		if(!TextUtils.isEmpty(deviceid)) mParams.put("deviceid",toRequestBody(deviceid));
		mParams.put("key",toRequestBody(VideoJNIUtil.requestUYITVMethod(
				userid,
				version,
				channelID,
				platform,
				"208")));
		// With no type, only the shared fields above are sent.
		if(TextUtils.isEmpty(type)) return mParams;

		if ("1".equals(type)) { // 发表
			if(!TextUtils.isEmpty(pcontent)) mParams.put("pcontent", toRequestBody(pcontent));
			mParams.put("did", toRequestBody("-1"));

			if (picFiles != null && picFiles.size() > 0) {
				mParams.put("count", toRequestBody(picFiles.size()+""));
				// Only the first file is decoded, just for its width and height; if it fails to
				// decode, size is "-1".
				Bitmap mBitmap = BitmapFactory.decodeFile(picFiles.get(0).getAbsolutePath());
				if (mBitmap != null) {
					mParams.put("size", toRequestBody(mBitmap.getWidth() + "x" + mBitmap.getHeight()));
				} else {
					mParams.put("size", toRequestBody("-1"));
				}
			} else {
				mParams.put("count", toRequestBody("0"));
				mParams.put("size", toRequestBody("-1"));
			}
			// No picture bytes are attached for a new post.
			mParams.put("bitmap", toRequestBody("-1"));
		} else if ("2".equals(type)) { // 回复
			// count stays "-1" even when pictures follow; it becomes "0" only when there are none.
			mParams.put("pcontent", toRequestBody("-1"));
			mParams.put("did", toRequestBody(did));
			mParams.put("count", toRequestBody("-1"));
			mParams.put("size",  toRequestBody("-1"));

			if (picFiles != null && picFiles.size() > 0) {
				int size = picFiles.size();
				for (int i = 0; i < size; i++) {
					Bitmap mTempBitmap = BitmapFactory.decodeFile(picFiles.get(i).getAbsolutePath());
					// Rotation comes first, so the limits apply to the upright size: a 4000x3000
					// photo tagged 90 degrees is checked as 3000x4000.
					Bitmap mBitmap = rotateBitmap(mTempBitmap, readPictureDegree(picFiles.get(i).getAbsolutePath()));
					// A file that does not decode as a picture is left out.
					if (mBitmap == null) continue;
					File mFile = null; int mBitmapWidth = mBitmap.getWidth(); int mBitmapHeight = mBitmap.getHeight();

					// A picture that fits is sent from its original file as is; a larger one is
					// rescaled with its aspect kept and saved to a new file.
					if(mBitmapWidth <= 1440 && mBitmapHeight <= 2560) {
						mFile = picFiles.get(i);
					} else {
						if(mBitmapWidth > 1440 && mBitmapHeight > 2560) { // 宽和高都大于需要取得宽度或高度是否大于最大值
							// scaledHeight is the height at a width of 1440. For 3000x4000 it is
							// 4000*1440/3000 = 1920, giving 1440x1920. For 2000x6000 it is 4320,
							// which is too tall, so the image becomes 853x2560.
							int scaledHeight = mBitmapHeight * 1440 / mBitmapWidth;
							if(scaledHeight <= 2560) {
								mBitmap = BitmapUtil.getBitmap(mBitmap, 1440, scaledHeight);
							} else {
								mBitmap = BitmapUtil.getBitmap(mBitmap, mBitmapWidth * 2560 / mBitmapHeight, 2560);
							}
						} else if(mBitmapWidth > 1440) { // 只有宽度大于最大值
							// Too wide only: 2880x2000 becomes 1440x1000.
							mBitmap = BitmapUtil.getBitmap(mBitmap, 1440, mBitmapHeight * 1440 / mBitmapWidth);
						} else if(mBitmapHeight > 2560) { // 只有高度大于最大值
							// Too tall only: 1000x5120 becomes 500x2560.
							mBitmap = BitmapUtil.getBitmap(mBitmap, mBitmapWidth * 2560 / mBitmapHeight, 2560);
						}

						if(mBitmap != null ) {
							mFile = BitmapUtil.saveBitmapFile(mBitmap);
						}
					}

					if( mFile != null ) {
						RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), mFile);
						// When the key is placed inside a quoted form-data name, its quotes and
						// filename segment give the part a filename made of width, height and the
						// current millis.
						mParams.put("bitmap\"; filename=\""+mBitmap.getWidth() + "x" + mBitmap.getHeight() + "x" + System.currentTimeMillis(), fileBody);
					}

					// size holds the first picture's dimensions; later pictures leave it as it is.
					if (i == 0 && mBitmap != null) {
						mParams.put("size", toRequestBody(mBitmap.getWidth() + "x" + mBitmap.getHeight()));
					} else if (i == 0) {
						mParams.put("size", toRequestBody("-1"));
					}

					// Frees this picture's pixels before the next file is decoded.
					if (mBitmap != null) mBitmap.recycle();
				}
			} else {
				mParams.put("count", toRequestBody("0"));
				mParams.put("size", toRequestBody("-1"));
			}

		}
		return mParams;
	}

	@Override
	public String getRequestBody() {
		return null;
	}
	/**
	 * Returns a new bitmap turned clockwise by rotate degrees, with filtering on; 90 and 270 swap
	 * width and height. A null input gives null, which getRequestParams skips.
	 */
	public static Bitmap rotateBitmap(Bitmap bitmap, int rotate) {
		if (bitmap == null)
			return null;
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		Matrix mtx = new Matrix();
		mtx.postRotate(rotate);
		return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true);
	}
	/**
	 * 读取照片旋转角度
	 * @param path 照片路径
	 * @return 角度
	 */
	private int readPictureDegree(String path) {
		// Only the three pure-rotation EXIF orientations give an angle; flipped ones, a missing
		// tag or an unreadable file give 0.
		int degree = 0;
		try {
			ExifInterface exifInterface = new ExifInterface(path);
			int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					degree = DEGREES_90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					degree = DEGREES_180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					degree = DEGREES_270;
					break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return degree;
	}

}
