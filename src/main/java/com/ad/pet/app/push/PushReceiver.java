/*
 * Handles custom push messages by reading their extra field as JSON. When the message flags a
 * re-login, it sends the app to the main screen and posts the string event "isReLogin" on RxBus 50
 * ms later.
 */
package com.ad.pet.app.push;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.ad.pet.Logger;
import com.ad.pet.app.Navigation;
import com.ad.pet.common.structure.events.RxBus;

import org.json.JSONObject;

public class PushReceiver extends JPushMessageReceiver {

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);

        String extra = customMessage.extra;
        Logger.e("推送--->" + extra);

        // Messages with no extra payload are ignored.
        if (!TextUtils.isEmpty(extra)) {
            try {
                // If the isReLogoin key is missing or not an integer, getInt throws JSONException;
                // the catch below absorbs it, so such messages change nothing.
                JSONObject jsonObject = new JSONObject(extra);
                // A re-login push returns to the main screen and then broadcasts the re-login event
                if (1 == jsonObject.getInt("isReLogoin")) {
                    Navigation.goMainActivity(context);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            RxBus.getDefault().post("isReLogin");
                        }
                    }, 50);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
