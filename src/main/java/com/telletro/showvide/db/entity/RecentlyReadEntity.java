/*
 * No behaviour: the room's own columns live in the nested ChatroomRsEntity, and only my_id and
 * systemtime sit here.
 */
package com.telletro.showvide.db.entity;

import com.telletro.showvideo.http.entity.ChatroomRsEntity;

/**
 * One recently visited room (recentlyread table): the room, who added it (my_id, "-1" for none)
 * and when (systemtime, epoch milliseconds).
 */
public class RecentlyReadEntity {
	public String my_id;
	public String systemtime;
	public ChatroomRsEntity entity;
}
