/*
 * Turns public chat lines from the live room into scrolling danmaku on a DanmakuView. The
 * constructor builds one DanmakuContext with stroked text, a 2.2 scroll speed factor, at most five
 * scrolling rows and a SpannedCacheStuffer for mixed text and images. When a view is given, the
 * constructor prepares it with an empty parser, and the view starts itself once it reports that it
 * is prepared. Callers hand over a queue of raw messages through setPublicChatMessage. Each
 * message is split on "@userid", turned by parseMessage into a markup string chosen by its leading
 * type code, converted by ChatMessageParser into displayable text, and scheduled on the view. All
 * messages share lastShowTime, so a burst of messages is spaced one second apart.
 */
package com.telletro.showvideo.chatroom;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.util.DB_CommonData;
import com.telletro.showvideo.activity.ChatroomActivity;
import com.telletro.showvideo.gift.UyiRequestGiftList;
import com.telletro.showvideo.http.entity.ChatroomRsEntity;
import com.telletro.showvideo.http.entity.GoodsListRsEntity;
import com.telletro.showvideo.http.util.KOStringUtil;
import com.telletro.showvideo.pushlive.UyiLiveInterface;
import com.telletro.showvideo.util.DipUtils;
import com.telletro.showvideo.util.SharePreferenceSave;
import com.telletro.showvideo.xmpp.util.SensitiveWordsUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * 弹幕view交互的相关逻辑
 * 将公聊消息按"@userid"分隔解析后，以弹幕形式显示
 */
public class DanmakuViewLogic implements UyiLiveInterface.IDanMakuChatMessage {
	/**
	 * May be null, in which case the constructor skips all view setup; setPublicChatMessage reads
	 * this view's clock and expects it to be non-null.
	 */
	public DanmakuView sv_danmaku;
	/**
	 * Built once in the constructor; its danmaku factory creates every item that is added to the
	 * view.
	 */
	private DanmakuContext mDanmakuContext;
	private BaseDanmakuParser mParser;
	private Context mActivity;
	/**
	 * Read from the local login store at construction; a null entity or empty userid sends the
	 * gift and chat branches of parseMessage to their logged-out formatting.
	 */
	public LoginEntity mLoginEntity;
	//房间信息
	private ChatroomRsEntity mChatroomRs;
	
	private String textOneColor="#ffffff";
	private String textTwoColor="#80bfff";
	
	/**
	 * Turns the markup string built by parseMessage into the text object placed on each danmaku.
	 */
	ChatMessageParser chatParser;
	//是否显示连击效果
	private boolean isCaromModel=true;
	
	/**
	 * Passed to the SpannedCacheStuffer together with the context; both hooks are empty, so no
	 * per-item resources are prepared or released here.
	 */
	private BaseCacheStuffer.Proxy mCacheStufferAdapter = new BaseCacheStuffer.Proxy() {

        @Override
        public void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread) {
        }

        @Override
        public void releaseResource(BaseDanmaku danmaku) {
        }
    };
    /**
     * Time on the view's timeline, in ms, that was given to the most recently scheduled danmaku;
     * it is used to keep items at least 1000 ms apart.
     */
    private long lastShowTime=0;
    /**
     * Counts every danmaku the factory created, including items that were skipped because their
     * text was empty.
     */
    private int index=0;
    public DanmakuViewLogic(Context mActivity, DanmakuView sv_danmaku,ChatroomRsEntity chatroomRs) {
		super();
		this.mActivity = mActivity;
		chatParser=new ChatMessageParser(mActivity);
		this.sv_danmaku = sv_danmaku;
		mLoginEntity = DB_CommonData.getLoginInfo(mActivity);
		this.mChatroomRs=chatroomRs;
		// Only the stored value "0" is checked, and it sets combo display on.
		String mRoomSettingStatus =SharePreferenceSave.getInstance(mActivity).getParameterSharePreference("roomgiftspecial");
		if("0".equals(mRoomSettingStatus)){
			isCaromModel=true;
		}
	
        // 设置最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
        // Right-to-left scrolling items are limited to five rows; other danmaku types keep the
        // library defaults.
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 5); // 滚动弹幕最大显示5行
        // 设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<Integer, Boolean>();
        // Overlap prevention is turned on for scrolling items and top-fixed items.
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);
        
        mDanmakuContext =  DanmakuContext.create();
        // Stroke width 3; duplicate merging is off, so repeated identical messages each appear.
        mDanmakuContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3).setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(2.2f).setCacheStuffer(new SpannedCacheStuffer(), mCacheStufferAdapter) // 图文混排使用SpannedCacheStuffer
					.setMaximumLines(maxLinesPair).preventOverlapping(overlappingEnablePair);
        // The parser created here yields an empty Danmakus, so the view starts with nothing and
        // all content comes from later addDanmaku calls.
        if (sv_danmaku != null) {
            // 设置解析器
            mParser = createParser();
            sv_danmaku.setCallback(new DrawHandler.Callback() {
                @Override
                public void updateTimer(DanmakuTimer timer) {
                }

                @Override
                public void drawingFinished() {
                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {
                }

                @Override
                public void prepared() {
                    // Playback starts only after prepare() has finished and reported back through
                    // this callback.
                    sv_danmaku.start();
                }
            });
            sv_danmaku.setOnDanmakuClickListener(new IDanmakuView.OnDanmakuClickListener() {
                @Override
                public boolean onDanmakuClick(IDanmakus danmakus) {
                    Log.d("DFM", "onDanmakuClick: danmakus size:" + danmakus.size());
                    // A click is consumed only when the clicked set has a last item; that item's
                    // text is only logged.
                    BaseDanmaku latest = danmakus.last();
                    if (null != latest) {
                        Log.d("DFM", "onDanmakuClick: text of latest danmaku:" + latest.text);
                        return true;
                    }
                    return false;
                }

                @Override
                public boolean onDanmakuLongClick(IDanmakus danmakus) {
                    return false;
                }

                @Override
                public boolean onViewClick(IDanmakuView view) {
                    return false;
                }
            });
            // The callback is registered before prepare, so the prepared() notification that
            // starts playback is received.
            sv_danmaku.prepare(mParser, mDanmakuContext);
            sv_danmaku.showFPS(false);
            sv_danmaku.enableDanmakuDrawingCache(true);
        }
	}

	/**
	 * Returns a parser with no source data, whose parse() always returns a new empty collection.
	 */
	private BaseDanmakuParser createParser() {
        return new BaseDanmakuParser() {

            @Override
            protected Danmakus parse() {
                return new Danmakus();
            }
        };
    }
	   //==============================================================//
    //			一、绘制屏幕弹幕聊天相关的内容							//
    //==============================================================//
    /**
     * 添加一个图文混排的弹幕
     * 
     */
	private void addDanmaKuShowTextAndImage(boolean islive, String htmlStr) {
		// Null or empty markup, for example from an unmatched type code, adds nothing and leaves
		// lastShowTime unchanged.
		if(!TextUtils.isEmpty(htmlStr)){
			//开始处理弹幕
			long time=sv_danmaku.getCurrentTime();
			// Example: the view is at 5000 and the last item was at 3000, so the new item gets
			// 5000. Two more messages that also arrive at 5000 get 6000 and then 7000, because
			// 5000-5000 and 5000-6000 are both not above 1000. A burst is therefore spread out one
			// per second instead of being stacked.
			if(time-lastShowTime>1000){
				lastShowTime=time;
			}else{
				//调整后续数据发送时间
				lastShowTime+=1000;
			}
			// The factory may return null; in that case nothing is added and index is not
			// incremented.
			BaseDanmaku danmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
			if (danmaku != null&&chatParser!=null) {
				// If the converted text is null or empty the item is not added, but it still
				// counts toward index.
				danmaku.text = chatParser.setTextParseData(htmlStr);
				danmaku.padding = 12;
				danmaku.priority = 0;
				danmaku.isLive = islive;
				// Uses the spaced time computed above, which can lie ahead of the view's current
				// clock.
				danmaku.setTime(lastShowTime);
				// 15dp converted to pixels, the same size used for the combo markup in
				// parseMessage.
				danmaku.textSize = DipUtils.dip2px(mActivity, 15);
				danmaku.textColor = Color.WHITE;
				danmaku.textShadowColor = Color.TRANSPARENT;
				if(danmaku.text!=null&&danmaku.text.length()>0){
					sv_danmaku.addDanmaku(danmaku);
				}
				index++;
			}
		}
	}
	private LinkedBlockingQueue<String> mPublicQueue=new LinkedBlockingQueue<String>();
	
	
	/**
	 * 设置公聊播放弹窗数据源
	 * @param thumPublicQueue
	 */
	@Override
	public void setPublicChatMessage(LinkedBlockingQueue<String> thumPublicQueue) {
		 // Drains a copy of the caller's queue, so the caller's queue keeps its items; a null
		 // argument throws here.
		 LinkedBlockingQueue<String> publicQueue=new LinkedBlockingQueue<String>();
		 publicQueue.addAll(thumPublicQueue);
		if(publicQueue!=null){
			// The size is read once; every message is parsed and scheduled in queue order with
			// isLive set to true.
			int mPublicQueueSize=publicQueue.size();
			if(mPublicQueueSize>0){
	    		for(int i=0;i<mPublicQueueSize;i++){
	    			String mPollPublicMessage=publicQueue.poll();
					addDanmaKuShowTextAndImage(true, parseMessage(mPollPublicMessage));
	    		}
			}
		}
	}
	/**
	 * 解析信息
	 * @param message
	 * @return
	 */
	private String parseMessage(String message){
		// Any message whose type code matches no branch, or that throws while being parsed,
		// returns an empty string, which addDanmaKuShowTextAndImage ignores.
		String showContent="";
		try {
			// A limit of -1 keeps trailing empty fields, so they count toward the lengths the
			// branches test; for example "0@useridA@userid" gives three fields.
			String[] results =message.split("@userid",-1);
			// Messages without a separator are dropped; results[0] is the type code.
			if(results!=null&&results.length>1){
				// With exactly two fields the raw field 1 is shown. With more fields, field 1 is
				// replaced by the Base64-decoded field 31 when that field exists, and field 16,
				// when present, must be "0" or "1" for anything to show.
				if("200".equals(results[0])){
					if(results.length>2){
						String cMessage=results[1];
						if(results.length>=32){
							// Decoded with the platform default charset; malformed Base64 throws,
							// and the catch below then returns an empty result.
							byte[] bis = Base64.decode(results[31], Base64.DEFAULT);
							cMessage = new String(bis);
						}
						if(results.length>=17){
							if("0".equals(results[16])){
								showContent+=cMessage;
							}else if("1".equals(results[16])){
								showContent+=cMessage;
							}
						}else{
							//不过滤私聊
							showContent+=cMessage;
						}
					}else{
						showContent+=results[1];
					}
				}else if("33".equals(results[0])){
					// Applies the same field rules as the "200" branch.
					if(results.length>2){
						String cMessage=results[1];
						if(results.length>=32){
							byte[] bis = Base64.decode(results[31], Base64.DEFAULT);
							cMessage = new String(bis);
						}
						if(results.length>=17){
							if("0".equals(results[16])){
								showContent+=cMessage;
							}else if("1".equals(results[16])){
								showContent+=cMessage;
							}
						}else{
							//不过滤私聊
							showContent+=cMessage;
						}
					}else{
						showContent+=results[1];
					}
				}else if("29".equals(results[0])||"9929".equals(results[0])){
					// Shows field 1, or the Base64-decoded field 3 when there are at least four
					// fields.
					String cMessage=results[1];
					if(results.length>=4){
						byte[] bis = Base64.decode(results[3], Base64.DEFAULT);
						cMessage = new String(bis);
					}
					showContent+=cMessage;
				}else if("9".equals(results[0])||"999".equals(results[0])){
					if(results.length>2){
						String sysMessage="9@userid9@userid";
						for(int i=2;i<results.length;i++){
							sysMessage+=results[i]+"@userid";
						}
						String cMessage=results[1];
						// In this branch the encoded text sits at index 30, one lower than in the
						// "200" and "33" branches.
						if(results.length>=31){
							byte[] bis = Base64.decode(results[30], Base64.DEFAULT);
							cMessage = new String(bis);
						}
						if(results.length>=17){
							// When field 16 is "1", "2" or "3" nothing is shown; "0", "4", "5" and
							// "6" show the message; any other value also shows nothing.
							if("3".equals(results[16])||"2".equals(results[16])||"1".equals(results[16])){
								//这几类消息不显示
							}else if("4".equals(results[16])){
								showContent+=cMessage;
							}else if("5".equals(results[16])){
								showContent+=cMessage;
							}else if("6".equals(results[16])){
								showContent+=cMessage;
							}else if("0".equals(results[16])){
								showContent+=cMessage;
							}
						}else{
							//不过滤私聊
							showContent+=cMessage;
						}
					}else{
						showContent+=results[1];
					}
				}else if("5".equals(results[0])||"995".equals(results[0])){
					// 礼物通知消息
					LinkedHashMap<String, GoodsListRsEntity> mGoodsMap = UyiRequestGiftList.getGiftList();
					GoodsListRsEntity entity=mGoodsMap.get(results[14]);
					// The count comes from field 13 and is overridden by field 16 when there are
					// more than 16 fields; a non-numeric count throws.
					int count=Integer.parseInt(results[13]);
					if(results.length>16){
						count=Integer.parseInt(results[16]);
					}
					String giftContent=count+"个"+entity.pname;
					String mCaromContent="";
					// The combo suffix needs field 15 to contain "@zz",
					// ChatroomActivity.KEY_ROOMGIFTSPECIAL to equal "0", and a positive number
					// after the first "@zz". For example "x@zz3" splits into "x" and "3", which
					// adds a 连击×3 tag in #ff7fff at 15dp.
					if(isCaromModel){
						String[] mCaromContents = results[15].split("@zz",-1);
						if(mCaromContents.length>1){
							if("0".equals(ChatroomActivity.KEY_ROOMGIFTSPECIAL)){
								int mCaromCount=0;
								try {
									// A non-numeric count is swallowed and leaves 0, so no suffix
									// is added.
									mCaromCount=Integer.parseInt(mCaromContents[1]);
								} catch (Exception e) {
								}
								if(mCaromCount>0){
									mCaromContent="&nbsp;<font_1 size='"+DipUtils.dip2px(mActivity, 15)+"' color='#ff7fff'>连击×"+mCaromCount+"</font_1>";
								}
							}
						}
					}
					// The logged-in cases compare fields 2, 6, 8 and 12 with the user's id, but
					// every one of them builds the same text. That text is the sender nickname
					// (field 1, coloured from fields 5 and 6), then 送给, then the receiver nickname
					// (field 7, coloured from fields 11 and 12), then the gift text and the combo
					// suffix.
					if(mLoginEntity!=null&&!KOStringUtil.getInstance().isNull(mLoginEntity.userid)){
						if(mLoginEntity.userid.equals(results[2])||ChatroomUtil.isRealUserToStealth(results[6], mLoginEntity.userid)){
							showContent+=ChatroomUtil.setGuardianNickNameColor(results[5], results[6],mChatroomRs.roomid)+results[1]+"</font>"+"送给"+ChatroomUtil.setGuardianNickNameColor(results[11], results[12],mChatroomRs.roomid)+results[7]+"</font>"+giftContent+mCaromContent;
						}else if(mLoginEntity.userid.equals(results[8])||ChatroomUtil.isRealUserToStealth(results[12], mLoginEntity.userid)){
							showContent+=
									ChatroomUtil.setGuardianNickNameColor(results[5], results[6],mChatroomRs.roomid)+results[1]+"</font>"+"送给"+ChatroomUtil.setGuardianNickNameColor(results[11], results[12],mChatroomRs.roomid)+results[7]+"</font>"+giftContent+mCaromContent;
						}else{
							showContent+=
									ChatroomUtil.setGuardianNickNameColor(results[5], results[6],mChatroomRs.roomid)+results[1]+"</font>"+"送给"+ChatroomUtil.setGuardianNickNameColor(results[11], results[12],mChatroomRs.roomid)+results[7]+"</font>"+giftContent+mCaromContent;
						}
					}else{
						showContent+=
								ChatroomUtil.setGuardianNickNameColor(results[5], results[6],mChatroomRs.roomid)+results[1]+"</font>"+"送给"+ChatroomUtil.setGuardianNickNameColor(results[11], results[12],mChatroomRs.roomid)+results[7]+"</a></font>"+giftContent+mCaromContent;
					}
				}else if("4".equals(results[0])||"994".equals(results[0])){
					// 礼物通知消息
					HashMap<String, GoodsListRsEntity> mGoodsMap = UyiRequestGiftList.getGiftList();
					GoodsListRsEntity entity=mGoodsMap.get(results[14]);
					int count=Integer.parseInt(results[13]);
					if(results.length>16){
						count=Integer.parseInt(results[16]);
					}
					String giftContent=count+"个"+entity.pname;
					String mCaromContent="";
					if(isCaromModel){
						String[] mCaromContents = results[15].split("@zz",-1);
						if(mCaromContents.length>1){
							if("0".equals(ChatroomActivity.KEY_ROOMGIFTSPECIAL)){
								int mCaromCount=0;
								try {
									mCaromCount=Integer.parseInt(mCaromContents[1]);
								} catch (Exception e) {
								}
								if(mCaromCount>0){
									mCaromContent="&nbsp;<font_1 size='"+DipUtils.dip2px(mActivity, 15)+"' color='#ff7fff'>连击×"+mCaromCount+"</font_1>";
								}
							}
						}
					}
					if(mLoginEntity!=null&&!KOStringUtil.getInstance().isNull(mLoginEntity.userid)){
						if(mLoginEntity.userid.equals(results[2])||ChatroomUtil.isRealUserToStealth(results[6], mLoginEntity.userid)){
							showContent+=ChatroomUtil.setGuardianNickNameColor(results[5], results[6],mChatroomRs.roomid)+results[1]+"</font>"+"送给"+ChatroomUtil.setGuardianNickNameColor(results[11], results[12],mChatroomRs.roomid)+results[7]+"</font>"+giftContent+mCaromContent;
						}else if(mLoginEntity.userid.equals(results[8])||ChatroomUtil.isRealUserToStealth(results[12], mLoginEntity.userid)){
							showContent+=
									ChatroomUtil.setGuardianNickNameColor(results[5], results[6],mChatroomRs.roomid)+results[1]+"</font>"+"送给"+ChatroomUtil.setGuardianNickNameColor(results[11], results[12],mChatroomRs.roomid)+results[7]+"</font>"+giftContent+mCaromContent;
						}else{
							showContent+=
									ChatroomUtil.setGuardianNickNameColor(results[5], results[6],mChatroomRs.roomid)+results[1]+"</font>"+"送给"+ChatroomUtil.setGuardianNickNameColor(results[11], results[12],mChatroomRs.roomid)+results[7]+"</font>"+giftContent+mCaromContent;
						}
					}else{
						showContent+=
								ChatroomUtil.setGuardianNickNameColor(results[5], results[6],mChatroomRs.roomid)+results[1]+"</font>"+"送给"+ChatroomUtil.setGuardianNickNameColor(results[11], results[12],mChatroomRs.roomid)+results[7]+"</font>"+giftContent+mCaromContent;
					}
				}else if("0".equals(results[0])||"990".equals(results[0])){
					// Builds the coloured sender nickname, then 说: , then field 7 with sensitive
					// words masked by "*"; every login case produces this same string.
					if(mLoginEntity!=null&&!KOStringUtil.getInstance().isNull(mLoginEntity.userid)){
						if(mLoginEntity.userid.equals(results[2])||ChatroomUtil.isRealUserToStealth(results[6], mLoginEntity.userid)){
							showContent+=ChatroomUtil.setGuardianNickNameColor(results[5], results[6],mChatroomRs.roomid)+results[1]+"</font>"+"说"+": "+SensitiveWordsUtils.getInstant(mActivity).filterSensitiveWord(results[7], "*");
						}else{
							showContent+=ChatroomUtil.setGuardianNickNameColor(results[5], results[6],mChatroomRs.roomid)+results[1]+"</font>"+"说"+": "+SensitiveWordsUtils.getInstant(mActivity).filterSensitiveWord(results[7], "*");
						}
					}else{
						showContent+=ChatroomUtil.setGuardianNickNameColor(results[5], results[6],mChatroomRs.roomid)+results[1]+"</font>"+"说"+": "+SensitiveWordsUtils.getInstant(mActivity).filterSensitiveWord(results[7], "*");
					}
				}
			}
			if(!TextUtils.isEmpty(showContent)){
				// Every occurrence of #2e8ae5 in the assembled markup is shown in textTwoColor,
				// #80bfff.
				showContent=showContent.replaceAll("#2e8ae5", textTwoColor);
			}
		} catch (Exception e) {
			// Any failure, such as too few fields, a bad number or a missing gift, is printed, and
			// whatever showContent held is returned, normally an empty string.
			e.printStackTrace();
		}
		return showContent;
	}
}
