package com.telletro.showvideo.callback;

/**
 * 观众端操作回调函数
 */

public interface ChatroomAudienceCallBack {

	/**
	 * 关注回调函数
	 * @param isPublic true 公聊 false 主题聊天
	 */
	void attationCallBack(String isPublic);

	/**
	 * 刷新公聊DIALOG界面
	 * @param isPublic true 公聊 false 主题聊天
	 */
	 void checkUserInfo(String isPublic);


	/**
	 * 观众端操作,踢出聊天室
	 */
	 void tichuChatroomCallBack(String isPublic);

	/**
	 * 加黑名单回调函数
	 */
	 void banchatCallBack(String isPublic);

	/**
	 * 主题(私聊)聊天回调函数
	 */
	 void audiencePrivateChat(String isPublic);

	/**
	 * 给他们送礼物 回调函数
	 */
	void sendgift2themCallBack(String isPublic);

}
