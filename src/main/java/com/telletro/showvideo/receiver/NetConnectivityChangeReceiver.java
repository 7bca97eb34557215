/*
 * Turns system broadcasts (connectivity, phone state, screen on) and app-defined chat and PK
 * actions into calls on one INetConnectivityChangeReceiver. The constructor builds the
 * IntentFilter but does not register it, so the owner must pass getFilter() to registerReceiver.
 * onReceive keeps the connection state in isNetConnection so that only a reconnect is reported. It
 * also unpacks extras from the chat broadcasts before handing them on. The action is tested by two
 * separate if-chains, so the system actions and the chat actions are each matched on their own.
 * Since an intent has one action, at most one branch runs per chain.
 */
package com.telletro.showvideo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.telletro.showvideo.http.entity.FunctionItem;
import com.telletro.showvideo.pushlive.UyiLiveInterface;
import com.telletro.showvideo.util.CommonData;

/**
 * 监听网络变化的广播接收者
 */
public class NetConnectivityChangeReceiver extends BroadcastReceiver {

	private UyiLiveInterface.INetConnectivityChangeReceiver mCallBack;// 网络监听回调接口
	/**
	 * Starts as true, so a connected broadcast that arrives right after construction does not fire
	 * changeNetSuccess; only a disconnected broadcast followed by a connected one does.
	 */
	private boolean isNetConnection = true;
	private String lastActiveNetworkName = "networkName";
	/** 注册网络监听器的过滤器 */
	private IntentFilter filter = null;

	/**
	 * 自定义构造方法
	 * 
	 * @param callBack
	 */
	public NetConnectivityChangeReceiver(UyiLiveInterface.INetConnectivityChangeReceiver callBack) {
		// The one callback used by every branch of onReceive; only the finish branch checks it for
		// null.
		this.mCallBack = callBack;
		filter = new IntentFilter();
		// The filter is filled here, before getFilter can be called, so the owner always registers
		// the complete action set.
		registerNetChange();
	}

	/**
	 * 注册网络监听器的过滤器
	 */
	private void registerNetChange() {
		// 网络变化的广播
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		// 直播过程中触发系统来电
		filter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
		// 接收系统通话状态变化
		filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
		// 允许接收亮屏广播
		filter.addAction(Intent.ACTION_SCREEN_ON);
		// 重连成功后发出此广播
		filter.addAction("RECONECTIONSUCCESS");
		// 接受消息
		filter.addAction("BROADCASTCHATROOM");
		// 监听系统分发的消息
		filter.addAction("chatroom_message_notice");
		// 监听pk再次填充事件
		filter.addAction("chatroom_dialog");
		// 监听pk结束后，停止gif动画并退出子房间
		filter.addAction("sendexitroom_presence");
		// 监听是否断开systemactivity了 onStop 方法
		filter.addAction("keep_connect_openfire");
		// 监听直播间页面结束
		filter.addAction("msg_chatroomactivity_finish");

		/** 设置广播的优先级为最高 */
		filter.setPriority(Integer.MAX_VALUE);
		// 监听系统透传消息的功能消息（比如分享出去有金币的信息）
		filter.addAction("chatroom_by_type");

	}

	/**
	 * The filter's priority is set to Integer.MAX_VALUE, which only affects ordered broadcasts.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		/**
		 * 网络变化时的监听器
		 */
		if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
			ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			// Without the service there is nothing to query, so the stored state is left
			// unchanged.
			if (manager == null)
				return;
			NetworkInfo info = manager.getActiveNetworkInfo();
			if (info != null && info.isConnected()) {
				// Fires only on a false-to-true change. A disconnected broadcast sets the flag to
				// false; the next connected one sets it to true and calls changeNetSuccess once;
				// any further connected broadcasts do nothing.
				if (!isNetConnection && info.isConnected()) {
					isNetConnection = info.isConnected();
					mCallBack.changeNetSuccess();
				}

			} else {
				// A null active network and one that is not connected both count as offline.
				isNetConnection = false;
			}
		}
		/**
		 * 亮屏监听
		 */
		else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
			mCallBack.actionScreenOn();
		}

		/**
		 * 系统电话监听
		 */
		else if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
			
		} else if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// The implementer gets the TelephonyManager itself and reads the call state from it.
			mCallBack.phoneState(tm);
		} else if ("RECONECTIONSUCCESS".equals(intent.getAction())) {

		} else if ("keep_connect_openfire".equals(intent.getAction())) {
			mCallBack.systemShutOpenfire();// 切断openfire socket 连接
		}
		/**
		 * 聊天信息监听
		 */
		if ("BROADCASTCHATROOM".equals(intent.getAction())) {
			
		} else if ("chatroom_message_notice".equals(intent.getAction())) {// 消息回复监听
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				// A non-empty chatroom_type wins; if it is empty, the message is routed by getTo
				// instead, and if both are empty no callback runs.
				String chatroomid = bundle.getString("chatroom_type");// 如果是大的聊天室是为null
				String	privateMessagePoint	=	bundle.getString("body");
				// Defaults to an empty string, so a bundle without getTo leads to no call unless
				// chatroom_type is set.
				String	getToStr	=	"";
				if(bundle.containsKey("getTo")){
					getToStr	=	bundle.getString("getTo");
				}
				if(!TextUtils.isEmpty(chatroomid)){
					mCallBack.chatRoomMessageNotice(chatroomid, privateMessagePoint);
				}else if(!TextUtils.isEmpty(getToStr)){
					mCallBack.chatRoomMessageNotice(getToStr, privateMessagePoint);
				}
				
			}

		}else if ("chatroom_by_type".equals(intent.getAction())) {
			// 监听系统透传消息的功能消息（比如分享出去有金币的信息）
			Bundle	extras	=	intent.getExtras();
			String	body	=	extras.getString("body");
			if(!TextUtils.isEmpty(body)){
				// The body is decoded by CommonData.getUidFromBase64 and then parsed as JSON into
				// a FunctionItem before it is dispatched.
				String	decodeStr	=	CommonData.getUidFromBase64(body);
				FunctionItem	functionTask	=	new	Gson().fromJson(decodeStr, FunctionItem.class);
				mCallBack.dotTodotTaskType(functionTask);
			}
		} else if ("sendexitroom_presence".equals(intent.getAction())) {// pk结束时停止GIF动画并退出子房间
			mCallBack.sendExitRoomPresence(intent);
		} else if ("chatroom_dialog".equals(intent.getAction())) {// pk再次填充
			 String chatroomDialogBody	= intent.getExtras().getString("body");
			 if(!TextUtils.isEmpty(chatroomDialogBody)){
				 // A limit of -1 keeps trailing empty fields: "a@useridb@userid" gives ["a", "b",
				 // ""] rather than ["a", "b"].
				 String[] chatroomDialogBodies	=	chatroomDialogBody.split("@userid", -1);
				 mCallBack.chatRoomDialog(chatroomDialogBodies);
			 }
		}else	if("msg_chatroomactivity_finish".equals(intent.getAction())){
			// Because of this null check, the broadcast is ignored when the receiver was built
			// with a null callback.
			if(mCallBack !=	null){
				mCallBack.onFinishActivity();
			}
			
		}

	}

	/** 返回注册的过滤器 */
	public IntentFilter getFilter() {
		return filter;
	}

	/**
	 * 返回是否有网
	 * 
	 * @return
	 */
	public boolean getIsNetConnection() {
		// Reflects only the last connectivity broadcast handled and stays true until a
		// disconnected one arrives.
		return isNetConnection;
	}
	
}
