package com.quametec.benbencarshare.weixinpay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Hands a payment signed by the backend to the WeChat app. WeChat reports the result to
 * wxapi.WXPayEntryActivity.
 */
public class WeixinPay {

    /**
     * The app id last registered, which WXPayEntryActivity needs to read WeChat's reply.
     */
    private static String sAppId;
    /**
     * Null until init runs. Calling genPayReq before init throws NullPointerException.
     */
    private IWXAPI api;

    public static String getAppId() {
        return sAppId;
    }

    public void init(String appId, Activity activity) {
        // Stored statically so that WXPayEntryActivity, a separate activity, can create its API
        // object with the same id.
        sAppId = appId;
        api = WXAPIFactory.createWXAPI(activity, appId);
        api.registerApp(appId);
    }

    public void genPayReq(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String packageValue, String sign) {
        // The values are copied unchanged. They must match what the backend signed, because sign
        // was computed over them.
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.packageValue = packageValue;
        req.sign = sign;
        api.sendReq(req);
    }
}
