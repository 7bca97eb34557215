/*
 * Groups the callback contracts used by the live-room screens as nested interfaces in one holder
 * class that keeps no state. Implementers receive events from receivers, adapters, dialogs and
 * popups; for example, NetConnectivityChangeReceiver calls INetConnectivityChangeReceiver for each
 * broadcast it handles. IH5BaseCallBAck is an empty marker shared by the attention and
 * red-envelope callbacks, so one reference type can hold either. Several chat interfaces only
 * extend CollectURLNameCallBack, so one implementation can be passed wherever any of them is
 * expected. The holder itself does not link the interfaces or fix any order of calls.
 */
package com.telletro.showvideo.pushlive;

import android.content.Intent;
import android.telephony.TelephonyManager;

import com.telletro.showvideo.beauty.FURenderer;
import com.telletro.showvideo.callback.CollectURLNameCallBack;
import com.telletro.showvideo.dialog.MyAlertDialog;
import com.telletro.showvideo.http.entity.FunctionItem;
import com.telletro.showvideo.http.entity.GetDGiftListRs;
import com.telletro.showvideo.http.entity.MessageEntityRs;
import com.telletro.showvideo.http.entity.PrettyCodeRecommendtListEntity;
import com.telletro.showvideo.http.entity.RedEnvolopSign;
import com.telletro.showvideo.http.entity.SaveAccountEntity;
import com.telletro.showvideo.http.entity.UpdateVersionRs;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 直播相关的回调接口集合
 */
public class UyiLiveInterface {

	/**
	 * 刷新弹幕数据
	 */
	public interface IDanMakuChatMessage {
		/**
		 * Takes a LinkedBlockingQueue, a thread-safe FIFO, so chat strings can be added and taken
		 * from different threads without extra locking.
		 */
		public void setPublicChatMessage(LinkedBlockingQueue<String> linkedBlockingQueue);
	}

	/**
	 * 关注回调
	 */
	public interface IH5AttentionCallBack extends IH5BaseCallBAck {
		/**
		 * Takes the same MessageEntityRs type as robRedEnvelop, so both IH5BaseCallBAck subtypes
		 * deliver the same kind of payload.
		 */
		public void attentionCallBack(MessageEntityRs entity);
	}
	/**
	 *  关注回调父类
	 */
	public interface IH5BaseCallBAck {

	}
	/**
	 * 抢红包的发送消息
	 */
	public interface IH5RobRedEnvelop extends IH5BaseCallBAck {
		public void robRedEnvelop(MessageEntityRs entity);
	}
	/**
	 * 红包回调
	 */
	public interface IRedEnvelopDialog {
		// 有红包倒计时开始
		void send23message(String res, String conObj);

		// 有红包倒计时结束点击描述文字
		void sendCommodMessage(String roomJid);

		// 剔除当前的红包发送者
		void removeRedEnvbySign(String getUserID);
	}
	/**
	 * 红包
	 */
	public interface RedEnvelop {
		/**
		 * Takes a String, unlike IRedEnvelopDialog.send23message, which takes two strings.
		 */
		void send23Message(String entRedSign);

		void sendCommandText(String roomJaid);

		void showLocalRedEnvelop(String str, boolean isBeautyPop);
	}
	/**
	 * 对话框样式回调
	 */
	public interface DialogStyle {
		void dialogStyle(MyAlertDialog.Builder builder);
	}
	/**
	 * 人数改编后回调
	 */
	public interface PeopelChanged {
		/**
		 * The count arrives as a String, so an implementer that needs a number must parse it.
		 */
		void peopleNum(String num);

		// 红包返回签名的字符串
		String validateRedSigns();

		// 下线有红包的用户，剔除
		void disableRedEnvelop(ArrayList<RedEnvolopSign> disableEnSigns);
	}
	/**
	 * 红包气球状态
	 */
	public interface BallonStatus {
		/**
		 * 
		 * @param what
		 *            what:0 出红包领取界面，注销startshake;what:1，结束领取红包isEndRob:0 =
		 *            抢红包自然结束,1=距离结束时间红包倒计时结束，2=立即抢完自动结束
		 */
		void ballonStatus(int what, int isEndRob);
	}
	/**
	 * 移除设备
	 */
	public interface RemoveDevice {
		/**
		 * Receives the whole SaveAccountEntity rather than a single identifier.
		 */
		public void entityInfo(SaveAccountEntity entity);
	}
	/**
	 * 动态礼物列表回调
	 */
	public interface DyGiftListCallBack {
		public void getDyGiftList(GetDGiftListRs dyGiftLists);
	}

	/**
	 * 版本信息回调
	 */
	public interface GetVersionCallBack {
		public void getVersionInfo(UpdateVersionRs newVersionInfo);
	}
	/**
	 * 显示用户信息弹框
	 */
	public interface UserPushLiveCallBack {
		public void showUserInfoPopup(String myuserId);
	}
	/**
	 * 连麦PK方式选择
	 */
	public interface ConnMircPkStyle {
		/**
		 * The choice arrives as a plain Object, so each implementer must check or cast it to the
		 * type its caller actually sends.
		 */
		public void onSelect(Object what);
	}
	/**
	 * PK请求回调
	 */
	public interface PKCallBack {
		public void requestOfRequestPk();
	}
	/**
	 * 连麦初始化回调
	 */
	public interface ConnectionMircCallBack {
		public void initConnMirc(String pushUrl);
	}
	/**
	 * 功能项回调
	 */
	public interface AddFunctionCallBack {
		public void functionCallback(FunctionItem functionItem);
	}
	/**
	 * 动态监听
	 */
	public interface TLiveDynamicListener {
		public void deleteComment(int topicId, int commentId);
		/**
		 * Unlike deleteComment, which takes int ids, every argument here is a String, topicId
		 * included.
		 */
		public void	callback(String	style,String	topicId,String	userId,String	latitude);
	}
	/**
	 * EasyPermissions 从application获取自己定义的权限
	 */
	public interface PermissionFilter {
		/**
		 * 
		 * @return 返回业务需要的权限列表
		 */
		public String[] filter();
	}

	/**
	 * 6.0动态权限时，权限拒绝之后跳转到应用设置界面，当拒绝点击取消按钮时的回调方法，例如finishActivity
	 */
	public interface NegativeBtFromDeniedDialog {
		/**
		 * NegativeBtFromDeniedDialog and PositiveBtFromDeniedDialog share the same onAction
		 * signature but are separate types, so a caller can tell the cancel action from the
		 * confirm action by which one it was given.
		 */
		public void onAction();
	}

	/**
	 * 6.0动态权限时，权限拒绝之后跳转到应用设置界面，当拒绝点击确定按钮时的回调方法
	 */
	public interface PositiveBtFromDeniedDialog {
		public void onAction();
	}

	/**
	 * 权限被拒绝后的自定义弹框
	 */
	public interface DeniedDialog {
		public void showDialog();// 拒绝时展示业务自定义弹框，比如再次申请权限
	}

	/**
	 * 直播间使用的拦截器，当界面有自定义Dialog的展示时，该界面不能接收系统事件。
	 */
	public interface PDialogIntercepter {
		/**
		 * An implementer returns true while its own dialog is showing.
		 */
		public boolean isShowDialog();
	}
	
	/**
	 * 直播间礼物监听器
	 */
	public interface AnimalListener {
		/**
		 * 礼物入场结束
		 */
		void enterAnimmalEnd();
		
		/**
		 * 热点礼物暂停结束
		 */
		void pauseAnimalEnd();
		
		/**
		 * 礼物退场结束
		 */
		void quitAnimalEnd();
	}
	
	/**
	 * 直播间视频类
	 */
	public interface VideoPlayAreaCallBack {
		/**
		 * 视频播错误
		 */
		void videoError();
		
		/**
		 * 视频播放完成
		 */
		void videoCompletion();
	}
	
	/**
	 * 座驾听者
	 */
	public interface CarLeaveCallBack {
		void carLeave(String userid);
	}
	
	/**
	 * 左边如果主播在左边有连麦区域的情况下判断有无取消别人连麦
	 */
	public interface OnSelectedChangeListener {
		/**
		 * CallBack using at AudPublicChatAdapter from operation onItemClickListener  
		 * to connMircPop.Eg.changeCoLlayoutUnSelected &  connMircPop.hideLists()
		 * @param 
		 * position
		 */
		void selectChanged(int position,boolean state);
		
	}
	
	/**
	 * 靓号下拉列表监听
	 */
	public interface IBuyPrettyCode {
		void selectPrettyCode(PrettyCodeRecommendtListEntity entity, String amountText);
	}
	/**
	 * 下机结束隐身
	 */
	public interface IRelieveCloaking{
		public void changeStealthToOnline();
	}

	/**
	 * 监听网络变化的接口
	 */
	public interface INetConnectivityChangeReceiver {

		/**
		 * NetConnectivityChangeReceiver calls this only when connectivity changes from
		 * disconnected to connected, not on every connectivity broadcast.
		 */
		public abstract void changeNetSuccess();// 网络连接成功后的回调

		/**
		 * 监听系统来电事件
		 */
		public abstract void phoneState(TelephonyManager tm);

		/**
		 * 亮屏监听
		 */
		public abstract void actionScreenOn();

		/**
		 * 消息回复监听
		 */
		public abstract void chatRoomMessageNotice(String userId, String bodyMessage);

		/**
		 * pk结束监听
		 */
		public abstract void chatRoomDialog(String[] bodyStrs);

		/**
		 * pk结束后恢复两边界面
		 */
		public abstract void sendExitRoomPresence(Intent intent);

		/**
		 * 断开openfire socket 连接
		 */
		public abstract void systemShutOpenfire();

		/**
		 * 点对点监听
		 * 
		 * @param functionItem
		 *            对应某一功能
		 */
		public abstract void dotTodotTaskType(FunctionItem functionItem);
		/**
		 * 直播间页面结束
		 */
		public abstract void onFinishActivity();
	}

	/**
	 * 直播间右侧appadapter回调监听
	 */
	public interface IAudienceCircleAdapter {
		/**
		 * 进房间点击头像事件
		 */
		public abstract void onClickPerson(int holderPosition);
	}

	/**
	 * AudUerListPopLogic回调
	 *
	 */
	public interface IAudiencelistPopLogic extends CollectURLNameCallBack {
		/**
		 * This is the only method added on top of CollectURLNameCallBack.
		 */
		public void setAudListData(String stringValue, boolean status);// 判断当前主播是否关注
	}

	/**
	 * 公共聊天室发消息的接口
	 */
	public interface IPublicChatForExternal extends CollectURLNameCallBack {
	}

	/**
	 * 私聊消息回调
	 *
	 */
	public interface IPrivateChatForExternal extends CollectURLNameCallBack {
	}

	/**
	 * 子聊天室发消息的接口
	 */
	public interface IParentChatForExtennal extends IPublicChatForExternal, IPrivateChatForExternal {
	}

	/**
	 * LivePushActivity用到的所有方法
	 */
	public interface ILivePushActivity {
		/**
		 * 返回滤镜的句柄
		 */
		public abstract FURenderer getFURenderer();

		/**
		 * 在直播间页面发送本地的聊天消息
		 */
		public abstract void sendLocalPublicChat(String localPublicChatString);

		/**
		 * 直播间标题显示本地消息
		 */
		public abstract void sendLocalMsgToChatroom(String localMsg);

		public abstract void showBeautyPop();

		/**
		 * Takes a raw message string, separate from the two local-message methods above.
		 */
		public abstract void sendMessage(String message);

		/**
		 * 发起连麦成功，本地404，拉去子房间
		 */
		public abstract void resetMultiUserChat(String pushUrl);

		/**
		 * 保存连麦者，用于将404直接绑定到连麦者的视图上
		 */
		public abstract void setfriendconnmircPushUrl(String friendconnmircPushUrl);

		public abstract String getNickName();
		
		public abstract void performCamera();
		
		/**
		 * 加入聊天室
		 * @param joinroomContent
		 */
		public abstract	void	reJoinChatRoom(String	joinroomContent);
		
		/**
		 * 进房间修改昵称
		 */
		public abstract	void	changeMultiUserChatNickName();
		
		
		/**
		 * 是否在连麦中
		 * @return
		 */
		public abstract	boolean	isIsconnMircing();
		
		public abstract	void	fromContentFragmentflip();
		
		public abstract	void	finishConnMirc();
		
		/**
		 * Has the same signature as IRelieveCloaking.changeStealthToOnline, so a class
		 * implementing both interfaces satisfies both with a single method.
		 */
		public abstract	void	changeStealthToOnline();
	}
}
