/*
 * Response holding result, msg, a connection entity under key, and a list of PkTypeListEntity
 * entries.
 */
package com.telletro.showvideo.http.entity;

import java.util.ArrayList;

public class InitRoomConnMircPkRs extends BaseEntity{
	public String result;
	public String msg;
	public InitRoomConnMircEntity key;
	
	public ArrayList<PkTypeListEntity> list;
}
