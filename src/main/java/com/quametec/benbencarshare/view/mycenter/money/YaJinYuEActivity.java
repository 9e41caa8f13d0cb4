/*
 * Shows the signed-in user's margin balance and lets them top it up or start a withdrawal.
 * requestData fetches the userInfo endpoint on a worker thread and hands the margin string to the
 * UI thread. It runs in onCreate and again on every onResume, so the figure refreshes when the
 * user comes back from payment or another screen. The top-up button reads the amount from
 * et_money, formats it to two decimals and sends it to payByZhiFuBao or payByWeiXin, depending on
 * which radio button is checked. The withdraw button calls refundWei, and getState turns the
 * returned status into a dialog or a move to TiXianActivity.
 */
package com.quametec.benbencarshare.view.mycenter.money;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.Constants;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.alipay.AlipayAPI;
import com.quametec.benbencarshare.bean.TiXianBean;
import com.quametec.benbencarshare.bean.UserDetailBean;
import com.quametec.benbencarshare.eventbusutil.LogoOutEvent;
import com.quametec.benbencarshare.eventbusutil.WeinxinPayEvent;
import com.quametec.benbencarshare.util.ActivityUtil;
import com.quametec.benbencarshare.util.EventBusUtil;
import com.quametec.benbencarshare.util.EventListenerUtil;
import com.quametec.benbencarshare.util.PrintUtil;
import com.quametec.benbencarshare.util.SharedPrefUtil;
import com.quametec.benbencarshare.view.mycenter.MyOrderActivity;
import com.quametec.benbencarshare.view.mycenter.WeiZhangActivity;
import com.quametec.benbencarshare.view.start.LoginActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.IOException;
import java.text.DecimalFormat;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class YaJinYuEActivity extends BaseActivity {
    /**
     * Injected fields are package-private so that YaJinYuEActivity$$ViewInjector, in the same
     * package, can assign and clear them.
     */
    @InjectView(R.id.title_left)
    LinearLayout mTitleLeft;
    @InjectView(R.id.title_tv_title)
    TextView mTitleTvTitle;
    @InjectView(R.id.tv_yajin_money)
    TextView mTvYajinMoney;
    @InjectView(R.id.et_money)
    EditText et_money;
    @InjectView(R.id.bt_yajinchongzhi)
    Button mBtYajinchongzhi;
    @InjectView(R.id.bt_yajintixian)
    Button mBtYajintixian;
    /**
     * Container view that holds radioGroup2; the group is looked up inside it rather than injected
     * directly.
     */
    @InjectView(R.id.rp)
    View rp;
    /**
     * Last amount read by goToRecharger; it is -1 when the input was empty or not a number.
     */
    Double money;
    private PayReq req;
    private IWXAPI msgApi;
    /**
     * Payment method choice, read on each top-up; it is set in onCreate from rp.
     */
    private RadioGroup radioGroup2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ya_jin_yu_e);
        // Must run before the rp lookup and before initTitle, because both use injected fields
        // that are null until this call.
        ButterKnife.inject(this);
        // Lets getData receive LogoOutEvent; it is paired with the unregister in onDestroy.
        EventBusUtil.registerEventBus(this);
        // The request is asynchronous, so the rest of onCreate runs before the balance arrives.
        // onResume follows onCreate and sends a second request on first launch.
        requestData();
        radioGroup2 = (RadioGroup)rp.findViewById(R.id.radioGroup2);
        initTitle();
        // Built here because payByWeiXin uses it without a null check; a top-up click can only
        // arrive after onCreate has finished.
        weinxinPayEvent = new WeinxinPayEvent(this,3);
    }

    //监听eventbus，code为2时清空此界面金额。
    @Subscribe
    public void getData(LogoOutEvent event){
        if(event.getCode()==2){
            mTvYajinMoney.setText("");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestData();
    }

    private WeinxinPayEvent weinxinPayEvent ;

    /**
     * Fetches the user record with the stored token and shows its margin. Each call builds a new
     * OkHttpClient and enqueues the call, so onResponse runs on a background thread. A network
     * failure reaches the empty onFailure and leaves the previous text on screen.
     */
    private void requestData() {
        //参数
        String token = SharedPrefUtil.getToken();

        //1.拿到okhttpclient对象
        OkHttpClient okHttpClient = new OkHttpClient();
        //2.创建request请求
        final Request request = new Request.Builder()
                .url(Constants.MAIN + "userInfo?token=" + token)
                .get()
                .build();
        //3.将request封装成call
        Call call = okHttpClient.newCall(request);
        //4.异步使用方法enqueue将call加入队列
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //访问请求失败

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //返回request标准化Response
                String data = response.body().string();
                Gson gson = new Gson();
                try {
                    // A parse error, or a null anywhere in the data and userFunds chain, throws
                    // inside this try and is swallowed, so the displayed amount stays as it was.
                    final UserDetailBean userDetailBean = gson.fromJson(data, UserDetailBean.class);
                    final String margin =  userDetailBean.getData().getUserFunds().getMargin();
                    // Views may only be touched on the main thread, so the margin is passed there
                    // through runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //界面已销毁时注入的控件为空
                            if (mTvYajinMoney == null) {
                                // ButterKnife.reset in onDestroy nulls the fields, and a slow
                                // response can arrive after that.
                                return;
                            }
                            // margin is shown exactly as the server sent it, with no number
                            // formatting.
                            mTvYajinMoney.setText(margin);
                        }
                    });
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Wires the back button, the title and the two action buttons; it is called once from onCreate
     * after injection.
     */
    private void initTitle() {
        EventListenerUtil.setOnClickListener(mTitleLeft, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, 1);
        mTitleTvTitle.setText(getResources().getString(R.string.yajinyue));

        EventListenerUtil.setOnClickListener(mBtYajinchongzhi, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToRecharger();
            }
        }, 1);

        // Withdraw asks refundWei whether a refund may start, then passes the parsed status to
        // getState on the UI thread.
        EventListenerUtil.setOnClickListener(mBtYajintixian, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //参数
                String token = SharedPrefUtil.getToken();
                //1.拿到okhttpclient对象
                OkHttpClient okHttpClient = new OkHttpClient();
                //2.创建request请求
                final Request request = new Request.Builder()
                        .url(Constants.MAIN + "refundWei?token="+token)
                        .get()
                        .build();
                Log.d("ssswe",Constants.MAIN+"refund");
                //3.将request封装成call
                Call call = okHttpClient.newCall(request);
                //4.异步使用方法enqueue将call加入队列
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        //访问请求失败

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        //返回request标准化Response
                        String data = response.body().string();
                        Log.d("sddfx",data);
                        Gson gson = new Gson();
                        try {
                            // Gson returns null for an empty body, and the check below skips that
                            // case. A malformed body throws and is ignored, so the tap produces no
                            // visible result.
                            final TiXianBean tiXianBean = gson.fromJson(data, TiXianBean.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (tiXianBean != null) {
                                        getState(tiXianBean);
                                    }
                                }
                            });
                        } catch (Exception e) {
                        }
                    }
                });
            }
        }, 1);
    }


    /**
     * Maps the refund status to the next step. Status 1 opens TiXianActivity; 0, 2, 3 and 4 each
     * show the dialog_appoint_alert layout with their own message; any other value does nothing.
     */
    private void getState(TiXianBean tiXianBean) {
        switch (tiXianBean.getStatus()){
            case 0:
                // The right button leads to LoginActivity and the left one only dismisses.
                final Dialog dialog_warning = new Dialog(this,R.style.custom_Dialog);
                View view = View.inflate(this, R.layout.dialog_appoint_alert,null);
                dialog_warning.setContentView(view);
                TextView dialog_content = (TextView) view.findViewById(R.id.dialog_content);
                dialog_content.setText("不存在该用户");
                view.findViewById(R.id.dialog_btn_right).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(YaJinYuEActivity.this,LoginActivity.class));
                        dialog_warning.dismiss();
                    }
                });
                view.findViewById(R.id.dialog_btn_left).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_warning.dismiss();
                    }
                });
                dialog_warning.show();
                break;
            case 1:
                ActivityUtil.startActivity(activityContext, TiXianActivity.class);

                // Finishing removes this screen from the back stack, so pressing back in
                // TiXianActivity skips it.
                finish();
                break;
            case 2:
                // The right button opens MyOrderActivity before dismissing.
                final Dialog dialog_se = new Dialog(this,R.style.custom_Dialog);
                View view_se = View.inflate(this, R.layout.dialog_appoint_alert,null);
                dialog_se.setContentView(view_se);
                TextView dialog_content_se = (TextView) view_se.findViewById(R.id.dialog_content);
                dialog_content_se.setText("该用户名下有预约中或进行中或待查中的订单");
                view_se.findViewById(R.id.dialog_btn_right).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(YaJinYuEActivity.this,MyOrderActivity.class));
                        dialog_se.dismiss();
                    }
                });
                view_se.findViewById(R.id.dialog_btn_left).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_se.dismiss();
                    }
                });
                dialog_se.show();
                break;
            case 3:
                //此处为正在申请退款中的详细弹框提示
                final Dialog dialog_th = new Dialog(this,R.style.custom_Dialog);
                View view_th = View.inflate(this, R.layout.dialog_appoint_alert,null);
                dialog_th.setContentView(view_th);
                TextView dialog_content_th = (TextView) view_th.findViewById(R.id.dialog_content);
                dialog_content_th.setText("该用户名下已经有在申请退款");
                view_th.findViewById(R.id.dialog_btn_right).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_th.dismiss();
                    }
                });
                view_th.findViewById(R.id.dialog_btn_left).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_th.dismiss();
                    }
                });
                dialog_th.show();
                break;
            case 4:
                // The right button opens WeiZhangActivity before dismissing.
                final Dialog dialog_fo = new Dialog(this,R.style.custom_Dialog);
                View view_fo = View.inflate(this, R.layout.dialog_appoint_alert,null);
                dialog_fo.setContentView(view_fo);
                TextView dialog_content_fo = (TextView) view_fo.findViewById(R.id.dialog_content);
                dialog_content_fo.setText("该用户名下有违查记录未处理");
                view_fo.findViewById(R.id.dialog_btn_right).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(YaJinYuEActivity.this,WeiZhangActivity.class));
                        dialog_fo.dismiss();
                    }
                });
                view_fo.findViewById(R.id.dialog_btn_left).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_fo.dismiss();
                    }
                });
                dialog_fo.show();
                break;
        }



    }


    //去充值
    private void goToRecharger() {
        // getRechargerMoney returns -1 as a sentinel for empty or non-numeric input; the
        // comparison auto-unboxes money.
        money = getRechargerMoney();
        if (money == -1) {
            PrintUtil.toast(this, "请充值");
            return;
        }
        // getCheckedRadioButtonId returns -1 when no button is checked. That matches neither case
        // below, so nothing is paid and only the log line runs.
        int i = radioGroup2.getCheckedRadioButtonId();
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
        // For example, input 12.5 becomes "12.50" and 100 becomes "100.00"; both payment paths
        // receive this string, not the double.
        String s_money = df.format(money);//返回的是String类型
        switch (i) {
            case R.id.radio11:
                payByZhiFuBao(s_money);
                break;
            case R.id.radio12:
                payByWeiXin(s_money);
                break;
        }
        Log.d("this,",""+i);
    }
    private AlipayAPI alipayAPI;
    //支付宝充值
    private void payByZhiFuBao(String money) {
        // Created on the first payByZhiFuBao call and reused for later ones.
        if (alipayAPI == null) {
            alipayAPI = new AlipayAPI();
        }
        //3表示 押金余额
        alipayAPI.startAliPay(money, this, 3, 0);
    }

    //回调onActivityResult
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    private void payByWeiXin(String money) {
        // Delegates to the WeinxinPayEvent that onCreate built around this activity.
        weinxinPayEvent.startWeiXinPay(money);
    }


    //获取充值金额
    private Double getRechargerMoney() {
        double money;
        // Input is trimmed before both the emptiness check and parsing, so " 7 " parses as 7.0 and
        // blank input counts as empty.
        if (!TextUtils.isEmpty(et_money.getText().toString().trim())) {
            try {
                money = Double.parseDouble(et_money.getText().toString().trim());
            } catch (NumberFormatException e) {
                // Text such as "abc" or "1.2.3" ends up here. A typed "-1" also yields -1, and
                // goToRecharger treats it the same as empty input.
                money = -1d;
            }
        } else {
            money = -1d;
        }
        return money;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // reset nulls every injected field, which the null check in requestData's callback relies
        // on.
        ButterKnife.reset(this);
        // Stops EventBus from delivering LogoOutEvent to this destroyed instance.
        EventBusUtil.unregisterEventBus(this);
    }
}
