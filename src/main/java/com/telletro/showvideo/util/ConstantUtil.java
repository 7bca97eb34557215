package com.telletro.showvideo.util;

import com.pritero.showvideo.function.logic.VideoJNIUtil;

/**
 * The app's fixed values: the web pages it shows, which the API server serves under its address
 * (read when this class is first used, after the start code has applied the settings), and the
 * customer-service room.
 */
public class ConstantUtil {
	/** 用户协议 */
	public static String PAGE_USERPROTOCOL = VideoJNIUtil.httpAddress + "page/userprotocol";
	/** 隐私权政策 */
	public static String PAGE_USERPOLICY = VideoJNIUtil.httpAddress + "page/userpolicy";
	/** 财富等级说明 */
	public static String PAGE_RICHESURL = VideoJNIUtil.httpAddress + "page/riches";
	/** 才艺等级说明 */
	public static String PAGE_TALENTURL = VideoJNIUtil.httpAddress + "page/talent";
	/** 经验等级说明 */
	public static String PAGE_EXPERIENCEURL = VideoJNIUtil.httpAddress + "page/experience";
	/** 客服房间号，房间列表不显示它 */
	public static final String KEY_CUSTOMSERVICE_ROOMID = "10000";
}
