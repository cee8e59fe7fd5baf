// Stand-in for the Aliyun push service (not available here).
package com.alibaba.sdk.android.push;

public interface CloudPushService {
    /**
     * Only addAlias here; Aliyun's CloudPushService declares many more methods.
     */
    void addAlias(String alias, CommonCallback callback);
}
