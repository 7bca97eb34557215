/*
 * Decides whether to show the user service policy dialog, using the server flag, a stored
 * preference value and the login state. The dialog is shown as a fragment, with title and content
 * passed as arguments.
 */
package com.telletro.showvideo.function.logic;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.telletro.showvide.db.entity.LoginEntity;
import com.telletro.showvide.db.util.DB_CommonData;
import com.telletro.showvideo.dialog.UserServicePolicyDialog;
import com.telletro.showvideo.util.SharePreferenceSave;

/**
 * @description 用户服务政策协议弹出框相关逻辑 
 */
public class UserServicePolicyDialogLogic {

	private LoginEntity mLoginEntity;
    private Activity mActivity;
    private SharePreferenceSave mSave;
    
    public UserServicePolicyDialogLogic(Activity activity) {
    	
    	mActivity=activity;
    	mLoginEntity=DB_CommonData.getLoginInfo(mActivity);
    	mSave=SharePreferenceSave.getInstance(mActivity);
	}
    
    public void handlerDialogLogic(String ispolicydialog,String title, String content){
    	try {
    		// A flag of "1" or an empty flag both allow the dialog; any other value skips it.
    		if("1".equals(ispolicydialog)||TextUtils.isEmpty(ispolicydialog)){
    			String mUserProtocolPolicy=mSave.getParameterSharePreference("KEY_USERPROTOCOLPOLICY");
    			// Shown only when the stored value is not "2" and no login record was found when
    			// this object was built.
    			if(!"2".equals(mUserProtocolPolicy) && mLoginEntity==null ){
    				
    				UserServicePolicyDialog mUserServicePolicyDialog=new UserServicePolicyDialog();
					Bundle bundle= new Bundle();
					bundle.putString("title", title);
					bundle.putString("content", content);
					mUserServicePolicyDialog.setArguments(bundle);
					mUserServicePolicyDialog.show(mActivity.getFragmentManager(),"UserServicePolicyDialog");
					
    			}
    		}
		} catch (Exception e) {
		}
    }

}
