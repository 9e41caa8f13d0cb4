// Stand-in for Alipay's client SDK (a billing service: with no Alipay app on the device the served
// SDK opens Alipay's web page and waits for it, which can't happen here). Nothing is paid: every
// payment answers "user cancelled" (resultStatus 6001) unless a test's own call to
// setNextResultStatus sets the status of the next answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String CANCELLED = "6001";
    private static volatile String nextResultStatus;

    /**
     * The activity is ignored here; the real PayTask uses it to open Alipay.
     */
    public PayTask(Activity activity) {
    }

    /**
     * For tests only: the resultStatus of the next payment's answer (e.g. "9000"); once only.
     */
    public static void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = nextResultStatus != null ? nextResultStatus : CANCELLED;
        nextResultStatus = null;
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", status);
        answer.put("memo", CANCELLED.equals(status) ? "用户取消了支付" : "");
        answer.put("result", "");
        return answer;
    }

    public synchronized String pay(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> answer = payV2(orderInfo, isShowPayLoading);
        return "resultStatus={" + answer.get("resultStatus") + "};memo={" + answer.get("memo")
                + "};result={" + answer.get("result") + "}";
    }
}
