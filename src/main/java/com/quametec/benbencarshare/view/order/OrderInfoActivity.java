/*
 * Shows an order's bill and, in one mode, lets the user pay it by Alipay or WeChat. onCreate picks
 * the mode from the "s" extra. With "s" it fills fields from plain extras and hides payment. With
 * "a" it parses a multi-line message and hides payment. With anything else it fills fields from
 * extras ending in _yu and shows the payment choices. A successful WeChat result arrives as a bus
 * event, which triggers an endOrder request carrying orderId, token and money.
 */
package com.quametec.benbencarshare.view.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.Constants;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.alipay.AlipayAPI;
import com.quametec.benbencarshare.eventbusutil.WeXinEvent;
import com.quametec.benbencarshare.eventbusutil.WeinxinPayEvent;
import com.quametec.benbencarshare.util.EventBusUtil;
import com.quametec.benbencarshare.util.SharedPrefUtil;
import com.quametec.benbencarshare.util.StringUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class OrderInfoActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_car_brand;
    private Button bt;
    private TextView tv_title;
    private TextView tv_order;
    private TextView tv_num;
    private TextView tv_huanche;
    private TextView tv_quche;
    private TextView tv_qucheT;
    private TextView tv_huancheT;
    private TextView tv_distance;
    private TextView tv_money;
    private String time_r;
    private String usercar_time;
    private double money;
    private String car_number;
    private int purchase_kilometers;
    private int orderId;
    private String obtain_address;
    private String address;
    private int car_id;
    private String brands;
    private View view_title;
    private AlipayAPI alipayAPI;

    View view_zhifu;
    private RadioGroup rp;
    private WeinxinPayEvent weinxinPayEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info);
        // Registered here and removed in onDestroy, so WeChat result events reach the activity for
        // its whole lifetime.
        EventBusUtil.registerEventBus(this);
        weinxinPayEvent = new WeinxinPayEvent(this,2);
        findView();
        String s = getIntent().getStringExtra("s");
        String order_num = getIntent().getStringExtra("order_num");
        String msg = getIntent().getStringExtra("msg");
       String point_name = getIntent().getStringExtra("point_name");

        View view_z = findViewById(R.id.zhifu);
        bt = (Button) findViewById(R.id.bt);
        bt.setOnClickListener(this);
        // This branch and the next also hide the pay button, so payment can only be reached from
        // the last branch.
        if ("s".equals(s)) {
            view_z.setVisibility(View.GONE);
            bt.setVisibility(View.GONE);
            initData();
        } else if ("a".equals(s)) {
            view_z.setVisibility(View.GONE);
            bt.setVisibility(View.GONE);
            showUI(msg,order_num,point_name);
        } else {
            view_z.setVisibility(View.VISIBLE);
            setData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterEventBus(this);
    }

    @Subscribe
    public void getData(WeXinEvent event){
        // Only a success code ends the order. Every other result is ignored.
        if (event.getCode() == BaseResp.ErrCode.ERR_OK){
            returnCar();
        }
    }

    private void returnCar() {
        OkHttpClient okHttpClient = new OkHttpClient();
        // money is appended as a raw double, so 12.5 is sent as 12.5, not as the two-decimal text
        // shown on screen.
        final Request request = new Request.Builder().url(Constants.MAIN+"endOrder?orderId="+orderId+"&token="+ SharedPrefUtil.getToken()+"&totalFee="+money).get().build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on a worker thread, so the toasts are posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(OrderInfoActivity.this,"无网络",Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(OrderInfoActivity.this,"付款成功",Toast.LENGTH_SHORT).show();

                    }
                });
            }
        });
    }

    private void showUI(String msg, String s,String name) {
        if (msg != null) {
            Log.d("sdsafd", msg);
            // The order text is split on the full-width colon and its second part is used, so the
            // text must contain that colon or this line throws.
            tv_order.setText(s.split("：")[1]);
            tv_car_brand.setText(msg.split("\\n")[0]);
            tv_quche.setText(getLineValue(7, msg));
            tv_huanche.setText(getLineValue(8, msg));
            tv_num.setText(getLineValue(1, msg));
            tv_qucheT.setText(getLineValue(2, msg));
            tv_huancheT.setText(getLineValue(3, msg));
            String v_distance =getLineValue(5, msg);
            tv_distance.setText(v_distance);
            String substring = getLineValue(6, msg);
            tv_title.setText("订单详情");
            tv_money.setText(substring);
        }
    }

    @NonNull
    private String getLineValue(int lineIndex, String msg) {
        String[]  split = msg.split("\\n");
        String s_ = split[lineIndex];
        // Without a full-width colon, indexOf gives -1 and the whole line is returned. label：value
        // returns value.
        int index = s_.indexOf("：");
        return s_.substring(index + 1, s_.length());
    }

    private void setData() {
        // Missing extras default to 0, so an absent amount shows as 0.00元 and an absent order id
        // is sent as 0.
        money = getIntent().getDoubleExtra("money_yu", 0);
        time_r = getIntent().getStringExtra("time_r_yu");
        usercar_time = getIntent().getStringExtra("usercar_time_yu");
        car_number = getIntent().getStringExtra("car_number_yu");
        purchase_kilometers = getIntent().getIntExtra("purchase_kilometers_yu", 0);
        orderId = getIntent().getIntExtra("orderId_yu", 0);
        obtain_address = getIntent().getStringExtra("obtain_address_yu");
        address = getIntent().getStringExtra("address_yu");
        car_id = getIntent().getIntExtra("car_id_yu", 0);
        initView();
    }

    private void initData() {
        // Reads the same fields as setData but from extras without the _yu suffix, plus brands.
        // setData leaves brands null, so the brand line is empty in pay mode.
        time_r = getIntent().getStringExtra("time_r");
        usercar_time = getIntent().getStringExtra("usercar_time");
        money = getIntent().getDoubleExtra("money", 0);
        Log.d("mmmsds", "" + money);
        car_number = getIntent().getStringExtra("car_number");
        Log.d("mmmsds", "" + car_number);
        purchase_kilometers = getIntent().getIntExtra("purchase_kilometers", 0);
        orderId = getIntent().getIntExtra("orderId", 0);
        obtain_address = getIntent().getStringExtra("obtain_address");
        address = getIntent().getStringExtra("address");
        car_id = getIntent().getIntExtra("car_id", 0);
        brands = getIntent().getStringExtra("brands");
        initView();
    }

    public void findView() {
        tv_car_brand = (TextView) findViewById(R.id.tv_car_name);
        tv_distance = (TextView) findViewById(R.id.tv_total_time);
        view_title = findViewById(R.id.view_title);
        tv_title = (TextView) view_title.findViewById(R.id.title_tv_title);
        view_title.findViewById(R.id.title_left).setOnClickListener(this);
        tv_order = (TextView) findViewById(R.id.tv_order_id);
        tv_num = (TextView) findViewById(R.id.tv_car_num);
        tv_quche = (TextView) findViewById(R.id.tv_quche_point);
        tv_huanche = (TextView) findViewById(R.id.tv_huanche_point);
        tv_qucheT = (TextView) findViewById(R.id.tv_select_quche_time);
        tv_huancheT = (TextView) findViewById(R.id.tv_select_huanche_time);
        tv_money = (TextView) findViewById(R.id.tv_total_money);

        view_zhifu = findViewById(R.id.zhifu);
        rp = (RadioGroup) view_zhifu.findViewById(R.id.radioGroup2);

    }

    private void initView() {
        // Both setData and initData call this after filling the fields, and it reads only those
        // fields, not the intent.
        tv_distance.setText(purchase_kilometers + "km");
        tv_title.setText("账单结算");
        tv_order.setText("" + orderId);
        tv_num.setText(car_number);
        tv_quche.setText(obtain_address);
        tv_huanche.setText(address);
        tv_qucheT.setText(StringUtil.getData(usercar_time));
        tv_huancheT.setText(StringUtil.getData(time_r));
        // Formats to two decimals in the default locale, so 12.5 shows as 12.50元.
        tv_money.setText(String.format("%.2f", money) + "元");
        tv_car_brand.setText(brands);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.bt:
                // If neither radio button is checked, the tap does nothing.
                switch (rp.getCheckedRadioButtonId()){
                    case R.id.radio11:
                        payFeeByAlipay();
                        break;
                    case R.id.radio12:
                        payFeeByweiXin();
                        break;
                }
                break;
            default:
        }

    }

    private void payFeeByweiXin() {
        // The amount goes out as two-decimal text, so 8 becomes 8.00.
        String m_s = String.format("%.2f", money);
        weinxinPayEvent.startWeiXinPay(m_s);

    }

    private void payFeeByAlipay() {
        String m_s = String.format("%.2f", money);
        // Created on the first Alipay payment and reused for later taps.
        if (alipayAPI == null) {
            alipayAPI = new AlipayAPI();
        }
        alipayAPI.startAliPay(m_s, this, 2, orderId);
    }
}
