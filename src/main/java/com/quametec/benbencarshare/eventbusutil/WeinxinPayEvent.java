/*
 * Starts an in-app payment: startWeiXinPay builds an order number, asks the backend for prepayment
 * parameters with an asynchronous OkHttp GET, then hands the returned fields to WeixinPay to open
 * the payment request. The activity and type are fixed at construction; type picks the order
 * description and is sent back in the attach parameter with the user id. A loading dialog opens
 * before the request and is closed on the UI thread when the request fails, when a reply is parsed
 * and when parsing throws.
 */
package com.quametec.benbencarshare.eventbusutil;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.quametec.benbencarshare.Constants;
import com.quametec.benbencarshare.bean.WeiXinPayOkBean;
import com.quametec.benbencarshare.util.DialogUtils;
import com.quametec.benbencarshare.util.SharedPrefUtil;
import com.quametec.benbencarshare.weixinpay.WeixinPay;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WeinxinPayEvent {
  private int sdkInt = 0;
  int type;

  public WeinxinPayEvent(Activity activity, int type) {
    this.activity = activity;
    this.type = type;
  }

  Activity activity;

  public void startWeiXinPay(String totalPrice) {
    String body = "";
    // Type 1 is a balance top-up, 2 a payment top-up and 3 a deposit top-up; any other value falls
    // back to the payment text.
    switch (type) {
      case 1:
        body = "奔奔车享余额充值";
        break;
      case 2:
        body = "奔奔车享支付充值";
        break;
      case 3:
        body = "奔奔车享押金充值";
        break;
      default:
        body = "奔奔车享支付充值";
        break;
    }

    sdkInt = Build.VERSION.SDK_INT;
    Log.d("rhonoi", sdkInt + "");
    // The dialog opens before the network call, so each callback branch below has to dismiss it.
    DialogUtils.showLoadingDialog(activity, "前往微信支付");

    int uid = SharedPrefUtil.getUserId();
    // nextInt(9) yields 0 to 8, plus one gives 1 to 9, times 100 gives a multiple of 100 from 100
    // to 900.
    int num = (new Random().nextInt(9) + 1) * 100;
    SimpleDateFormat df = new SimpleDateFormat("yyyyMMddhhmmss");// 设置日期格式
    Date date = new Date();
    String s_d = df.format(date);
    // The order number joins a fixed prefix, the formatted time, the three-digit random part and
    // the user id; with num 300 and uid 42 it ends in 300UID42.
    String orderSn = "BBCX" + s_d + num + "UID" + uid;

    OkHttpClient okHttpClient = new OkHttpClient();
    // attach carries the user id and the type joined by a comma, for example 42,3 for a deposit by
    // user 42, so the server can tell who paid and for what.
    Request request = new Request.Builder()
        .url(Constants.MAIN + "weixin/getPreyId?"
            + "orderSn="
            + orderSn
            + "&totalFee="
            + totalPrice
            + "&body=" + body + "&attach=" + uid + "," + type)
        .get()
        .build();
    Log.d("asadaS", "http://203.0.113.10/time-share-lease/App/weixin/getPreyId?"
        + "orderSn="
        + orderSn
        + "&totalFee="
        + totalPrice
        + "&body=" + SharedPrefUtil.getMobile() + "&attach=" + uid + "," + type);
    Call call = okHttpClient.newCall(request);
    // enqueue returns at once and both callbacks run on an OkHttp worker thread, which is why
    // every dialog and toast call below is posted with runOnUiThread.
    call.enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            DialogUtils.cancleLoadingDialog();
            Toast.makeText(activity, "网络连接失败", Toast.LENGTH_SHORT).show();
          }
        });
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        // A response body can be consumed only once, so it is read into a string here and reused
        // for logging and parsing.
        String s = response.body().string();
        Log.d("sdfh", "" + s);
        try {

          Gson gson = new Gson();
          // Gson returns null for an empty reply and throws on malformed JSON; the null case is
          // handled in the runnable, the exception by the catch.
          WeiXinPayOkBean weiXinPayOkBean = gson.fromJson(s, WeiXinPayOkBean.class);
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              DialogUtils.cancleLoadingDialog();

              // A missing bean and a missing data object both count as a failed payment setup.
              WeiXinPayOkBean.DataBean data = weiXinPayOkBean == null ? null : weiXinPayOkBean.getData();


              if (data == null) {
                Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
              } else {

                // 启动微信支付

                weixinPay(data.getAppid(), data.getPartnerid(), data.getPrepayid(), data.getNoncestr(), data.getTimestamp(), data.getPackageX(), data.getSign());
              }
            }
          });
        } catch (Exception e) {
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              DialogUtils.cancleLoadingDialog();
              Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
            }
          });
        }

      }

    });

  }

  /**
   * Creates a new WeixinPay on each call, runs init with the app id and activity first, then
   * genPayReq with the seven fields exactly as the server returned them.
   */
  private void weixinPay(String appId, String partnerId, String prepay_id, String nonceStr, String timeStamp, String packageValue, String sign) {
    Log.d("890fg", "45");

    WeixinPay weixinPay = new WeixinPay();
    weixinPay.init(appId, activity);
    weixinPay.genPayReq(appId, partnerId, prepay_id, nonceStr, timeStamp, packageValue, sign);
  }
}
