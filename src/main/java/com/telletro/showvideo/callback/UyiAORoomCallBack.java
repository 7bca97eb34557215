/*
 * Delivers the list in a single call, so implementations get the finished list rather than rooms
 * one by one.
 */
package com.telletro.showvideo.callback;

import com.telletro.showvideo.http.entity.ChatroomRsEntity;

import java.util.ArrayList;

/**
 * The followed rooms (UyiAORoomLogic): the rooms whose owner the user follows, then the
 * customer-service room.
 */
public interface UyiAORoomCallBack {
	void oRoomCallBack(ArrayList<ChatroomRsEntity> list);
}
