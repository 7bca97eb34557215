/*
 * Keeps its own copy of guide entries, delivered as a list, and turns those of type "4" into
 * delayed messages on a main-thread Handler. When such a message fires, the handler builds a
 * SpecialDialogLogic from the entry's dialog_key and passes it the callback given to the
 * constructor. Entries can be looked up or removed by type. onDestroy drops every pending message,
 * so scheduled dialogs are cancelled when the screen goes away.
 */
package com.telletro.showvideo.function.logic;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.util.DB_CommonData;
import com.telletro.showvideo.dialog.MyDialog;
import com.telletro.showvideo.http.entity.GetDialogInfoEntity;
import com.telletro.showvideo.http.entity.GuideListEntity;
import com.telletro.showvideo.pushlive.UyiLiveInterface;
import com.telletro.showvideo.util.CommonData;

import java.util.ArrayList;

/**
 * @description 浮层引导集合相关逻辑 
 */
public class UserGuideListLogic {

	/**
	 * Filled by addAll in the constructor, so later changes to the caller's list do not reach this
	 * one, though both lists refer to the same entries.
	 */
	private ArrayList<GuideListEntity> mUserGuideList = new ArrayList<GuideListEntity>();
	private LoginEntity mLoginEntity;
    private Activity mActivity;
    private MyDialog mMyDialog;
    private Handler mHandler;
    
    
    public UserGuideListLogic(Activity activity,ArrayList<GuideListEntity> guidelist,UyiLiveInterface.IH5AttentionCallBack callBack) {
    	
    	mLoginEntity=DB_CommonData.getLoginInfo(activity);
    	mActivity=activity;
    	mMyDialog=MyDialog.getInstance();
    	if(!(guidelist==null||guidelist.size()<=0)){
    		mUserGuideList.addAll(guidelist);
    	}
    	
    	// Bound to the activity's main looper, so every case below runs on the UI thread, even
    	// when a message is sent from elsewhere.
    	mHandler=new Handler(mActivity.getMainLooper(), new Handler.Callback() {
			
			@Override
			public boolean handleMessage(Message msg) {
				// Code 1 recreates the dialog helper if it is missing, 2 shows a progress dialog,
				// and 3 opens the special dialog carried in msg.obj.
				switch (msg.what) {
				case 1:
					if(mMyDialog==null){
						mMyDialog=MyDialog.getInstance();
					}
					break;
				case 2:
					mMyDialog.getProgressDialog(mActivity, null);
					break;
				case 3:
					GetDialogInfoEntity dialog_key=(GetDialogInfoEntity)msg.obj;
					if(dialog_key!=null){
						SpecialDialogLogic mSpecialDialogLogic=new SpecialDialogLogic(mActivity, dialog_key);
						mSpecialDialogLogic.setIH5BaseCallBAck(callBack).handlerDialogLogic();
					}
					break;
				default:
					break;
				}
				return false;
			}
		});
    }
    
    
    /**
	 *@description 进房间浮层集合处理逻辑
	 */
	public void handlerFirstEnterRoomDialogLogic(){
		
		if(mUserGuideList!=null ){
			int size=mUserGuideList.size();
			for (int i = 0; i < size; i++) {
				GuideListEntity entity=mUserGuideList.get(i);
				// Each matching entry is scheduled on its own, so two type "4" entries produce two
				// separate dialogs.
				if("4".equals(entity.type)){
					
					int time=0;
					// A time of "5" becomes 5000 ms; a non-numeric or missing time stays 0 and the
					// dialog is posted at once.
					if(CommonData.isNumeric(entity.time)){
						time=Integer.parseInt(entity.time);
					}
					sendHandlerMessage(entity.dialog_key, 3, 1000*time);
				}
			}
		}
	}
	
	/**
	 *@description 根据type获取实体对象
	 */
	public GuideListEntity getGetDialogInfoEntityByType(String type){
		
		GuideListEntity mGuideListEntity =null;
		if(mUserGuideList!=null &&!TextUtils.isEmpty(type)){
			int size=mUserGuideList.size();
			if(size>0){
				for (int i = 0; i < size; i++) {
					GuideListEntity entity=mUserGuideList.get(i);
					// Only the first entry with this type is returned; null comes back when
					// nothing matches or type is empty.
					if(type.equals(entity.type)){
						mGuideListEntity=entity;
						break;
					}
				}
			}
		}
		return mGuideListEntity;
	}
	
	/**
	 *@description 根据type移除实体对象
	 */
	public void removeGetDialogInfoEntityByType(String type){
		if(!TextUtils.isEmpty(type)){
			// Matches are gathered first and then removed together with removeAll, so every entry
			// of that type goes, not just the first.
			ArrayList<GuideListEntity> mTempList=null;
			int size=mUserGuideList.size();
			if(size>0){
				mTempList=new ArrayList<GuideListEntity>();
				for (int i = 0; i < size; i++) {
					GuideListEntity entity=mUserGuideList.get(i);
					if(type.equals(entity.type)){
						mTempList.add(entity);
					}
				}
			}
			
			if(mTempList!=null){
				mUserGuideList.removeAll(mTempList);
			}
		}
	}
	
	/**
	 *@description 发消息到handler
	 *@param
	 *obj:传递参数
	 *type:消息类型
	 *delayMillis:延迟时间 
	 */
	private void sendHandlerMessage(Object obj,int type,long delayMillis){
		
		Message mMessage=new Message();
		mMessage.what=type;
		mMessage.obj=obj;
		mHandler.sendMessageDelayed(mMessage, delayMillis);
	}
	
	public void onDestroy(){
		if(mHandler!=null){
			// Clears delayed type "4" dialogs that have not fired yet, so none opens after the
			// activity is gone.
			mHandler.removeCallbacksAndMessages(null);
			mHandler=null;
		}
	}
}
