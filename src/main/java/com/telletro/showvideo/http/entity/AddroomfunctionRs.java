/*
 * Holds a status string, a return key, a message and a list of FunctionItem entries as public
 * fields on a BaseEntity subclass.
 */
package com.telletro.showvideo.http.entity;

import java.util.ArrayList;

public class AddroomfunctionRs extends BaseEntity {
	/**
	 * result 1：获取成功(没有增值业务也是1) 0：获取失败
	 */
	public String result;
	/**
	 * 服务器返回键(返回类型，做兼容扩展用)：-10003公会领取返回键
	 */
	public MessageEntityRs returnkey;
	/**
	 * 返回消息:-10003公会领取返回键时，公会领取界面呈现在房间消息区
	 */
	public String msg;
	/**
	 * dtype:0-进入房间成功后提醒 ALLSTAR是球队功能弹框，PKING_NOTICE是pk公告
	 */
	public ArrayList<FunctionItem> addlist;
}
