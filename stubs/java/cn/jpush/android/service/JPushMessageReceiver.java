// Stand-in for the JPush SDK message receiver: a broadcast carrying an "extra" extra is handed to
// onMessage as a custom message (no push service sends one here).
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        CustomMessage message = new CustomMessage();
        message.extra = intent.getStringExtra("extra");
        // Every broadcast becomes onMessage here; JPush's receiver sends each action to its own
        // callback.
        onMessage(context, message);
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }
}
