/*
 * Carries a user's profile, room, team, family and level data as public String fields, plus a few
 * nested objects and lists, and lets an instance cross Android component boundaries as a
 * Parcelable. writeToParcel writes 107 of the String fields one after another, and
 * CREATOR.createFromParcel reads them back in exactly the same order into a new instance, so the
 * two sequences together form one positional format. Fields outside that sequence are not carried:
 * after unparceling they are null, except list, which starts as a new empty list. Nothing here
 * parses or validates values, so numbers, flags and levels all stay as text.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/*用户登录成功后，获得的用户信息*/
public class UserInfoRsEntity implements Parcelable {
	
	/**
	 * Never written to or read from a Parcel, so every instance, including one built by
	 * createFromParcel, starts with its own new empty list.
	 */
	public ArrayList<UserInfoRsEntity>list = new ArrayList<UserInfoRsEntity>();


	/**
	 * First value in the parcel sequence; the declaration order of fields does not define the
	 * parcel order, writeToParcel and createFromParcel do.
	 */
	public String roomimage;				/*房间背景图url*/
	public String userpopular;				/*用户人气*/
	public String productid;                /*用户的皮肤ID  10（默认皮肤，每次修改完本地缓存中添加此字段）20（酷，用户达到某等级后自动拥有）30（改变用户头像框样式）40（聊天气泡）*/
	public String roomid;					/*用户的房间ID，如果没有开通房间，返回空*/
	public String roomVedioLink;			/*ios和android端配置,接受音视频流*/
	public String roomisonline;             /*房间在线状态，默认：OFF（下播） ON（上线）*/
	public String userid;					/*用户ID*/
	public String username;					/*用户昵称*/
	public String talentlevel;				/*魅力等级*/
	public String richeslevel;				/*财富等级*/
	public String role;						/*管理员为：M，房管为：MM， 普通用户为：N*/
	public String headiconurl;				/*用户头像*/
	public String useralbumrq;				/*首页封面随机显示照片地址*/
	public String sex;						/*性别*/
	public String age;						/*年龄*/
	public String address;					/*地区*/
	public String getgift;                  /*当日是否领取礼物 ON表示已领取*/
	public String myfriend;                 /*是否已经关注，非好友 N；好友 Y；粉丝 F*/
	public String myGold;                   /*我的赛车手金币数量*/
	public String myIntegral;               /*我的赛车手积分数量*/
	public String myGameBean;				/*我的赛车豆*/
	public String isbangemail;				/*是否绑定了邮箱 ，Y代表绑定*/
	/**
	 * stealthname and isonstealth are outside the parcel sequence, so a copy received through
	 * CREATOR has both null whatever the sender held.
	 */
	public String stealthname;				/*神隐名字 默认：神隐*/
	public String isonstealth;
	public String oldphone;                 /*解绑定前的手机号*/
	public String consumeGold;  			/*消费赛车手金币*/
	public String consumeIntegral;  		/*消费赛车手积分*/
	public String nextTalentlevel;			/*魅力*/
	public String nextRicheslevel;			/*财富*/
	public String nextTalent;				/*距离下一等级魅力(参考值)*/
	public String nextRiches;				/*距离下一/财富(参考值)*/
	public String richlever;                /*财富等级*/
	public String attentioncount;			/*我关注的数量*/
	public String fanscount;				/*我的粉丝数量*/
	public String groupid;					/*团队id*/
	public String aglevel;					/*团队等级*/
	public String agname;					/*团队名字*/
	public String agvalue;					/*团队人气值*/
	public String examinecount;             /*待审核数*/
	public String mypositon;                /*我的团队职位  劲旅（VIP）、精锐（V1）、精英（V2）、禁旅（管理员）、盟主（团长） */
	public String mypositonname;            /*劲旅（VIP）、精锐（V1）、精英（V2）、禁旅（管理员）、盟主（团长） */
	public String isreceive;                /*是否显示有未处理团队申请：Y表示显示；N表示隐藏*/
	public String agtype;
	public String rankmark;
	public String totalvalue;                /*距离下一级需要的团队人气值*/
	public String carname;                   /*战车名*/
	public String cargrowvalue;              /*战车升级值*/
	public String carimage;                  /*战车图片*/
	public String carid;
	public String agofficercount;
	public String agmembercount;
	public String agcount;
	public String agdes;
	public String friendid;
	public String friendurl;
	public String rankingdes;                /*首页排行说明*/
	public String medalmark;                 /*数字代表勋章个数，0无勋章*/
	public String nexttalent_value;
	public String nextriches_value;
	public String nextexperience_value;
	public String prettycode;
	public String challdes;
	public String roomname;
	public String roomricheslevel;
	public String roomtalentlevel;
	public String roomheadiconurl;
	public String roomrole;
	public String ischeckbday;               /*是否开启生日验证， Y 开启，N 关闭*/
	public String randombday;
	/**
	 * nextexperience and nextexperiencelevel are not parceled either and come back null after a
	 * round trip, while nextexperience_value is carried.
	 */
	public String nextexperience;
	public String nextexperiencelevel;                    /*下一级经验等级*/
	public String isFCharge;                 /*是否开启充值 如果是隐藏显示飞机图标，Y 开启，N 关闭*/
	public String FCharge_url;
	public String shinelevel;
	public String agvaluelevel;
	public String tlevelratio;
	public String rlevelratio;
	public String elevelratio;
	public String pagratio;
	public String pagupneed;
	public String shineleveldes;
	public String allmedalmark;
	public String bhiconurl;
	/**
	 * agshortname and agheadiconurl are skipped by both writeToParcel and createFromParcel, so
	 * only the instance that set them sees their values.
	 */
	public String agshortname;
	public String agheadiconurl;
	public String logintype;
	public String isgetBirWeal;
	public String nextshine_value;
	public String shinelevelratio;
	public String medalcount;
	public String giftcount;
	/**
	 * currentexperience and experiencelevel are not parceled, so an instance rebuilt from a Parcel
	 * has both null.
	 */
	public String currentexperience;                   /*当前经验*/
	public String experiencelevel;                    /*当前经验等级*/
	public String rlevelurl;                       /*财富等级图标*/
	public String tlevelurl;                       /*魅力等级图标*/
	public String elevelurl;                       /*体验等级图标*/
	public String slevelurl;                       /*豪号等级图标*/
	public String plevelurl;                       /*等级等级图标*/
	/**
	 * taskkey and richkey are nested objects that the Parcel code never writes, so they are null
	 * in any copy built by createFromParcel.
	 */
	public TaskKeyEntity taskkey;
	public RichKeyEntity richkey;
	public String ischecksex;
	public String rankingNo;				/*牛人列表在排行榜排名 12代表12名以外*/
	public String isindiana;
	/**
	 * agtotalvalue is not in the parcel sequence and comes back null, unlike agvalue and
	 * totalvalue, which are carried.
	 */
	public String agtotalvalue;				/*团人气值*/
	public String isattention;				/*是否为关注房主 ,默认ON为关注*/
	public String roomtype;					/*默认值VIP ,代表此房间是收费房间*/
	public String servermark;				/*Y代表数据庄忻队*/
	public String precorddes;				/*出全名声（pk提醒）*/
	public String dyncount;					/*动态数量*/
	public String leveltype;
	/**
	 * Has no initializer and is not parceled, so it is null until assigned and null again after
	 * unparceling.
	 */
	public ArrayList<FansDevoteEntity> dlist;
	
	public String sociatyid;                /*家族id,没有家族返回空*/
	public String sociatyshortname;         /*家族名*/
	public String sociatyvaluelevel;
	public String sociatylevel;             /*家族等级*/
	public String unpscheck;                /*创建家族免费权限 N关闭（有费用） Y开启（无费用）*/
	public String sociatylevelurl;          /*家族等级图标*/
	public String sociatyheadiconurl;       /*家族头像*/
	public String sociatyname;              /*家族名字*/


	 /** Parcelable的固定套写，必须加**/

	    public static final Parcelable.Creator<UserInfoRsEntity> CREATOR = new Parcelable.Creator<UserInfoRsEntity>() {
	        // Reads the fields back in the exact order writeToParcel wrote them; the Parcel stores
	        // no names, so each readString takes whatever string comes next.
	        @Override
	        public UserInfoRsEntity createFromParcel(Parcel source) {
	        	// Starts from a default instance, so every field not read below keeps its initial
	        	// value: null, or a new empty list for list.
	        	UserInfoRsEntity p = new UserInfoRsEntity();

				// Example of why order matters: if a writeString were added right after
				// isbangemail on the writing side only, oldphone here would get that new value,
				// consumeGold would get oldphone's, and every later field would shift by one.
				p.roomimage = source.readString();
            	p.userpopular = source.readString();
            	p.productid = source.readString();
            	p.roomid = source.readString();
            	p.roomVedioLink = source.readString();
            	p.roomisonline = source.readString();
            	p.userid = source.readString();
            	p.username = source.readString();
            	p.talentlevel = source.readString();
            	p.richeslevel = source.readString();
            	p.role = source.readString();
            	p.headiconurl = source.readString();
            	p.useralbumrq = source.readString();
            	p.sex = source.readString();
            	p.age = source.readString();
            	p.address = source.readString();
            	p.getgift = source.readString();
            	p.myfriend = source.readString();
            	p.myGold = source.readString();
            	p.myIntegral = source.readString();
            	p.myGameBean = source.readString();
            	p.isbangemail = source.readString();
            	// oldphone follows isbangemail directly because stealthname and isonstealth are
            	// skipped at the same spot in writeToParcel.
            	p.oldphone = source.readString();
            	p.consumeGold = source.readString();
            	p.consumeIntegral = source.readString();
            	p.nextTalentlevel = source.readString();
            	p.nextRicheslevel = source.readString();
            	p.nextTalent = source.readString();
            	p.nextRiches = source.readString();
            	p.richlever = source.readString();
            	p.attentioncount = source.readString();
            	p.fanscount = source.readString();
            	p.groupid = source.readString();
            	p.aglevel = source.readString();
            	p.agname = source.readString();
            	p.agvalue = source.readString();
            	p.examinecount = source.readString();
            	p.mypositon = source.readString();
            	p.mypositonname = source.readString();
            	p.isreceive = source.readString();
            	p.agtype = source.readString();
            	p.rankmark = source.readString();
            	p.totalvalue = source.readString();
            	p.carname = source.readString();
            	p.cargrowvalue = source.readString();
            	p.carimage = source.readString();
            	p.carid = source.readString();
            	p.agofficercount = source.readString();
            	p.agmembercount = source.readString();
            	p.agcount = source.readString();
            	p.agdes = source.readString();
            	p.friendid = source.readString();
            	p.friendurl = source.readString();
            	p.rankingdes = source.readString();
            	p.medalmark = source.readString();
            	p.nexttalent_value = source.readString();
            	p.nextriches_value = source.readString();
            	p.nextexperience_value = source.readString();
            	p.prettycode = source.readString();
            	p.challdes = source.readString();
            	p.roomname = source.readString();
            	p.roomricheslevel = source.readString();
            	p.roomtalentlevel = source.readString();
            	p.roomheadiconurl = source.readString();
            	p.roomrole = source.readString();
            	p.ischeckbday = source.readString();
            	p.randombday = source.readString();
            	// isFCharge follows randombday directly; nextexperience and nextexperiencelevel
            	// sit between them in the field list but are skipped on both sides.
            	p.isFCharge = source.readString();
            	p.FCharge_url = source.readString();
            	p.shinelevel = source.readString();
            	p.agvaluelevel = source.readString();
            	p.tlevelratio = source.readString();
            	p.rlevelratio = source.readString();
            	p.elevelratio = source.readString();
            	p.pagratio = source.readString();
            	p.pagupneed = source.readString();
            	p.shineleveldes = source.readString();
            	p.allmedalmark = source.readString();
            	p.bhiconurl = source.readString();
            	// logintype follows bhiconurl; agshortname and agheadiconurl are skipped here and
            	// in writeToParcel alike.
            	p.logintype = source.readString();
            	p.isgetBirWeal = source.readString();
            	p.nextshine_value = source.readString();
            	p.shinelevelratio = source.readString();
            	p.medalcount = source.readString();
            	p.giftcount = source.readString();
            	// rlevelurl follows giftcount; currentexperience and experiencelevel are not read.
            	p.rlevelurl = source.readString();
            	p.tlevelurl = source.readString();
            	p.elevelurl = source.readString();
            	p.slevelurl = source.readString();
            	p.plevelurl = source.readString();
            	p.ischecksex = source.readString();
            	p.rankingNo = source.readString();
            	p.isindiana = source.readString();
            	// isattention follows isindiana; agtotalvalue is skipped on both sides.
            	p.isattention = source.readString();
            	p.roomtype = source.readString();
            	p.servermark = source.readString();
            	p.precorddes = source.readString();
            	p.dyncount = source.readString();
            	p.leveltype = source.readString();
            	p.sociatyid = source.readString();
            	p.sociatyshortname = source.readString();
            	p.sociatyvaluelevel = source.readString();
            	p.sociatylevel = source.readString();
            	p.unpscheck = source.readString();
            	p.sociatylevelurl = source.readString();
            	p.sociatyheadiconurl = source.readString();
            	// Last value in the sequence; anything appended to writeToParcel needs a matching
            	// read after this line.
            	p.sociatyname = source.readString();
                
            // A field written as null is read back as null, since Parcel.writeString and
            // readString carry null through.
            return p;
	        }

	        // Returns an array of the requested size filled with nulls, which Parcel uses when
	        // reading arrays of this type.
	        @Override
	        public UserInfoRsEntity[] newArray(int size) {
	            return new UserInfoRsEntity[size];
	        }
	    };

	 

	    @Override
	    public int describeContents() {
	        // Zero because only strings are written; no file descriptors go into the Parcel.
	        return 0;
	    }

	    /**
	     * Writes the fields in a fixed order that createFromParcel mirrors line for line; flags is
	     * not used, and the nested objects and lists are not written.
	     */
	    @Override
	    public void writeToParcel(Parcel dest, int flags) {
	    	dest.writeString(roomimage);
	    	dest.writeString(userpopular);
	    	dest.writeString(productid);
	    	dest.writeString(roomid);
	    	dest.writeString(roomVedioLink);
	    	dest.writeString(roomisonline);
	    	dest.writeString(userid);
	    	dest.writeString(username);
	    	dest.writeString(talentlevel);
	    	dest.writeString(richeslevel);
	    	dest.writeString(role);
	    	dest.writeString(headiconurl);
	    	dest.writeString(useralbumrq);
	    	dest.writeString(sex);
	    	dest.writeString(age);
	    	dest.writeString(address);
	    	dest.writeString(getgift);
	    	dest.writeString(myfriend);
	    	dest.writeString(myGold);
	    	dest.writeString(myIntegral);
	    	dest.writeString(myGameBean);
	    	dest.writeString(isbangemail);
	    	dest.writeString(oldphone);
	    	dest.writeString(consumeGold);
	    	dest.writeString(consumeIntegral);
	    	dest.writeString(nextTalentlevel);
	    	dest.writeString(nextRicheslevel);
	    	dest.writeString(nextTalent);
	    	dest.writeString(nextRiches);
	    	dest.writeString(richlever);
	    	dest.writeString(attentioncount);
	    	dest.writeString(fanscount);
	    	dest.writeString(groupid);
	    	dest.writeString(aglevel);
	    	dest.writeString(agname);
	    	dest.writeString(agvalue);
	    	dest.writeString(examinecount);
	    	dest.writeString(mypositon);
	    	dest.writeString(mypositonname);
	    	dest.writeString(isreceive);
	    	dest.writeString(agtype);
	    	dest.writeString(rankmark);
	    	dest.writeString(totalvalue);
	    	dest.writeString(carname);
	    	dest.writeString(cargrowvalue);
	    	dest.writeString(carimage);
	    	dest.writeString(carid);
	    	dest.writeString(agofficercount);
	    	dest.writeString(agmembercount);
	    	dest.writeString(agcount);
	    	dest.writeString(agdes);
	    	dest.writeString(friendid);
	    	dest.writeString(friendurl);
	    	dest.writeString(rankingdes);
	    	dest.writeString(medalmark);
	    	dest.writeString(nexttalent_value);
	    	dest.writeString(nextriches_value);
	    	dest.writeString(nextexperience_value);
	    	dest.writeString(prettycode);
	    	dest.writeString(challdes);
	    	dest.writeString(roomname);
	    	dest.writeString(roomricheslevel);
	    	dest.writeString(roomtalentlevel);
	    	dest.writeString(roomheadiconurl);
	    	dest.writeString(roomrole);
	    	dest.writeString(ischeckbday);
	    	dest.writeString(randombday);
	    	dest.writeString(isFCharge);
	    	dest.writeString(FCharge_url);
	    	dest.writeString(shinelevel);
	    	dest.writeString(agvaluelevel);
	    	dest.writeString(tlevelratio);
	    	dest.writeString(rlevelratio);
	    	dest.writeString(elevelratio);
	    	dest.writeString(pagratio);
	    	dest.writeString(pagupneed);
	    	dest.writeString(shineleveldes);
	    	dest.writeString(allmedalmark);
	    	dest.writeString(bhiconurl);
	    	dest.writeString(logintype);
	    	dest.writeString(isgetBirWeal);
	    	dest.writeString(nextshine_value);
	    	dest.writeString(shinelevelratio);
	    	dest.writeString(medalcount);
	    	dest.writeString(giftcount);
	    	dest.writeString(rlevelurl);
	    	dest.writeString(tlevelurl);
	    	dest.writeString(elevelurl);
	    	dest.writeString(slevelurl);
	    	dest.writeString(plevelurl);
	    	dest.writeString(ischecksex);
	    	dest.writeString(rankingNo);
	    	dest.writeString(isindiana);
	    	dest.writeString(isattention);
	    	dest.writeString(roomtype);
	    	dest.writeString(servermark);
	    	dest.writeString(precorddes);
	    	dest.writeString(dyncount);
	    	dest.writeString(leveltype);
	    	dest.writeString(sociatyid);
	    	dest.writeString(sociatyshortname);
	    	dest.writeString(sociatyvaluelevel);
	    	dest.writeString(sociatylevel);
	    	dest.writeString(unpscheck);
	    	dest.writeString(sociatylevelurl);
	    	dest.writeString(sociatyheadiconurl);
	    	// Pairs with the sociatyname read at the end of createFromParcel.
	    	dest.writeString(sociatyname);
	    	
	    }

}
