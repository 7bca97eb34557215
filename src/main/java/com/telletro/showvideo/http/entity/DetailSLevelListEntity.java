/*
 * Plain holder for one list item: a set of string fields plus a nested MessageEntityRs in
 * returnkey. It has no methods and is not Parcelable.
 */
package com.telletro.showvideo.http.entity;

public class DetailSLevelListEntity {
	public String content;
	public String cell;
	public String url;/* 动态页面地址 */
	public String title;/* 动态标题 */
	public String userid;
	public String time;/* 发布时间 */
	public String d_content;
	public String dialog_des;
	public String rsign;
	public String isdelete;
	public String headiconurl;/* 头像地址 */
	public MessageEntityRs returnkey;
}
