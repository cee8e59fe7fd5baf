// Stand-in for the Aliyun push SDK factory (push service not available here): the service it gives
// has no device registration, so every alias binding fails.
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public class PushServiceFactory {

    public static CloudPushService getCloudPushService() {
        return new CloudPushService() {
            @Override
            public void addAlias(String alias, CommonCallback callback) {
                // Always fails here; Aliyun's service sends the alias to its server and reports
                // either outcome.
                callback.onFailed("NOT_REGISTERED", "push service not available");
            }
        };
    }
}
