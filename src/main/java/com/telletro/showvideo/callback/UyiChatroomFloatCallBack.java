/*
 * Callbacks through which a chatroom floating window receives raw message strings and a parsed
 * broadcast result.
 */
package com.telletro.showvideo.callback;

import com.telletro.showvideo.http.entity.ChatroomRsEntity;

/**
 * 聊天室浮动窗口回调
 *
 */

public interface UyiChatroomFloatCallBack{

	void newParse200Message(String msgstr);

	void chatroomMessage(String msgstr);
	
	void chatroomBroadcastCallBack(ChatroomRsEntity rs, String msgString);

	void newParse33Message(String msgstr);

}
