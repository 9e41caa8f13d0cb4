/*
 * Cash top-up screen: it shows the stored mobile number and the user's total funds, lets the user
 * tap a preset amount or type one, and hands the amount to AlipayAPI or WeinxinPayEvent depending
 * on which radio button is checked. onCreate binds the views, requests the funds over HTTP,
 * registers for EventBus, and then builds the title bar, the preset list and the listeners in that
 * order, because the later steps use bound views and mList. The funds are fetched again on every
 * onResume and written to tv_money on the UI thread. A LogoOutEvent with code 2 blanks the total.
 */
package com.quametec.benbencarshare.view.mycenter.money;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.Constants;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.alipay.AlipayAPI;
import com.quametec.benbencarshare.bean.UserDetailBean;
import com.quametec.benbencarshare.eventbusutil.LogoOutEvent;
import com.quametec.benbencarshare.eventbusutil.WeinxinPayEvent;
import com.quametec.benbencarshare.util.EventBusUtil;
import com.quametec.benbencarshare.util.EventListenerUtil;
import com.quametec.benbencarshare.util.SharedPrefUtil;
import com.quametec.benbencarshare.view.mycenter.MoneyDetailActivity;
import com.quametec.benbencarshare.view.myview.CustomEditText;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * 类说明: 现金充值
 */
public class XianJinChongZhiActivity extends BaseActivity implements View.OnClickListener {


    @InjectView(R.id.title_left)
    LinearLayout mTitleLeft;
    @InjectView(R.id.title_tv_title)
    TextView mTitleTvTitle;
    @InjectView(R.id.et_input_money)
    CustomEditText mEtInputMoney;
    @InjectView(R.id.tv_100)
    TextView mTv100;
    @InjectView(R.id.tv_300)
    TextView mTv300;
    @InjectView(R.id.tv_500)
    TextView mTv500;
    @InjectView(R.id.tv_1000)
    TextView mTv1000;
    @InjectView(R.id.tv_3000)
    TextView mTv3000;
    @InjectView(R.id.tv_5000)
    TextView mTv5000;
    @InjectView(R.id.radio11)
    RadioButton mRadio11;
    @InjectView(R.id.radio12)
    RadioButton mRadio12;
    @InjectView(R.id.radioGroup2)
    RadioGroup mRadioGroup2;
    @InjectView(R.id.bt_chongzhi)
    Button mBtChongzhi;
    @InjectView(R.id.tv_accent)
    TextView tv_account;
    @InjectView(R.id.tv_money)
    TextView tv_money;
    @InjectView(R.id.view_title)
    View view_title;
    private TextView tv_right;


    /**
     * Holds the six preset views in ascending amount order. setTextViewStyle loops over it, so
     * addList must run before any preset can be clicked.
     */
    private List<TextView> mList;
    /**
     * Found inside view_chong in onCreate. The top-up button reads the payment choice from this
     * group, not from mRadioGroup2.
     */
    private RadioGroup radioGroup2;
    private int sdkInt;
    /**
     * Built once in onCreate and reused for every top-up made with radio12 checked.
     */
    private WeinxinPayEvent weinxinPayEvent;
    @InjectView(R.id.rb_chong)
    View view_chong;
    /**
     * Created lazily on the first top-up made with radio11 checked, then reused.
     */
    private AlipayAPI alipayAPI;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xian_jin_chong_zhi);
        // Must precede every use of a bound field below. view_title, view_chong and tv_account
        // would still be null before it.
        ButterKnife.inject(this);
        // Also called from onResume, so the first start sends two userInfo requests.
        requestData();
        // Paired with the unregister call in onDestroy. While registered, getData receives each
        // posted LogoOutEvent.
        EventBusUtil.registerEventBus(this);
        String mobile = SharedPrefUtil.getMobile();
        // tv_right sits inside the included title view and is not bound, so it is looked up by
        // hand. Its clicks go to this activity's onClick, which opens MoneyDetailActivity for
        // R.id.tv_right.
        tv_right = (TextView) view_title.findViewById(R.id.tv_right);
        tv_right.setText("明细");
        tv_right.setOnClickListener(this);
        tv_account.setText(mobile);
        weinxinPayEvent = new WeinxinPayEvent(this, 1);
        radioGroup2 = (RadioGroup) view_chong.findViewById(R.id.radioGroup2);
        initTitle();
        addList();
        setListener();
    }

    @Subscribe
    public void getData(LogoOutEvent logoOutEvent) {
        // Codes other than 2 leave the shown total unchanged.
        if (logoOutEvent.getCode() == 2) {
            tv_money.setText("");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestData();
    }


    /**
     * Sends an asynchronous GET for userInfo with the stored token. OkHttp runs the callbacks on a
     * worker thread, which is why the result is posted with runOnUiThread. A network failure,
     * malformed JSON, missing fields or non-numeric amounts all leave tv_money as it was.
     */
    private void requestData() {
        String token1 = SharedPrefUtil.getToken();
        OkHttpClient okHttpClient = new OkHttpClient();
        Request build = new Request.Builder().url(Constants.MAIN + "userInfo?token=" + token1).get().build();
        Call call = okHttpClient.newCall(build);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String string = response.body().string();
            Gson gson = new Gson();
            try {
                Log.d("sddfds", string);
                UserDetailBean udb = gson.fromJson(string, UserDetailBean.class);
                String balance = udb.getData().getUserFunds().getBalance();
                String margin = udb.getData().getUserFunds().getMargin();
                // For example, balance "12.5" and margin "100" give 112.5, which pattern "0.00"
                // shows as "112.50", always with two decimals.
                double all_money = Double.parseDouble(balance) + Double.parseDouble(margin);
                DecimalFormat format = new DecimalFormat("0.00");
                final String money = format.format(all_money);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // After onDestroy the injected views are null: the screen is gone.
                        if (tv_money == null) {
                            return;
                        }
                        tv_money.setText("总额：\n" + money);
                    }
                });

            } catch (Exception e) {

            }
        }
    })
    ;
}

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        EventListenerUtil.setOnClickListener(mTitleLeft, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, 1);
        mTitleTvTitle.setText(getResources().getString(R.string.xianjinchongzhi));
    }

    /**
     * 添加到集合之中
     */
    private void addList() {
        mList = new ArrayList<>();
        mList.add(mTv100);
        mList.add(mTv300);
        mList.add(mTv500);
        mList.add(mTv1000);
        mList.add(mTv3000);
        mList.add(mTv5000);
    }

    /**
     * 设置文本改变事件和点击事件
     */
    private void setListener() {
        /**
         * 文本变化监听事件
         */
        mEtInputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                StringBuffer buffer = new StringBuffer();
                buffer.append(s);
                Log.e("info", "11111111111" + buffer.toString());
                if (buffer.toString().trim().equals("100")) {
                    Log.e("info", "11111111111");
                } else if (buffer.toString().trim().equals("300")) {
                } else if (buffer.toString().trim().equals("500")) {
                } else if (buffer.toString().trim().equals("1000")) {
                } else if (buffer.toString().trim().equals("3000")) {
                } else if (buffer.toString().trim().equals("5000")) {
                } else {
                    for (int i = 0; i < mList.size(); i++) {
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        /**
         * 充值点击事件
         */
        mBtChongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s_money = mEtInputMoney.getText().toString();
                // An empty field shows a toast and starts no payment. Any other text goes on to
                // parsing.
                if (!"".equals(s_money) && (s_money != null)) {
                    Log.d("sdfdsvs", s_money);
                    DecimalFormat df3 = new DecimalFormat("#.##");
                    // "#.##" drops trailing zeros and keeps at most two decimals: "100.50" becomes
                    // "100.5", "100" stays "100", and 1.005 rounds half-even. Input that is not a
                    // number, such as a lone ".", is refused with a message.
                    String money;
                    try {
                        money = df3.format(Double.parseDouble(s_money));
                    } catch (NumberFormatException e) {
                        Toast.makeText(XianJinChongZhiActivity.this, "请输入正确的金额", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // When no button is checked, getCheckedRadioButtonId returns -1, which matches
                    // neither case, so nothing starts and no message is shown.
                    switch (radioGroup2.getCheckedRadioButtonId()){
                        case R.id.radio11:
                            if (alipayAPI==null){
                                alipayAPI = new AlipayAPI();
                            }
                            alipayAPI.startAliPay(money,XianJinChongZhiActivity.this,1,0);
                            break;
                        case R.id.radio12:
                            weinxinPayEvent.startWeiXinPay(money);
                            break;
                    }
                } else {
                    Toast.makeText(XianJinChongZhiActivity.this, "您没有选择", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    /**
     * 按钮个点击事件
     *
     * @param view
     */
    @OnClick({R.id.tv_100, R.id.tv_300, R.id.tv_500, R.id.tv_1000, R.id.tv_3000, R.id.tv_5000})
    public void onClick(View view) {
        // The six preset cases arrive through ButterKnife's debounced listeners. tv_right arrives
        // through setOnClickListener(this) in onCreate.
        switch (view.getId()) {

            case R.id.tv_100:
                setTextViewStyle(mTv100, getResources().getDrawable(R.mipmap.haundred));
                // Replacing the text fires the TextWatcher on mEtInputMoney, and the top-up button
                // later reads this same text.
                mEtInputMoney.setText("100");
                break;
            case R.id.tv_300:
                setTextViewStyle(mTv300, getResources().getDrawable(R.mipmap.haundred));
                mEtInputMoney.setText("300");
                break;
            case R.id.tv_500:
                setTextViewStyle(mTv500, getResources().getDrawable(R.mipmap.haundred));
                mEtInputMoney.setText("500");
                break;
            case R.id.tv_1000:
                setTextViewStyle(mTv1000, getResources().getDrawable(R.mipmap.haundred));
                mEtInputMoney.setText("1000");
                break;
            case R.id.tv_3000:
                setTextViewStyle(mTv3000, getResources().getDrawable(R.mipmap.haundred));
                mEtInputMoney.setText("3000");
                break;
            case R.id.tv_5000:
                setTextViewStyle(mTv5000, getResources().getDrawable(R.mipmap.haundred));
                mEtInputMoney.setText("5000");
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, MoneyDetailActivity.class));
                break;
        }
    }

    /**
     * 用于设置按钮的背景
     *
     * @param textView 点击的那个TextView
     * @param drawable 点击的TextView要设置的背景图片
     */
    private void setTextViewStyle(TextView textView, Drawable drawable) {
        // For example, tapping tv_300 first gives all six presets the shape_chongzhi background
        // and #333333 text, then gives mTv300 the passed drawable and #000000 text, so only one
        // preset looks selected at a time.
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setBackgroundResource(R.drawable.shape_chongzhi);
            mList.get(i).setTextColor(Color.parseColor("#333333"));
        }
        textView.setBackgroundDrawable(drawable);
        textView.setTextColor(Color.parseColor("#000000"));
    }

    @Override
    protected void onDestroy() {
        // Injected views are reset to null here; the request from requestData may still answer
        // afterwards, and then leaves tv_money alone.
        super.onDestroy();
        ButterKnife.reset(this);
        // Stops LogoOutEvent delivery once the screen is gone, which matches the registration in
        // onCreate.
        EventBusUtil.unregisterEventBus(this);
    }
}
