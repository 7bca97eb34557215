package com.telletro.showvide.db.entity;

/**
 * Plain holder for one account row. Every level, ID and flag is kept as a String, so numeric
 * values must be parsed by the reader, and a field never assigned stays null.
 */
public class AccountManageEntity {
	// 账号管理
	public int _id; // ID

	public String userid; // 用户ID

	public String role; // 角色

	public String username; // 昵称

	public String headiconurl; // 头像连接

	public String leveltype; // 等级类型(若为零时，采用自定义等级，若不为零，用等级年份查找,自定义等级与youke时可以通过查找等级配置表查找)

	public String richeslevel; // 财富等级

	public String shinelevel; // 魅力等级

	public String talentlevel; // 才艺等级

	public String pagratio; // 排行榜级别区间

	public String pagupneed; // 距下个排行榜需要多少标志值

	public String aglevel;// 当前等级

	public String agname; // 当前等级名称

	public String agvaluelevel; // 整数等级

	public String agshortname; // 等级缩写

	public String sociatyid; // 家族ID

	public String sociatylevel; // 家族级别

	public String sociatyvaluelevel; // 家族等级

	public String sociatyshortname; // 家族缩写

	public String prettycode; // 美几

	public String password;
	
	public String groupid; // 所在家族ID;
	/**********************************************************/
	/*语音房*/
	public String agtype;//房间类型
	public String islogin;//标志是登陆还是注册

}
