/*
 * startAliPay shows a loading dialog, builds an order number, and asks the backend for a signed
 * order string with an OkHttp GET. On OkHttp's worker thread it hands that string to PayTask.payV2
 * and posts the mapped result code. A failed request, an unreadable reply or an empty order string
 * goes to showFailure instead. That method closes the dialog and shows a toast on the UI thread.
 * The loading dialog is opened and closed through DialogUtils' static methods, and each path
 * closes it once.
 */
package com.quametec.benbencarshare.alipay;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.quametec.benbencarshare.Constants;
import com.quametec.benbencarshare.bean.ALiPayOkBean;
import com.quametec.benbencarshare.eventbusutil.WeXinEvent;
import com.quametec.benbencarshare.util.DialogUtils;
import com.quametec.benbencarshare.util.EventBusUtil;
import com.quametec.benbencarshare.util.SharedPrefUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Pays with Alipay: the backend signs the order, Alipay's PayTask takes the payment, and the
 * result goes out as a WeXinEvent with WeChat's codes (0 paid, -2 cancelled by the user, -1
 * failed), so the screens handle both ways of paying alike.
 */
public class AlipayAPI {

    /**
     * @param amount  yuan, e.g. "100.00"
     * @param type    1 balance, 2 order, 3 deposit (as WeinxinPayEvent numbers them)
     * @param orderId the order paid for when type is 2, else 0
     */
    public void startAliPay(String amount, final Activity activity, int type, int orderId) {
        // The body text depends only on type; 2 and any unlisted value share the default text.
        String body;
        switch (type) {
            case 1:
                body = "余额充值";
                break;
            case 3:
                body = "押金充值";
                break;
            default:
                body = "支付充值";
                break;
        }
        DialogUtils.showLoadingDialog(activity, "前往支付宝支付");

        int uid = SharedPrefUtil.getUserId();
        // nextInt(9) gives 0 to 8, so num is one of 100, 200 … 900; for example 4 gives 500.
        int num = (new Random().nextInt(9) + 1) * 100;
        // The order number is "BBCX", then the local time to the second as 14 digits, then num,
        // then "UID" and the user id; user 42 with num 300 gets a number ending "300UID42". Two
        // calls by one user in the same second repeat a number only if num matches.
        String orderSn = "BBCX" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + num + "UID" + uid;

        OkHttpClient okHttpClient = new OkHttpClient();
        // attach packs the user id and type with a comma, for example "42,1" for a balance top-up
        // by user 42.
        Request request = new Request.Builder()
                .url(Constants.MAIN + "alipay/getOrderInfo?"
                        + "orderSn=" + orderSn
                        + "&totalFee=" + amount
                        + "&body=" + body
                        + "&attach=" + uid + "," + type
                        + "&orderId=" + orderId)
                .get()
                .build();
        // enqueue runs both callbacks on OkHttp's background thread, which is why the UI work
        // below goes through runOnUiThread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showFailure(activity);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads and consumes the whole body, so it can be read only once.
                String s = response.body().string();
                String orderInfo = null;
                // Any parse error is swallowed and leaves orderInfo null, which takes the same
                // failure path as a reply without data.
                try {
                    ALiPayOkBean aLiPayOkBean = new Gson().fromJson(s, ALiPayOkBean.class);
                    if (aLiPayOkBean != null) {
                        orderInfo = aLiPayOkBean.getData();
                    }
                } catch (Exception e) {
                }
                if (TextUtils.isEmpty(orderInfo)) {
                    showFailure(activity);
                    return;
                }
                // The dialog is closed before payV2 because Alipay's own screen takes over from
                // here.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtils.cancleLoadingDialog();
                    }
                });
                // payV2 waits for the payment, so it runs here, off the main thread.
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // A null result leaves resultStatus null, which is reported as a failure.
                String resultStatus = result == null ? null : result.get("resultStatus");
                int code;
                // Only "9000" counts as paid and "6001" as cancelled; any other status, such as
                // "4000", is posted as ERR_COMM.
                if ("9000".equals(resultStatus)) {
                    code = BaseResp.ErrCode.ERR_OK;
                } else if ("6001".equals(resultStatus)) {
                    code = BaseResp.ErrCode.ERR_USER_CANCEL;
                } else {
                    code = BaseResp.ErrCode.ERR_COMM;
                }
                // Posted from the worker thread; whatever receives the event decides which thread
                // handles it.
                EventBusUtil.postEvent(new WeXinEvent(code));
            }
        });
    }

    /**
     * Shared by the network-failure and empty-reply paths; it is safe to call from any thread
     * because it posts its work to the UI thread.
     */
    private void showFailure(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.cancleLoadingDialog();
                Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
