package com.quametec.benbencarshare.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quametec.benbencarshare.eventbusutil.WeXinEvent;
import com.quametec.benbencarshare.util.EventBusUtil;
import com.quametec.benbencarshare.weixinpay.WeixinPay;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat opens this activity with the result of a payment. The result goes out as a WeXinEvent
 * (0 paid, -1 failed, -2 cancelled by the user) and the activity closes; it shows nothing.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getAppId is null if WeixinPay.init has not run in this process.
        api = WXAPIFactory.createWXAPI(this, WeixinPay.getAppId());
        // A false result means the intent was not a WeChat reply, so the activity just closes.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the latest reply.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // errCode is passed on unchanged. The activity closes after every reply, whatever the
        // result.
        EventBusUtil.postEvent(new WeXinEvent(resp.errCode));
        finish();
    }
}
