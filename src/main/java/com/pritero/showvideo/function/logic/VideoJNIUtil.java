/*
 * Bridges Java to a native library: loading the class loads it, and every request is a static
 * native call that takes plain strings and returns one String built in native code. Most requests
 * take the HTTP base address and the chat server address first, then user, login-key, device or
 * room values. Two mutable static fields hold the current endpoints. setDevEnvironment rewrites
 * them as a pair, so it has to run before callers read them. No Java code here parses or checks
 * the returned strings.
 */
package com.pritero.showvideo.function.logic;

/**
 * Holds only static members. JNI binds each native method to a symbol built from this package,
 * class and method name unless the library registers it itself, so renaming or moving any of them
 * makes the first call fail with UnsatisfiedLinkError.
 */
public class VideoJNIUtil
{
	static
	{
		// Runs once, when the class is first initialized. If the library cannot be found,
		// UnsatisfiedLinkError escapes from here and the class fails to initialize, after which
		// any use of it throws NoClassDefFoundError.
		System.loadLibrary("youyi_video");//调用so
	}

	//获得IM订单信息
	public native static String getOrderPayInfo(String httpAdress,String agId,String jcifLogicrooId);
	//重置密码
	public native static String resetPassWord(String httpAdress,String videoskserver,String deviceName,String languagemask,String userId,String loginKey);
	//查询守护列表
	public native static String selectGuardianListRq(String httpAdress,String videoskserver,String deviceName,String languagemask);
	//按类型获得房间列表
	public native static String getRoomlListByTypeRq(String httpAdress,String videoskserver,String deviceName);
	// 登陆验证
	public native static String validateLoginRq(String httpAdress,String videoskserver,String deviceName,String languagemask,String param0,String param1,String param2,String param3);
	//IM聊天验证用户是否被禁言
	public native static String getIsKickBanChat(String httpAdress,String videoskserver,String loginKey,String userId);
	//房间信息
	public native static String getRoomListInfo(String httpAdress,String videoskserver,String userId);
	//馈赠榜
	public native static String getDevoteListRq(String httpAdress,String videoskserver,String deviceName,String languagemask,String userLoginKey);
	//开通守护
	public native static String openGuardianRq(String httpAdress,String videoskserver,String open_id,String guard_price,String room_id);
	//预付卡充值
	public native static String getOrderPayDataInfo(String webSite,String payDataAddress,String reqmsgId,String postData);
	//微信充值
	public native static String weixinPay(String webSite,String payDataAddress,String reqmsgId,String postData);
	//获得房间所有的土豪列表
	public native static String requestGetRoomDevoteList(String httpAdress,String videoskserver,String userLoginKey,String room_id);
	//获得房间的守护列表
	public native static String requestGetRoomGuardianList(String httpAdress,String videoskserver,String deviceName,String languagemask,String room_id);
	//获得漂浮幸运物品
	public native static String requestgGetIDGoodsInfo(String httpAdress,String videoskserver,String deviceName,String languagemask);
	//获得礼物列表
	public native static String requestGetDGiftList(String httpAdress,String videoskserver,String deviceName,String languagemask);
	//获得房间信息
	public native static String requestGetRoomTGInfo(String httpAdress,String videoskserver,String deviceName,String languagemask);
	//系统版本信息
	public native static String getSystemYouYi(String httpAdress);
	//系统通知信息
	public native static String getSystemNotice(String httpAdress,String videoskserver,String id,String versionNumber);
	/**
	 * Like getSystemYouYi, takes only the HTTP base address.
	 */
	public native static String getSystemYinYuan(String httpAdress);
	//银联支付
	public native static String getUnionPayRq(String param0,String param1,String words,String param2,String param3);
	//检查电话号码
	public native static String getCheckPhone(String param0,String param1,String param2,String param3,String param4,String param5);
	//申请验证码
	public native static String getSmsCode(String param0,String param1,String param2,String param3,String param4,String param5);	
	//注册
	public native static String getRegInfo(String param0,String param1,String param2,String param3,String param4,String param5);	
	//删除关联电话
	public native static String removePhoneBindingRq(String httpAdress,String videoskserver,String deviceName,String languagemask);
	//获取黑名单列表
	public native static String getChatBlackList(String httpAdress,String videoskserver);
	//IM 获取发送的信息和金额
	public native static String getMessageList(String httpAdress,String videoskserver,String id,String loginkey);
	//IM 插入聊天黑名单
	public native static String getAddChatBlack(String httpAdress,String videoskserver,String blacklistid);
	//IM 判断是否可进入聊天室
	public native static String getIsEnterChatroom(String httpAdress,String videoskserver);
	//获取好友列表
	public native static String getFriendListRq(String httpAdress,String videoskserver,String deviceName,String languagemask);
	//发送通用红点消息
	public native static String getSendNewPopularLove(String httpAdress,String videoskserver,String userid,String locagid);
	//发送通用三红点消息
	public native static String getSendPopularLoveThree(String httpAdress,String videoskserver,String userid,String locagid,String numList,String groupId);
	//第三方登录
	public native static String thirdPartyLoginRq(String param0,String param1,String param2,String param3);
	//系统第三方登录信息
	public native static String getSystemThirdParty(String httpAdress);
	//商品详细信息
	public native static String getCommomGoodInfo(String httpAdress,String videoskserver,String param0,String param1,String loginkey,String type,String numList);
	//抽奖信息
	public native static String getLucklyGoodInfo(String httpAdress,String videoskserver,String param0,String param1,String loginkey,String type,String numList);
	//参与过的抽奖信息
	public native static String requestThisJRecordList(String httpAdress,String videoskserver,String param0,String generalKey);
	//最后中奖号码信息
	public native static String requestLastlotteryList(String httpAdress,String videoskserver,String param0,String generalKey);
	//获得我的虚拟号码
	public native static String requestMyIDCodeList(String httpAdress,String videoskserver,String param0,String generalKey);
	//获得某一号码的信息
	public native static String requestJoinIDGoods(String httpAdress,String videoskserver,String param0,String generalKey);
	//获得幸运物品列表
	public native static String requestGetIDGoodsList(String httpAdress,String videoskserver,String param0,String generalKey);
	//设置用户隐身开关
	public native static String requestStealthswitch(String httpAdress,String videoskserver,String str,String status);
	//设置用户我的隐身
	public native static String requestMStealthname(String httpAdress,String videoskserver,String str,String species);
	//发送气球
	public native static String requestSendBalloon(String httpAdress,String videoskserver,String species,String seaExchange);
	//给主播买礼物
	public native static String requestSendGiftByType(String httpAdress,String videoskserver,String loginkey,String uid);
	
	/**
	 * The ag requests from here through agUnfullRowListRq share one shape: HTTP base address, chat
	 * server address, then mostly a user or leader id with its login key, then group or applicant
	 * ids. Every argument is a String, so swapping two of them is not caught at compile time, and
	 * the order must match the native side exactly.
	 */
	public native static String agInfo(String httpAdress,String videoskserver,String userId,String loginKey,String agentId);
	public native static String createAG(String httpAdress,String videoskserver,String userId,String loginKey,String agName,String agAnnouncement,String agentId);
	public native static String agChecking(String httpAdress,String videoskserver,String userId,String loginKey,String gid,String applyId);
	public native static String agDestroy(String httpAdress,String videoskserver,String userId,String loginKey,String leaderId,String gid);
	public native static String agHumanChange(String httpAdress,String videoskserver,String leaderId,String loginKey,String gid,String applyId,String type);	
	public native static String agCheckMemberListRq(String httpAdress,String videoskserver,String userId,String loginKey,String gid,String applyId);
	public native static String agMemberList(String httpAdress,String videoskserver,String userId,String loginKey,String gid,String leaderId);
	public native static String getAGListByType(String httpAdress,String videoskserver,String userId,String loginKey,String type);	
	public native static String applyAddAGRq(String httpAdress,String videoskserver,String userId,String loginKey,String AGId,String type,String reason);
	/**
	 * The last three arguments go straight to native code; their order is set only by the native
	 * implementation.
	 */
	public native static String modifyAgInfo(String httpAdress,String videoskserver,String a,String b,String c);//修改工会联盟信息
	public native static String agUnfullRowListRq(String httpAdress,String videoskserver,String a,String b,String c);//未满5人列表
	
	//获取排行列表
	public native static String requestGetRankingListByType(String httpAdress,String videoskserver,String userId,String loginKey);

	//商品兑换
	public native static String getIntegralExchangeRq(String httpAdress,String videoskserver,String loginKey,String userId);
	/**
	 * Unlike getIntegralExchangeRq just above, takes a login key but no user id.
	 */
	public native static String getIntegralDiscountRq(String httpAdress,String videoskserver,String loginKey);
	/**
	 * Takes only the two server addresses, with no user or key argument.
	 */
	public native static String getUserInfo(String httpAdress,String videoskserver);
	/**
	 * All arguments are strings in positional order, with type last; nothing on the Java side
	 * checks them.
	 */
	public native static String getAgDailyRewardInfo(String param0,String param1,String param2,String param3,String type);	
	public native static String getAgReward(String param0,String param1,String param2,String agId,String param3);	
	//抢红包
	public native static String knockRedEnvelope(String httpAdress,String videoskserver,String a,String b,String roomId,String id);
	//发红包
	public native static String sendRedEnvelope(String httpAdress,String videoskserver,String a,String b,String gold,String roomId);
	//在房间停车
	public native static String parkCarInRoomRq(String httpAdress,String videoskserver,String a,String b,String c);
	//获得房间内的车
	public native static String getRoomCarListRq(String httpAdress,String videoskserver,String a,String b);	
	//购买车辆
	public native static String getBuyCarRq(String httpAdress,String videoskserver,String a,String b,String userId);
	//购买车辆信息
	public native static String getBuyCarListRq(String httpAdress,String videoskserver,String a,String b);
	//我的车辆信息
	public native static String getMyCarListRq(String httpAdress,String videoskserver,String userId,String loginKey);
	//获得直播权
	public native static String getOccRoomListRq(String httpAdress,String videoskserver,String userId,String loginKey);
	//去掉守护
	public native static String cancelGuardianRq(String httpAdress,String videoskserver,String userId,String loginKey);
	//弹蛋游戏
	public native static String dropEggGame(String httpAdress,String videoskserver,String userId,String loginKey,String nickName,String type);
	//玩游戏改变金币
	public native static String gameCoinChange(String httpAdress,String videoskserver,String a,String b,String c,String d);
	//获得领地
	public native static String getRoomAGListRq(String httpAdress,String videoskserver,String a,String b);
	//获得新送到排行
	public native static String getNewDevoteList(String httpAdress,String videoskserver,String userId,String loginKey,String id,String types);
	//获得关键词
	public native static String getKeyWords(String httpAdress,String videoskserver,String a,String b,String c);
	//验证发送广播
	public native static String validateSendBroadcast(String httpAdress,String videoskserver,String a,String b,String c);		
	/**
	 * Same five-string shape as validateSendBroadcast above.
	 */
	public native static String requestUYITVMethod(String httpAdress,String videoskserver,String a,String b,String c);	
	
	/**
	 * Takes the pay site and pay data address, as the other pay calls do, then xml, five more
	 * strings and an id. With nine String arguments, a wrong position goes unnoticed until the
	 * native side runs.
	 */
	public native static String getShenZhouFuOrderPayDataInfo(String webSite,String payDataAddress,String xml,String a,String b,String c,String d,String e,String id);
	
	/**
	 * Starts with the same values that KEY_ENVIRONMENT_ONLINE sets, so the online endpoints are in
	 * force if setDevEnvironment is never called.
	 */
	public static String serverAddress = "chat.video-host.example";
	/**
	 * Ends with a slash in every environment set below.
	 */
	public static String httpAddress = "http://api.video-host.example/webapi/";

	/**
	 * Environment keys are strings compared with equals, not numbers; setDevEnvironment ignores
	 * any other value.
	 */
	public static final String KEY_ENVIRONMENT_ONLINE = "1";
	public static final String KEY_ENVIRONMENT_SENDBOX = "2";
	public static final String KEY_ENVIRONMENT_ONLINEPORT = "3";
	
	/**
	 * Passing KEY_ENVIRONMENT_ONLINE restores the initial values. A null or unknown eType matches
	 * no branch, because equals is called on the constant, and leaves both addresses as they were;
	 * for example, setDevEnvironment("4") changes nothing.
	 */
	public static void setDevEnvironment(String eType)
	{
		if (KEY_ENVIRONMENT_ONLINE.equals(eType))
		{
			// Each branch sets both fields, so the chat server and the HTTP base never come from
			// two different environments.
			serverAddress = "chat.video-host.example";
			httpAddress = "http://api.video-host.example/webapi/";
		} else if (KEY_ENVIRONMENT_SENDBOX.equals(eType))
		{
			// The sandbox uses a numeric IP for the chat server instead of a host name.
			serverAddress = "203.0.113.10";
			httpAddress = "http://test.video-host.example/webapi/";
		} else if (KEY_ENVIRONMENT_ONLINEPORT.equals(eType))
		{
			// Uses the same chat server as online; only the HTTP base differs.
			serverAddress = "chat.video-host.example";
			httpAddress = "http://api2.video-host.example/webapi/";
		}
	}
}
