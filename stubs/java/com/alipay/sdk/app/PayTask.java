// Stand-in for the Alipay SDK's PayTask, a billing service that can't be had here: no Alipay app or
// server is reached, and every payment answers "6001" (cancelled by the user), so nothing is paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * A fixed 6001 comes back at once here; Alipay's payV2 blocks while the user pays and returns
     * the real outcome.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        return result;
    }
}
