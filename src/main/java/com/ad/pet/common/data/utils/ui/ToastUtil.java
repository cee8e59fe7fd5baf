/*
 * Provides one app-wide ToastUtil that reuses a single short, centered Toast. New messages replace
 * the current text rather than queueing further toasts.
 */
package com.ad.pet.common.data.utils.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.ad.pet.App;

public class ToastUtil {
	/**
	 * Built when the class loads from the application context, so App must already be initialized.
	 */
	private static ToastUtil sToastUtil=new ToastUtil(App.getApp().getApplicationContext());
	Context context;
	private Toast mMakeText;
	private Toast mCustomText;

	public static ToastUtil getToastUtil(){
		return sToastUtil;
	}

	public ToastUtil(Context context) {
		this.context = context.getApplicationContext();
	}

	public void showShort(String msg) {
		if (mMakeText == null) {
			mMakeText = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
			mMakeText.setGravity(Gravity.CENTER,0,0);
		}
		// Updating the text of the reused toast makes rapid calls show the latest message.
		mMakeText.setText(msg);
		mMakeText.show();
	}

	public void cancelToast(){
		if(mMakeText!=null){
			mMakeText.cancel();
			// Clearing the field makes the next showShort create a fresh toast.
			mMakeText=null;
		}
	}
}
