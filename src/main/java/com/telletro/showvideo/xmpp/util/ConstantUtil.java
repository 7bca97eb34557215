/*
 * Holds constants for the XMPP chat client: address suffixes for system broadcasts and chat rooms,
 * the Openfire service name and port, status and notice strings, key names, and paths for the
 * sensitive-word files and the resource cache. Everything is static and most values are final, so
 * any code can use them without setup. Only the external storage root is looked up at run time,
 * once, during class initialization.
 */
package com.telletro.showvideo.xmpp.util;

import android.os.Environment;

public class ConstantUtil {
	/** 系统广播标识 */
	public static final String SYSTEMBROADCAST_MARK = "all@broadcast.";
	/** 聊天室标识 */
	public static final String CHATROOM_MARK = "@conference.";
	/** openfire 服务器名称 */
	public static final String serviceName = "localhost.localdomain";
	/** openfire 服务 端口号 */
	public static final int serverPort = 5222;
	/** 登陆成功 */
	public static final String LOGIN_OK = "login_ok";
	/** 登陆失败 */
	public static final String LOGIN_FAIL = "login_fail";
	/** 网络错误 */
	public static final String NETWORK_ERROR = "netword_error";

	/** 好友取消关注通知 */
	public static final String CANCELFRIENDNOTICE = "CancelFriendNotice";
	/** 好友关注通知 */
	public static final String ADDFRIENDNOTICE = "AddFriendNotice";
	/** 好友消息 */
	public static final String FRIEND_MESSAGE = "FRIENDMESSAGE";// 消息标识
	/** 退出程序 */
	public static final String EXITPROGRAM = "EXITPROGRAM";// 退出程序
	/** 退出聊天室发送presence */
	public static final String SENDEXITROOM_PRESENCE = "sendexitroom_presence";
	/** 启动登陆操作 */
	public static final String STARTLOGIN = "startLogin";// 启动登陆操作
	/** 掉线登陆操作 */
	public static final String RECONECTIONSUCCESS = "RECONECTIONSUCCESS";// 掉线登陆操作
	/** 其他设备登陆 */
	public static final String OTHERLOGIN = "otherLogin";// 其他设备登陆
	/** 其他地方未登陆 */
	public static final String LOGINANONYMOUSLY = "loginAnonymously";// 其他地方未登陆
	/** 聊天室消息通知 */
	public static final String CHATROOMMESSAGENOTICE = "chatroom_message_notice";// 聊天室消息通知
	/** 判断Openfire 连接状态标识 */
	public static String KEY_KICKOUT_SERVER = "code=\"307\"";
	/**
	 * Like KEY_KICKOUT_SERVER, this holds attribute text with escaped double quotes, so a text
	 * match finds only the exact form with double quotes. Neither field is final, so any code can
	 * reassign it.
	 */
	public static String KEY_SYSTEM_SHUTDOWN = "code=\"332\"";
	/** 聊天室传递key值 */
	public static final String KEY_CHATROOM_TYPE = "chatroom_type";
	/**
	 * Another chat room key whose value differs from KEY_CHATROOM_TYPE, so the two cannot collide.
	 */
	public static final String KEY_CHATROOMDIALOG_TYPE = "chatroom_dialog";
	/** sd 根目录 */
	private static final String SDPATH = Environment.getExternalStorageDirectory().getAbsolutePath();
	/**
	 * SDPATH is read from Environment when the class loads, so KEY_RESOURCE_PATH, which is built
	 * from it, is not a compile-time constant. It is computed at run time and is not inlined into
	 * callers the way the plain string constants are.
	 */
	public static final String KEY_SENSITIVE_URL = "key_sensitive_url";
	/** 本地敏感词库文件名 */
	public static final String LOCAL_SENSITIVE_FILENAME = "words.data";
	/** 敏感词路径 */
	public static final String SENSITIVFILENAME = "/words.txt";
	/** 发送系统广播 SENDSYTEMBROADCAST */
	public static final String SENDSYTEMBROADCAST = "SENDSYTEMBROADCAST";
	/** 窗口重复登陆提示信息 */
	public static final String OTHERDEVICELOGIN = "OTHERDEVICELOGIN";

	/** OPENFIRE重新建立连接标识 */
	public static final String KEY_CONNECTION_OPENFIRE = "keep_connect_openfire";
	/** 资源文件缓存目录 */
	public static final String KEY_RESOURCE_PATH = SDPATH + "/Android/data/com.pritero.showvideo.activity/cache/AniRes/";
	/** 存储聊天室类型 */
	public static final String CHATROOM_BY_TYPE = "chatroom_by_type";
	/** 存储用户基本信息 */
	public static final String LOCAL_BASEINFO = "local_baseinfo";
	/** 过滤用户级别 */
	public static final String FILTER_USERLEVEL = "FILTERUSERLEVEL";

}
