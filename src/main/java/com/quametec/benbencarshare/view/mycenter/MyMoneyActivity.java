/*
 * Wallet screen that shows the total, the deposit and the balance fetched from the server's
 * userInfo endpoint, and opens a sub-screen for each of four rows. onCreate inflates the layout,
 * injects the views and calls initView, which wires the listeners and starts a request. onResume
 * requests again, so a fresh start sends two requests. Each response is parsed on OkHttp's
 * background thread. The resulting texts are posted to the UI thread. onDestroy resets the
 * injected fields, and the posted update checks them first.
 */
package com.quametec.benbencarshare.view.mycenter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.Constants;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.bean.UserDetailBean;
import com.quametec.benbencarshare.util.SharedPrefUtil;
import com.quametec.benbencarshare.view.mycenter.money.FaPiaoActivity;
import com.quametec.benbencarshare.view.mycenter.money.XianJinChongZhiActivity;
import com.quametec.benbencarshare.view.mycenter.money.YaJinYuEActivity;

import java.io.IOException;
import java.text.DecimalFormat;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MyMoneyActivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.title)
    View view;
    /**
     * Not injected: found inside the injected title view by initView, and its click closes the
     * screen.
     */
    private LinearLayout title_left;
    @InjectView(R.id.ll_xianjin)
    RelativeLayout rl_xianjin;
    @InjectView(R.id.ll_yajin)
    RelativeLayout rl_yajin;
    @InjectView(R.id.ll_youhuijuan)
    RelativeLayout rl_youhuijuan;
    @InjectView(R.id.rl_fapiao)
    RelativeLayout rl_fapiao;
    @InjectView(R.id.yajin)
    TextView yajin;
    @InjectView(R.id.yue)
    TextView yue;
    private TextView tv_title;
    /**
     * Looked up from the activity layout in initView rather than injected, so ButterKnife.reset
     * does not null it.
     */
    private TextView tv_money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_money);
        ButterKnife.inject(this);
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        requestData();
    }

    private void initView() {
        // view must already be injected, so initView can only run after ButterKnife.inject in
        // onCreate.
        tv_title = (TextView) view.findViewById(R.id.title_tv_title);
        tv_title.setText("我的钱包");

        title_left = (LinearLayout) view.findViewById(R.id.title_left);
        title_left.setOnClickListener(this);
        rl_xianjin.setOnClickListener(this);
        rl_yajin.setOnClickListener(this);
        rl_youhuijuan.setOnClickListener(this);
        rl_fapiao.setOnClickListener(this);
        tv_money = (TextView) findViewById(R.id.tv_money);
        requestData();

    }

    /**
     * Sends a GET to Constants.MAIN + "userInfo?token=" + the stored token, using a new
     * OkHttpClient on each call. onFailure does nothing, so a network error leaves the labels with
     * whatever text they had.
     */
    private void requestData() {
        String token = SharedPrefUtil.getToken();
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(Constants.MAIN + "userInfo?token=" + token)
                .get()
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's worker thread, which is why the view updates
                // further down go through runOnUiThread.
                String string = response.body().string();
                Gson gson = new Gson();
                // Any exception here is swallowed and the labels stay unchanged. That covers a
                // missing data or userFunds object and a balance or margin that Double.parseDouble
                // cannot parse.
                try {
                    Log.d("sddfds", string);
                    UserDetailBean udb = gson.fromJson(string, UserDetailBean.class);
                    final String balance = udb.getData().getUserFunds().getBalance();
                    final String margin = udb.getData().getUserFunds().getMargin();
                    // The total is computed as a double. With balance "12.5" and margin "100", v
                    // is 112.5, and the "#0.00" pattern gives "112.50". A value of 0.5 gives
                    // "0.50", because the pattern keeps at least one integer digit.
                    final double v = Double.parseDouble(balance) + Double.parseDouble(margin);
                    DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                    final String format = decimalFormat.format(v);

                    MyMoneyActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // After onDestroy the injected views are null: the screen is gone.
                            if (yue == null) {
                                return;
                            }
                            tv_money.setText("总额：" + "\n" + format);
                            // Deposit and balance are shown as the raw server strings. Only the
                            // total goes through the two-decimal format.
                            yajin.setText("押金：" + "\n" + margin);
                            yue.setText("余额：" + "\n" + balance);
                        }
                    });

                } catch (Exception e) {

                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // The three row cases send ll_xianjin, ll_youhuijuan and ll_yajin taps to separate
        // screens. rl_fapiao opens the invoice screen.
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.ll_xianjin:
                startActivity(new Intent(this, XianJinChongZhiActivity.class));
                break;
            case R.id.ll_youhuijuan:
                startActivity(new Intent(this, YouHuiActivity.class));
                break;
            case R.id.ll_yajin:
                startActivity(new Intent(this, YaJinYuEActivity.class));
                break;
            case R.id.rl_fapiao:
                startActivity(new Intent(this, FaPiaoActivity.class));
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }
}
