/*
 * Keeps one shared group chat room alive for the logged-in user, saves what arrives in it and
 * records messages that could not be sent. onResum must run first, because the other methods read
 * the activity and login record it stores, and it reloads the unsent list in the background.
 * createAGChatRoom compares the login's group id and user id with those of the last join, then
 * keeps, rejoins, leaves or creates the room. createMultiUserChat logs in if needed, waits for the
 * relogin, joins and attaches the listener. Each incoming packet is parsed in its own AsyncTask,
 * matched by time against the unsent list, then saved or updated and broadcast, while sendMessage
 * either sends or records the message as failed and rejoins.
 */
package com.telletro.showvideo.function.logic;

import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.telletro.showvide.db.entity.AGChatrecordEntity;
import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.service.AGChatrecordService;
import com.telletro.showvide.db.service.LoginService;
import com.telletro.showvide.db.util.DB_CommonData;
import com.telletro.showvideo.activity.MainMessageActivity;
import com.telletro.showvideo.activity.MyApplicationProxy;
import com.telletro.showvideo.activity.UyiAGChattingActivity;
import com.telletro.showvideo.activity.UyiBaseActivity;
import com.telletro.showvideo.dialog.MyDialog;
import com.telletro.showvideo.util.CommonData;
import com.telletro.showvideo.xmpp.core.XmppManager;
import com.telletro.showvideo.xmpp.service.ChatMessageService;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公会消息监听者
 */
public class AgChatRoomListenerLogic {

	private AGChatrecordService mAGChatrecordService;
	/**
	 * Replaced as a whole by the onResum thread, appended to by sendMessageFail and scanned by
	 * time in the incoming-message task; all three may run on different threads.
	 */
	private List<AGChatrecordEntity> mAGChatingMessageFail;						//发送失败的公会消息
	private UyiBaseActivity mActivity;
	private LoginEntity mLoginEntity;
	/**
	 * mGroupId and userid record which group and user the current room was joined for;
	 * createAGChatRoom compares them with the login record, and leaveChatroom nulls them.
	 */
	private String mGroupId,userid,mMyNickName;
	private MultiUserChat mAGMultiUserChat;
	private static AgChatRoomListenerLogic instatnt;

	/**
	 * Creates the shared instance on the first call and returns that same object afterwards; the
	 * public constructor can still make separate instances.
	 */
	public static AgChatRoomListenerLogic getInstant(){
		if(instatnt == null){
			instatnt = new AgChatRoomListenerLogic();
			return instatnt;
		}else{
			return instatnt;
		}
	}
	
	public AgChatRoomListenerLogic(){
		mAGChatrecordService = new AGChatrecordService();
		mAGChatingMessageFail = new ArrayList<AGChatrecordEntity>();
	}

	/**
	 * 获取用户登录信息，并获取发送失败的群消息
	 * @param activity
	 * @return
	 */
	public AgChatRoomListenerLogic onResum(UyiBaseActivity activity){
		mActivity = activity;
		// Read on the calling thread before the worker starts, so the thread filters the unsent
		// list with this activity's login.
		mLoginEntity = DB_CommonData.getLoginInfo(mActivity);								//获取用户登录信息
		new Thread(){
			public void run() {
				try {
					if(mLoginEntity!=null){
						String groupid = "";
						// When leveltype is "2" the group id comes from sociatyid, otherwise from
						// groupid; every method here that needs a group id uses this same rule.
						if("2".equals(mLoginEntity.leveltype)){
							groupid = mLoginEntity.sociatyid;
						}else{
							groupid = mLoginEntity.groupid;
						}

						if(!TextUtils.isEmpty(groupid)){
							mAGChatingMessageFail.clear();
							// The field is pointed at the service's new list, so the clear above
							// only empties the old list, which a caller may still hold from
							// getAGChatingMessageFail.
							mAGChatingMessageFail = mAGChatrecordService.getSendFailMessagelist(groupid);
						}
					}
				} catch (Exception e) {
				}   
			};
		}.start();

		// Returns at once for chaining; the unsent list may still be loading.
		return this;
	}

	/**
	 * 创建群、群监听器
	 */
	public void createAGChatRoom(){
		if(mLoginEntity!=null){
			String groupid = "";
			if("2".equals(mLoginEntity.leveltype)){
				groupid = mLoginEntity.sociatyid;
			}else{
				groupid = mLoginEntity.groupid;
			}

			// An empty group id means the user has no group, so any room is left and dropped and
			// nothing new is joined.
			if(TextUtils.isEmpty(groupid)) {
				if (mAGMultiUserChat != null) {
					try {
						mAGMultiUserChat.removeMessageListener(mChatroomMessageListener);
						mAGMultiUserChat.leave();
						mAGMultiUserChat = null;
					} catch (Exception e) {
					}
				}
			}else{
				if (mAGMultiUserChat != null) {
					try {
						// Same group and same user: the room is kept and is only rejoined when the
						// connection is gone or not authenticated.
						if(mGroupId.equals(groupid)&& userid.equals(mLoginEntity.userid)){           //当依然是之前那个用户登录，并且加入的是曾经加入过的公会
							XMPPConnection conn = XmppManager.getInstance().getConnection();
							if(conn==null || !conn.isAuthenticated()){                              //发现自己已经断开,那么从新连接
								reJoinChatRoom();
							}
						}else{                                                                      //发现已经退出公会，并不登录了。或者其他情况
							mAGMultiUserChat.removeMessageListener(mChatroomMessageListener);
							mAGMultiUserChat.leave();
							mAGMultiUserChat = null;
							// Group or user changed: the old room is left and its listener removed
							// before a new room is joined.
							createMultiUserChat(false);                                           //创建群
						}
					} catch (Exception e) {
					}
				}else{
					createMultiUserChat(false);
				}
			}
		}
	}

	/**
	 * 创建群
	 */
	public void createMultiUserChat(final boolean isReLogin){
		new Thread(){
			@Override
			public void run() {
				try {
					XMPPConnection conn = null;
					if(mLoginEntity!=null) {
						conn = XmppManager.getInstance().getConnection();
						// Without an authenticated connection the old connection is stopped and a
						// fresh login is sent with the stored user id and password.
						if(conn==null || (conn!=null&&!conn.isAuthenticated())){
							ChatMessageService.getInstance().stopConnection();
							RqLogic.getInstance().sendLogin(MyApplicationProxy.getInstance().getApplication(), mLoginEntity.userid, mLoginEntity.password);
						}
						// Username, user id, position name and icon URL, each followed by
						// "@userid", the same order in which the message parser reads the fields.
						mMyNickName = mLoginEntity.username + "@userid" + mLoginEntity.userid + "@userid" + mLoginEntity.mypositonname + "@userid" + mLoginEntity.headiconurl + "@userid";
					}
					// Polls once a second while a relogin is running, so the join below waits
					// until that login has finished.
					while (ChatMessageService.isRunReLoginConnection) {                                     //判断是否正在登录
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					// A relogin above replaces the connection, so it is read again.
					if(mLoginEntity!=null) conn = XmppManager.getInstance().getConnection();
					// Joins only over an authenticated connection; otherwise this thread ends and
					// the room fields keep their earlier values.
					if(conn!=null&&conn.isAuthenticated()){
						if ("2".equals(mLoginEntity.leveltype)) {
							mGroupId = mLoginEntity.sociatyid;
						} else {
							mGroupId = mLoginEntity.groupid;
						}
						userid = mLoginEntity.userid;
						mAGMultiUserChat = XmppManager.getInstance().getUserChat(mGroupId, getXmppName());
						if (mAGMultiUserChat != null) {
							// The listener is added only when the join succeeded, so a room that
							// failed to join delivers nothing here.
							if(mAGMultiUserChat.isJoined()){
								mAGMultiUserChat.addMessageListener(mChatroomMessageListener);
							}
						}
					}
				} catch (XMPPException e) {
				}
			}
		}.start();
	}

	private String getXmppName(){
		// The same four fields as the nickname, then "0", then a random part from
		// CommonData.createRandom, so repeated joins by one user get different names.
		return mLoginEntity.username + "@userid"+ mLoginEntity.userid + "@userid" + mLoginEntity.mypositonname + "@userid" + mLoginEntity.headiconurl + "@userid" + "0@userid" + CommonData.createRandom(false, 7);
	}
	/**
	 * 公会消息监听处理
	 */
	PacketListener mChatroomMessageListener = new PacketListener() {
		@Override
		public void processPacket(final Packet packet) {
			handlerAGChatMessage(packet);
		}
	};
	//处理公会消息
	private synchronized void handlerAGChatMessage(Packet packet){
		// Each packet starts its own AsyncTask; synchronized serializes only the starting of
		// tasks, not their work.
		new HandlerAGChatMessage().execute(packet);
	}

	/**
	 * 是否是需要删除的数据
	 * @param msg
	 * @param agcontent
	 * @return
	 */
	private boolean deleteOutMessage(Message msg, String agcontent){
		// Returns true when the message should be saved. A live message of type "3" returns false;
		// if it names the current user while the group chat screen is not in front, the group's
		// records are deleted, the group id and short name are cleared and stored, and a toast
		// shows its content. Content that is not valid JSON stays savable.
		boolean isSave = true;
		try{
			JSONObject jsonObject = new JSONObject(agcontent);
			String type = "";
			if(jsonObject.has("type")){
				type = jsonObject.getString("type");
			}
			if("3".equals(type)){
				// Delayed history copies of type "3" skip this branch and are saved like ordinary
				// messages.
				if(!msg.toXML().contains("urn:xmpp:delay")){                          									//历史消息固定帶xmlns="urn:xmpp:delay"
					String mUserId = "",mContent = "";
					if(jsonObject.has("userid")){
						mUserId = jsonObject.getString("userid");
					}
					if(jsonObject.has("content")){
						mContent = jsonObject.getString("content");
					}
					if(!TextUtils.isEmpty(mUserId)&&mLoginEntity!=null&& !TextUtils.isEmpty(mLoginEntity.userid)&&mUserId.equals(mLoginEntity.userid) && !mActivity.isForegroundRuning(mActivity, UyiAGChattingActivity.class.getName())){
						if("2".equals(mLoginEntity.leveltype)){
							mAGChatrecordService.deleteGroupChatRecord(mLoginEntity.sociatyid);
							mLoginEntity.sociatyid = "";
							mLoginEntity.sociatyshortname = "";
						}else{
							mAGChatrecordService.deleteGroupChatRecord(mLoginEntity.groupid);
							mLoginEntity.groupid = "";
							mLoginEntity.agshortname = "";
						}
						new LoginService().updateLoginInfo(mLoginEntity);
						new MyDialog().getToast(mActivity, mContent);
						//刷新消息首页界面
						MainMessageActivity.mCallback.commonCallback(true, null, null);
					}
					// Live type "3" messages are never saved, whoever they name.
					isSave = false;
				}
			}
		}catch(JSONException e){
			e.printStackTrace();
		}
		return isSave;
	}

	/**
	 * 分装一下解析聊天内容体的方法
	 */
	class HandlerAGChatMessage extends AsyncTask<Object, Void, AGChatrecordEntity>{

		@Override
		protected AGChatrecordEntity doInBackground(Object... params) {
			AGChatrecordEntity entity = null;
			Message mMessage = (Message)params[0];
			String mChatBody = mMessage.getBody();
			if (!TextUtils.isEmpty(mChatBody)) {
				// The -1 limit keeps empty trailing fields. For example,
				// "n@userid7@useridp@useridh@userid{}@useridhi@userid123" gives seven parts: name,
				// user id, position, icon, agcontent, chat text and time. Fewer than six parts
				// leave the entity null, so nothing is saved or broadcast.
				String[] mChatBodys = mChatBody.split("@userid", -1);
				if (mChatBodys != null && mChatBodys.length > 5) {
					entity = new AGChatrecordEntity();
					if ("2".equals(mLoginEntity.leveltype)) {
						entity.groupid = mLoginEntity.sociatyid;
					} else {
						entity.groupid = mLoginEntity.groupid;
					}
					entity.username = mChatBodys[0];
					entity.userid = mChatBodys[1];
					entity.positonname = mChatBodys[2];
					entity.headiconurl = mChatBodys[3];
					entity.agcontent = mChatBodys[4];
					entity.chatrecord = mChatBodys[5];
					try {
						// Without a seventh part the index error is caught and the time stays
						// empty, so the current time in milliseconds is used below.
						entity.time = mChatBodys[6];
					} catch (Exception e) {
					}

					if (TextUtils.isEmpty(entity.time)) {
						entity.time = System.currentTimeMillis() + "";
					}

					// Marked read only when the group chat screen is in the foreground.
					if (mActivity != null && mActivity.isForegroundRuning(mActivity, UyiAGChattingActivity.class.getName())) {
						entity.read = "1";
					} else {
						entity.read = "0";
					}

					entity.issucess = "1";
					entity.systemtime = System.currentTimeMillis() + "";
				}
			}
			if(entity!=null){
				try{
					boolean isReSend = false;
					// Time is the key tying an echoed message to an earlier failed send: on a
					// match the stored row's state is updated by time instead of saving a new row.
					// The loop does not stop at a match and does not remove the entry from the
					// list.
					for(AGChatrecordEntity failmesage : mAGChatingMessageFail){
						if(!TextUtils.isEmpty(failmesage.time)){
							if(failmesage.time.equals(entity.time)){
								isReSend = true;
								mAGChatrecordService.updataChatingStateBytime(entity.time, "1", "1");         //更新重新发送的公会消息状态
							}
						}
					}
					if(!isReSend){
						if(deleteOutMessage(mMessage, entity.agcontent)){
							mAGChatrecordService.save(entity);                                  	 //保存收到的公会消息
						}
					}

					// Broadcast even when the message was not saved, for example a live type "3"
					// message.
					Intent broadcastintent = new Intent("chatmessagecontent");
					broadcastintent.putExtra("chatmessagecontent", entity);
					mActivity.sendBroadcast(broadcastintent);

					//刷新消息首页
					MainMessageActivity.mCallback.commonCallback(true, "1", null);
				}catch(Exception e){
				}
			}
			return entity;
		}

		@Override
		protected void onPostExecute(AGChatrecordEntity entity) {
			super.onPostExecute(entity);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
	}

	/**
	 * 重新加入公会房间
	 */
	public synchronized void reJoinChatRoom(){
		// Leave errors are ignored; the field is replaced only when the new join in
		// createMultiUserChat succeeds.
		if (mAGMultiUserChat != null) {
			try {
				mAGMultiUserChat.removeMessageListener(mChatroomMessageListener);
				mAGMultiUserChat.leave();
			} catch (Exception e1) {
			}
		}
		createMultiUserChat(false);
	}

	/**
	 * 是否已经创建了聊天房间
	 * @return
	 */
	public boolean hasCreateChatRoom(){
		if(mAGMultiUserChat!=null){
			return true;
		}
		return false;
	}

	/**
	 * 获取我在公会中的昵称
	 * @return
	 */
	public String getmMyNickNameInAgGroup(){
		return mMyNickName;
	}

	/**
	 * 发送公会消息
	 * @param message
	 * @throws XMPPException
	 */
	public void sendMessage(String message) throws XMPPException {
		XMPPConnection conn = XmppManager.getInstance().getConnection();
		// A send is refused when the connection is missing or not authenticated, or when the room
		// is missing or not joined; the text is then kept as a failed message and the room is
		// rejoined.
		if(conn==null || (conn!=null&&!conn.isAuthenticated()) || mAGMultiUserChat==null || !mAGMultiUserChat.isJoined() ){                        //当房间的链接断了；或者当前登录已断开。不能执行发送消息的操作
			sendMessageFail(message);
			reJoinChatRoom();
		}else{
			// Adds the room listener again only when the connection does not already hold it.
			if(!conn.ContatinListener(mChatroomMessageListener)){
				mAGMultiUserChat.addMessageListener(mChatroomMessageListener);
			}
			mAGMultiUserChat.sendMessage(message);
		}
	}


	/**
	 * 保存发送失败的消息
	 * @param msgContent
	 */
	public void sendMessageFail(String msgContent){
		try {
			if (!TextUtils.isEmpty(msgContent)) {
				boolean isHasAdd = false;
				// Parsed with the same field layout as incoming messages; read is set to "-1" and
				// issucess to "0" to mark the failure.
				String[] mChatBodys = msgContent.split("@userid", -1);
				if (mChatBodys != null && mChatBodys.length > 5) {
					AGChatrecordEntity entity = new AGChatrecordEntity();
					if("2".equals(mLoginEntity.leveltype)){
						entity.groupid = mLoginEntity.sociatyid;
					}else{
						entity.groupid = mLoginEntity.groupid;
					}
					entity.username = mChatBodys[0];
					entity.userid = mChatBodys[1];
					entity.positonname = mChatBodys[2];
					entity.headiconurl = mChatBodys[3];
					entity.agcontent = mChatBodys[4];
					entity.chatrecord = mChatBodys[5];
					try{
						entity.time = mChatBodys[6];
					}catch(Exception e){
					}
					entity.read = "-1";
					entity.issucess = "0";
					entity.systemtime = System.currentTimeMillis()+"";

					// A second failure with the same time is not listed, saved or broadcast again.
					for(AGChatrecordEntity failmesage : mAGChatingMessageFail){
						if(!TextUtils.isEmpty(failmesage.time)&& failmesage.time.equals(entity.time)){
							isHasAdd = true;
						}
					}
					if(!isHasAdd){
						mAGChatingMessageFail.add(entity);
						mAGChatrecordService.save(entity);
						Intent broadcastintent = new Intent("chatmessagecontent");
						broadcastintent.putExtra("chatmessagecontent", entity);
						mActivity.sendBroadcast(broadcastintent);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取发送失败的公会消息记录
	 * @return
	 */
	public List<AGChatrecordEntity> getAGChatingMessageFail(){
		return mAGChatingMessageFail;
	}

	/**
	 * 重置
	 */
	public void leaveChatroom(){
		// Clears only the fields; the room is not left and its listener is not removed. A later
		// createAGChatRoom then finds no room and creates one.
		mGroupId = null;
		userid = null;
		mAGMultiUserChat = null;
	}
}
