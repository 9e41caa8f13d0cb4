/*
 * Orders screen with an in-progress tab and a finished tab. onCreate first requires a stored
 * token, otherwise it sends the user to the login screen. With a token it creates both fragments
 * and starts two showOrder requests: Value=0 for in-progress orders and Value=1 for finished ones.
 * After 1.2 s a delayed task saves the last in-progress response and its orderId to the
 * "config_change" preferences and adds both fragments. The responses arrive on OkHttp threads and
 * feed the fragments through insertData and addData. The radio buttons then switch which fragment
 * is visible.
 */
package com.quametec.benbencarshare.view.mycenter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.Constants;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.bean.FinishedOrderBean;
import com.quametec.benbencarshare.bean.UsingBean;
import com.quametec.benbencarshare.fragment.FinshedFragment;
import com.quametec.benbencarshare.fragment.UsingFragment;
import com.quametec.benbencarshare.util.SharedPrefUtil;
import com.quametec.benbencarshare.view.start.LoginActivity;
import com.quametec.benbencarshare.view.start.UseCarActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MyOrderActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Found inside the included "bank" view. Tapping it closes the screen.
     */
    private RelativeLayout rl_title;

    @InjectView(R.id.fl)
    FrameLayout fl;

    @InjectView(R.id.rg_order_type)
    RadioGroup radioGroup;

    private UsingFragment usingFragment;

    private ImageView imageView;

    @InjectView(R.id.before_use_car)
    RadioButton radio_before;

    @InjectView(R.id.after_use_car)
    RadioButton radio_after;
    /**
     * Read once in onCreate and used by getData. getUsedData reads its own copy from
     * SharedPrefUtil.
     */
    private String token;
    private FinshedFragment finshedfragment;
    /**
     * Raw body of the latest in-progress response. It is written on an OkHttp thread and read by
     * the delayed task on the main thread.
     */
    private String string;
    /**
     * Id of the first in-progress order. It stays 0 until a response parses that far.
     */
    private int orderId;
    private SharedPreferences.Editor edit;
    /**
     * Server time taken from the in-progress response. In the code here it is only logged.
     */
    private int currTime;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The editor is obtained before super.onCreate. The delayed task in initFragment writes
        // through it.
        SharedPreferences sp = getSharedPreferences("config_change", MODE_PRIVATE);
        edit = sp.edit();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.inject(this);
        token = SharedPrefUtil.getToken();
        // getToken gives "" when none is stored. finish() does not stop onCreate, so the setup
        // below is skipped by returning.
        if (token == null || "".equals(token)) {
            Toast.makeText(this, "您还未注册手机", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }

        // Needs fl, so it must come after ButterKnife.inject.
        addImage();
        View view = findViewById(R.id.bank);
        rl_title = (RelativeLayout) view.findViewById(R.id.rl_title);
        TextView title = (TextView) view.findViewById(R.id.title_tv_title);
        initFragment();
        title.setText("我的订单");

        //去下单
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyOrderActivity.this, UseCarActivity.class));
            }
        });
        initView();
    }

    private void initView() {

        rl_title.setOnClickListener(this);
        radio_before.setOnClickListener(this);
        radio_after.setOnClickListener(this);
    }

    /**
     * Both fragments exist before the requests start, so a response that arrives early still has a
     * target, and the callbacks also check for null. The 1200 ms delay is the only link between
     * the request and the saved values. If the in-progress response has not arrived by then, the
     * task stores string as null and orderId as 0.
     */
    private void initFragment() {
        usingFragment = new UsingFragment();
        finshedfragment = new FinshedFragment();
        getData();
        getUsedData();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                edit.putString("string", string);
                edit.putInt("orderId", orderId);
                edit.commit();


                Log.d("makkmk", "mksskk");
                // The finished fragment is added hidden so the in-progress list shows first; both
                // stay attached and are later toggled, not replaced. The screen may have been sent
                // to the background (its state saved) within the 1.2 s.
                getSupportFragmentManager().beginTransaction().add(R.id.fl, usingFragment).add(R.id.fl, finshedfragment).hide(finshedfragment).commitAllowingStateLoss();

            }
        }, 1200);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The delayed fragment commit must not run on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title:
                finish();
                break;
            // Showing the in-progress tab requests its data again each time. The finished tab
            // reuses what it already received.
            case R.id.before_use_car:
                /**
                 *  显示用车进行时
                 */
                getData();
                getSupportFragmentManager().beginTransaction().show(usingFragment).hide(finshedfragment).commit();
                break;

            case R.id.after_use_car:
                /**
                 *  用车完成
                 */
                getSupportFragmentManager().beginTransaction().show(finshedfragment).hide(usingFragment).commit();
                break;
        }
    }

    /**
     * 添加图片视图
     */
    public void addImage() {
        imageView = new ImageView(this);
        // Fixed 200 by 200 pixel size. No image is set on the view here.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(200, 200));
        fl.addView(imageView);
    }

    /**
     * 已经完成的行程联网请求
     */
    public void getUsedData() {
        String token = SharedPrefUtil.getToken();
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(Constants.MAIN + "showOrder?Value=" + 1 + "&token=" + token + "&currentPage=" + mcount)
                .get()
                .build();
        Log.d("Finisheds",Constants.MAIN + "showOrder?Value=" + 1 + "&currentPage=" + mcount);

        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();

  Log.d("Finisheds",string);

                try {

                    Gson gson = new Gson();
                    final FinishedOrderBean finishedOrderBean = gson.fromJson(string, FinishedOrderBean.class);
                    // Gson returns null for an empty body. That case is reported to the user as a
                    // missing network connection.
                    if (finishedOrderBean == null) {

                        MyOrderActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(MyOrderActivity.this, "您未连接网络", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        if (finshedfragment != null) {
                            // addData is called on the OkHttp worker thread, not on the UI thread.
                            finshedfragment.addData(finishedOrderBean.getData());
                        }
                        // If getData() is null this throws, and the empty catch below absorbs it.
                        Log.d("Finals",finishedOrderBean.getData().size()+"");
                    }

                } catch (Exception e) {

                }

            }
        });
    }


    /**
     * Page number for the finished-order request. It starts at 1.
     */
    int mcount = 1;
    List<FinishedOrderBean> list_fin = new ArrayList<>();

    public void getData() {
        // The in-progress request always asks for page 1.
        int count = 1;
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(Constants.MAIN + "showOrder?Value=" + 0 + "&token=" + token + "&currentPage=" + count)
                .get()
                .build();
        Log.d("mainb",Constants.MAIN + "showOrder?Value=" + 0 + "&currentPage=" + count);
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("UsingF", e.getMessage());
                MyOrderActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                // Marks a failed in-progress request. The runnable posted just above has an empty
                // body.
                state = 1;
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Stored in the shared field rather than a local, so the delayed task in
                // initFragment can save it.
                string = response.body().string();
                /**
                 * 用车进行时
                 */
                Log.d("UsingF", string);
                try {
                    Gson gson = new Gson();
                    final UsingBean usingBean = gson.fromJson(string, UsingBean.class);


                    // Only the first order in data is used. An empty list or any missing nested
                    // object throws inside the try, so orderId keeps its previous value and the
                    // fragment is not updated.
                    int status = usingBean.getData().get(0).getOrderStatus().getOrder_status();
                    orderId = usingBean.getData().get(0).getOrderId();
                    String brands = usingBean.getData().get(0).getCarInfo().getCartype().getBrands();
                    String car_number = usingBean.getData().get(0).getCarInfo().getCar_number();
                    String address = usingBean.getData().get(0).getObtainPoint().getAddress();
                    String name = usingBean.getData().get(0).getObtainPoint().getName();
                    String time = usingBean.getData().get(0).getUsercar_time();
                    String joinTime = usingBean.getData().get(0).getTime();

                    int car_id = usingBean.getData().get(0).getCar_id();

                    currTime = usingBean.getCurrTime();
                    Log.d("sssss", currTime + "");
                    if (usingFragment != null) {

                        // Runs on the OkHttp thread. l_t passes the time at which this activity
                        // object was constructed.
                        usingFragment.insertData(status, orderId, brands, car_number, address, time, name, car_id, joinTime, l_t);

                    }

                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Taken once when the activity is constructed, before onCreate, in milliseconds since the
     * epoch.
     */
    long l_t = System.currentTimeMillis();
    int state = 0;
    /**
     * Created during activity construction on the main thread, so the delayed task in initFragment
     * runs on the main thread.
     */
    Handler handler = new Handler();

}
