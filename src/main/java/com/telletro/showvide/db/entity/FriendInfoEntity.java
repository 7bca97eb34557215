package com.telletro.showvide.db.entity;

import com.telletro.showvideo.http.entity.FansDevoteEntity;

import java.util.ArrayList;

/**
 * Plain holder for a friend's profile. All fields, numeric ones included, are Strings and start
 * null, except experiencelevel. Reader code must allow for null.
 */
public class FriendInfoEntity {
	// 好友信息
	public int _id; // ID

	public String userid; // 用户ID

	public String role; // 角色

	public String username; // 昵称

	public String headiconurl; // 头像连接

	public String leveltype; // 等级类型(若为零时，采用自定义等级，若不为零，用等级年份查找,自定义等级与youke时可以通过查找等级配置表查找)

	/**
	 * richlever and richeslevel are separate fields. Setting one leaves the other unchanged.
	 */
	public String richlever; // 财富等级

	public String richeslevel; // 财富等级

	public String shinelevel; // 魅力等级

	/**
	 * Defaults to "0" rather than null, so code reading an experience level gets a parseable value
	 * even when the source never supplied one.
	 */
	public String experiencelevel = "0"; // 经验等级

	public String talentlevel; // 才艺等级

	public String tlevelratio; // 才艺等级所在区间

	public String rlevelratio; // 财富等级所在区间

	public String elevelratio; // 经验等级所在区间

	public String shinelevelratio; // 魅力等级所在区间

	public String mypositon; // 我的官位ID

	public String mypositonname; // 我的官位Name

	public String allmedalmark; // 所有勋章标志值

	public String pagratio; // 排行榜级别区间

	public String pagupneed; // 距下个排行榜需要多少标志值

	public String aglevel;// 当前等级

	public String medalmark; // 最高勋章标志值

	public String agname; // 当前等级名称

	public String agvaluelevel; // 整数等级

	public String agshortname; // 等级缩写

	public String bhiconurl; // 徽章连接

	public String rankmark; // 排行榜级别

	public String tlevelurl;// 才艺等级连接

	public String rlevelurl;// 财富等级连接

	public String slevelurl;// 魅力等级连接

	public String elevelurl;// 经验等级连接

	public String plevelurl;// 排行榜等级连接

	public String sociatyname; // 家族名称

	public String sociatyid; // 家族ID

	public String sociatylevel; // 家族级别

	public String sociatyvaluelevel; // 家族等级

	public String sociatyshortname; // 家族缩写

	public String sociatylevelurl; // 家族等级连接

	public String roomid; // 房间id

	public String roomname; // 房间名称

	public String roomimage; // 房间连接

	public String roomtype; // 房间类型

	public String roomricheslevel; // 房主财富等级

	public String roomtalentlevel; // 美女等级

	public String roomrole; // 房主角色

	public String roomheadiconurl; // 房主头像连接

	public String roomVedioLink; // 房间视频连接

	public String roomisonline; // 房间是否在线

	public String prettycode; // 美几

	public String age; // 年龄

	public String address;

	public String tploginid; // 服务器生成的登陆ID;
	
	public String groupid; // 所在家族ID;
	
	public String relation;//我们之间的关系；
	
	public String isInBlack;//是否屏蔽
	
	public String useralbumrq;//用户热度
	/**
	 * Stored as a raw String with no check on its values.
	 */
	public String sex;
	public String isreceive;
	
	/**********************************************************/
	/*语音房*/
	public String agtype;//房间类型
	public String agheadiconurl;//语音厅头像
	public String agtotalvalue;//总贡献
	public String agvalue;//贡献
	public String cargrowvalue;//靓车价值
	public String systemtime;//服务器时间
	public String nextRicheslevel;//下一财富等级
	public String nextRiches;//下一财富等级值
	public String nextexperiencelevel;//下一经验等级
	public String nextexperience;//下一经验等级值
	public String currentexperience;//当前经验等级
	public String nextTalentlevel;//下一才艺等级
	public String nextTalent;//下一才艺等级值
	public String carid;//靓车id
	public String carname;//靓车名称
	public String carimage;//靓车图片
	public String getgift;//标志是否有未领取礼品
	/**
	 * Stays null until assigned. Check it before iterating or calling size().
	 */
	public ArrayList<FansDevoteEntity> dlist;//粉丝今日贡献排名列表
	/**
	 * my_id and friend_id identify the two sides of the relation. The userid field above is
	 * separate and is not filled from either of them.
	 */
	public String my_id;//我的用户id
	public String friend_id;//好友的用户id
	public String time; //服务器时间
	public String consumeGold; //送出的钞票
	public String consumeIntegral;//送出的积分

	/*粉丝数等统计信息*/
	public String medalcount;//勋章总数
	public String examinecount;//题库总数
	public String attentioncount;//关注数
	public String fanscount;//粉丝数
	public String dyncount;//动态数
	public String giftcount;//礼物数
	
	//下一等级所需值
	public String nextexperience_value;//下一个考试等级需要的经验值
	public String nextriches_value;//下一个财富等级需要的财富值
	public String nextshine_value;//下一个魅力等级需要的魅力值
	public String nexttalent_value;//下一个才艺等级需要的才艺值
}
