/*
 * Shows one car-share order in progress and lets the user sound the horn, lock or unlock the car,
 * return it, cancel the order or open the map. onCreate reads the order and car ids from the
 * launching intent and starts an asynchronous showOrder load. Each response is applied on the main
 * thread: order status 1 goes through setUi with a twenty-minute countdown, and status 3 goes
 * through setOther with the lock state and elapsed use time. Clicks send GET requests built from
 * order_id, car_id and the stored token, and lock-related replies update centralLckingStatus,
 * which decides whether the next lock click unlocks or locks. One main-thread Handler carries the
 * countdown, delayed spinner hides and a delayed finish, and setOther, resetState and onStop each
 * clear it entirely.
 */
package com.quametec.benbencarshare.view.start;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.Constants;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.bean.CancelBean;
import com.quametec.benbencarshare.bean.CarControlBean;
import com.quametec.benbencarshare.bean.NotEnoughBean;
import com.quametec.benbencarshare.bean.ReturnOkBean;
import com.quametec.benbencarshare.bean.StateBean;
import com.quametec.benbencarshare.bean.UsingBean;
import com.quametec.benbencarshare.entity.Car;
import com.quametec.benbencarshare.entity.CarPoint;
import com.quametec.benbencarshare.util.EventBusUtil;
import com.quametec.benbencarshare.util.SharedPrefUtil;
import com.quametec.benbencarshare.util.StringForamts;
import com.quametec.benbencarshare.view.main.MainActivity;
import com.quametec.benbencarshare.view.main.use_car_now.UseCarNowActivity;
import com.quametec.benbencarshare.view.order.OrderInfoActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UseCarActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Name of the private preferences file behind sp and editor; the lock, return and cancel paths
     * store suo, centralLckingStatus, state_order and a key "0" in it.
     */
    public static final String CONFIG_SUO = "config_suo";
    private Button bt_suo;
    /**
     * Lock toggle flag read from the "suo" preference in initView, flipped on every call to
     * resetState, and written back only after a parsed unlock reply in openSuo.
     */
    private boolean suo;
    private RelativeLayout rl_suo;
    public static final String ORDER_STATE = "order_state";
    private TextView tv_suo;
    private RelativeLayout relativeLayout;
    private RelativeLayout rl_point;
    private RelativeLayout rl_weizhi;
    private View view_title;
    private LinearLayout ll_right;
    private LinearLayout ll_left;
    private TextView tv_right;
    private TextView tv_title;
    private PopupWindow popupWindow;
    private Dialog dialog_state_car;
    private SharedPreferences sp_order_state;
    private SharedPreferences sp_order;
    private SharedPreferences.Editor edit_order;
    private TextView tv_point;
    /**
     * Set to true when a car instruction request fails at the network level, and back to false as
     * soon as any response arrives, before its body is parsed.
     */
    boolean isFail;
    private Car car;//车辆的信息
    private CarPoint carPoint;//车辆的位置点
    private SharedPreferences sp;
    private RelativeLayout rl_info;
    private Button bt_cancel;
    private Button bt_dismiss;
    private ProgressDialog progressDialog;
    private SharedPreferences.Editor editor;
    boolean isUsed;
    /**
     * Created while the activity is constructed on the main thread, so its runnables run there;
     * the countdown, delayed spinner hides and the delayed finish after cancelling all share it,
     * and removeCallbacksAndMessages(null) drops every one of them at once.
     */
    Handler handler = new Handler();
    private TextView tv_d;
    private Button bt_l;
    private Button bt_r;
    /**
     * Lock state as the code uses it: 0 makes the next lock click send the unlock code B1001, 1
     * makes it send the lock code B1101. It is set from the server in setOther, to 1 after
     * openSuo, to 0 after guanSuo, and from the door and boot flags in postData.
     */
    private int centralLckingStatus;
    /**
     * Elapsed-use text from the "currt" extra in mode 1; when non-empty it is shown instead of the
     * duration computed from obtain_time.
     */
    private String time_using;
    private SwipeRefreshLayout sw;
    /**
     * Page number sent as currentPage in every showOrder request.
     */
    int count = 1;
    private View view_com;
    /**
     * Car and order ids placed in every request URL; each is 0 when the matching extra is absent.
     */
    private int car_id;
    private int order_id;
    private TextView tv_car_num;
    private TextView tv_car_name;
    private TextView tv_time;
    /**
     * Pickup time in milliseconds from the "time" extra, 0 when absent; setUseTime subtracts it
     * from the current time.
     */
    private long obtain_time;
    int time_order = 0;
    private long l_t;
    /**
     * Latest parsed showOrder response, replaced on every successful parse and read only through
     * its first data entry.
     */
    private UsingBean usingBean;
    /**
     * Status of the first order in the latest response; 1 routes to setUi, 3 to setOther, and any
     * other value changes no views.
     */
    private int orderOfStates;
    private TextView tv_compute;
    private long time;
    private boolean spBoolean;
    /**
     * Car position kept for the map shortcut, filled from showOrder responses and from the unlock
     * and horn replies.
     */
    private double latitude;
    private double longitube;
    /**
     * Countdown remainder in milliseconds, 1,200,000 ms or 20 minutes at start; it is not reset
     * anywhere in this class, so a restarted countdown continues from what is left.
     */
    int jishi = 1200 * 1000;
    /**
     * The currently scheduled countdown step, kept so showLastTime can cancel it before scheduling
     * a new chain.
     */
    private Runnable countdown;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lock preferences and requestData start before super.onCreate and setContentView.
        // This works because the request is asynchronous and its results reach the views through
        // runOnUiThread, which, called from the OkHttp thread, posts to the main queue and so runs
        // only after onCreate has returned and initView has bound the views.
        sp = getSharedPreferences(CONFIG_SUO, MODE_PRIVATE);
        editor = sp.edit();
        requestData();

        // The "activityId" preferences carry a one-shot launch mode: mode 1 means the caller
        // supplied the carId, orderId and currt extras, and any other value means the car_id and
        // order_id extras.
        SharedPreferences sp_id = getSharedPreferences("activityId", MODE_PRIVATE);
        SharedPreferences.Editor edit_id = sp_id.edit();
        sp_order = getSharedPreferences("config_radio", MODE_PRIVATE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_car);
        sw = (SwipeRefreshLayout) findViewById(R.id.sw);
        tv_compute = (TextView) findViewById(R.id.tv_compute);
        tv_car_name = (TextView) findViewById(R.id.car_name);
        tv_car_num = (TextView) findViewById(R.id.car_num);
        tv_point = (TextView) findViewById(R.id.tv_point);
        tv_time = (TextView) findViewById(R.id.time);
        // Pickup timestamp from the launching intent, also passed to EventBusUtil.postEvent; it is
        // 0 when the extra is missing.
        obtain_time = getIntent().getLongExtra("time", 0L);
        EventBusUtil.postEvent(obtain_time);

        int mode = sp_id.getInt("mode", 0);
        if (mode == 1) {
            time_using = getIntent().getStringExtra("currt");
            car_id = getIntent().getIntExtra("carId", 0);
            order_id = getIntent().getIntExtra("orderId", 0);
        } else {
            // Either branch leaves time at the current moment: this branch sets it directly, and
            // mode 1 sets it through the zero check below.
            time = System.currentTimeMillis();
            car_id = getIntent().getIntExtra("car_id", 0);
            order_id = getIntent().getIntExtra("order_id", 0);
        }
        if (time == 0) {
            time = System.currentTimeMillis();

        }
        switch (orderOfStates) {
            case 1:
                setUi(usingBean);
                break;
            case 3:
                ll_right.setEnabled(false);
                tv_right.setVisibility(View.GONE);
                setOther(usingBean);
                break;
        }
        // Shows the spinner at once. This listener reloads and hides the spinner 1.4 s later, but
        // onResume runs next and replaces it with a listener that only reloads.
        sw.setRefreshing(true);
        sw.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        sw.setRefreshing(false);
                    }
                }, 1400L);
            }
        });

        // Clearing the mode after the extras are read makes mode 1 apply to this launch only; the
        // next launch falls back to the default extra keys.
        edit_id.putInt("mode", 0);
        edit_id.commit();
        Log.d("change", car_id + "");
        Log.d("change", order_id + "");

        // initData reads the Parcelable Car and CarPoint extras; initView binds the views and
        // restores suo from the lock preferences.
        initData();
        initView();

    }

    /**
     * Builds a filter that matches either of the two broadcast actions.
     */
    private static IntentFilter updateIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.broadcast.start");
        intentFilter.addAction("com.broadcast.end");
        return intentFilter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        sw.setRefreshing(true);
        // After this point a pull-to-refresh only reloads, so clearing the spinner is left to a
        // non-empty response or to the failure callback; the 2 s hide below covers the resume
        // itself.
        sw.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                sw.setRefreshing(false);
            }
        }, 2000);

    }


    /**
     * Fills the screen for order status 1. The lock control shows 开锁 and the return button is
     * disabled; the point label shows the pickup address and the time label the order time, both
     * from the first data entry. Callers must pass a bean with at least one entry, because get(0)
     * is read directly.
     */
    private void setUi(UsingBean usingBean) {
        tv_suo.setText("开锁");
        bt_suo.setEnabled(false);
        rl_suo.setBackground(getResources().getDrawable(R.mipmap.xingcheng_guan));
        String time = usingBean.getData().get(0).getTime();

        tv_point.setText(usingBean.getData().get(0).getObtainPoint().getAddress());

        tv_car_name.setText(usingBean.getData().get(0).getCarInfo().getCartype().getBrands());
        tv_time.setText(time);
        tv_car_num.setText(usingBean.getData().get(0).getCarInfo().getCar_number());
        // Each call replaces the running one-second chain, so repeated refreshes while in status 1
        // keep one chain counting jishi down.
        showLastTime();
    }

    /**
     * Loads the first page of the user's orders with GET showOrder (Value=0) and the stored token,
     * and uses only the first entry of the reply. The logged URL leaves the token out.
     */
    private void requestData() {
        String token = SharedPrefUtil.getToken();

        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(Constants.MAIN + "showOrder?Value=0&token=" + token + "&currentPage=" + count).get().build();
        Log.d("afasf", Constants.MAIN + "showOrder?Value=0&currentPage=" + count);
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only clears the spinner one second later; the screen keeps its
                // previous content.
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        sw.setRefreshing(false);
                    }
                }, 1000L);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read and parsed on the OkHttp worker thread; only the view updates
                // are posted to the main thread.
                final String string = response.body().string();
                try {
                    Gson gson = new Gson();
                    // The try covers only parsing and posting. An exception thrown by the posted
                    // Runnable happens later on the main thread, outside this catch, and a parse
                    // exception leaves usingBean at its previous value.
                    usingBean = gson.fromJson(string, UsingBean.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("msss", string);
                            // When the body or the list is empty nothing is updated, and the
                            // spinner is left to the delayed runnables.
                            if (usingBean != null && usingBean.getDatasize() != 0) {
                                orderOfStates = usingBean.getData().get(0).getOrderStatus().getOrder_status();
                                // Coordinates are stored before the status switch, so they are
                                // refreshed for every status, not only 1 and 3.
                                latitude = usingBean.getData().get(0).getCars().getLatitude();
                                longitube = usingBean.getData().get(0).getCars().getLongitude();
                                switch (orderOfStates) {
                                    case 1:
                                        setUi(usingBean);
                                        break;
                                    case 3:
                                        setOther(usingBean);
                                        break;
                                }
                                sw.setRefreshing(false);
                            }

                        }
                    });
                } catch (Exception e) {

                }

            }
        });
    }

    /**
     * Fills the screen for order status 3 from the server's central-locking flag. A flag of 0
     * labels the control 开锁 and enables returning the car; any other value labels it 关锁 and
     * disables returning. The mileage text is fixed at 0 km, and the point label shows the order
     * time.
     */
    private void setOther(UsingBean usingBean) {
        // Clearing the whole handler stops the status-1 countdown, but it also drops any pending
        // spinner hide posted by onCreate, onResume or requestData.
        handler.removeCallbacksAndMessages(null);
        centralLckingStatus = usingBean.getData().get(0).getCars().getCentralLckingStatus();
        if (centralLckingStatus == 0) {
            tv_suo.setText("开锁");
            bt_suo.setEnabled(true);
            rl_suo.setBackground(getResources().getDrawable(R.mipmap.xingcheng_guan));
        } else {
            tv_suo.setText("关锁");
            bt_suo.setEnabled(false);
            rl_suo.setBackground(getDrawable(R.mipmap.xingcheng_kaisuo));
        }
        tv_compute.setText("行驶里程 :" + "0" + "km");
        tv_car_name.setText(usingBean.getData().get(0).getCarInfo().getCartype().getBrands());
        tv_car_num.setText(usingBean.getData().get(0).getCarInfo().getCar_number());
        tv_point.setText(usingBean.getData().get(0).getTime());
        setUseTime();
        Log.d("currentTime", System.currentTimeMillis() + "");

    }

    private void setUseTime() {

        // Elapsed use time is now minus obtain_time; for example, a pickup 90,000 ms ago passes
        // 90000 to StringForamts.TimeFormats. The int cast holds spans up to Integer.MAX_VALUE ms,
        // about 24.8 days, and a non-empty time_using from mode 1 replaces the computed text.
        long l = System.currentTimeMillis() - obtain_time;
        int count = (int) l;
        Log.d("sdsasda", count + "");
        String s = StringForamts.TimeFormats(count);
        if (!TextUtils.isEmpty(time_using)) {
            tv_time.setText("使用时长: " + time_using);
        } else {
            tv_time.setText("使用时长: " + s);
        }
    }

    private void initData() {
        // Opens the order_status preferences and reads the Car and CarPoint Parcelable extras,
        // which are null when the caller did not supply them.
        sp_order_state = getSharedPreferences("order_status", MODE_PRIVATE);
        edit_order = sp_order_state.edit();
        Intent intent = getIntent();
        car = intent.getParcelableExtra("Car");
        carPoint = intent.getParcelableExtra("CarPoint");

    }

    /**
     * Binds the page views, sets the title texts, and routes the clickable areas and the return
     * button to onClick.
     */
    private void initView() {

        rl_point = (RelativeLayout) findViewById(R.id.rl_point);
        rl_point.setOnClickListener(this);
        rl_info = (RelativeLayout) findViewById(R.id.rl_info);
        relativeLayout = (RelativeLayout) findViewById(R.id.mingdi);
        rl_weizhi = (RelativeLayout) findViewById(R.id.rl_weizhi);
        rl_weizhi.setOnClickListener(this);
        relativeLayout.setOnClickListener(this);
        view_title = findViewById(R.id.title);
        tv_right = (TextView) view_title.findViewById(R.id.tv_right);
        tv_right.setText("取消订单");
        tv_title = (TextView) view_title.findViewById(R.id.title_tv_title);
        tv_title.setText("奔奔车享");
        ll_right = (LinearLayout) view_title.findViewById(R.id.title_right);
        ll_right.setOnClickListener(this);

        ll_left = (LinearLayout) view_title.findViewById(R.id.title_left);
        ll_left.setOnClickListener(this);
        bt_suo = (Button) findViewById(R.id.btn_suo);
        rl_suo = (RelativeLayout) findViewById(R.id.rl_suo);
        tv_suo = (TextView) findViewById(R.id.state_suo);
        rl_suo.setOnClickListener(this);
        suo = sp.getBoolean("suo", false);
        bt_suo.setOnClickListener(this);
    }

    /**
     * Each step shows the remaining time and then subtracts one second, so the label lags by one
     * step. The first tick, a second after the call, shows 1,200,000 ms; the last tick shows 1,000
     * ms, after which jishi reaches 0 and the chain stops without rescheduling.
     */
    private void showLastTime() {
        Log.d("rersvcx", "csdfawed");
        // Cancels the previous chain; on the first call countdown is still null.
        handler.removeCallbacks(countdown);
        countdown = new Runnable() {

            @Override
            public void run() {
                tv_compute.setText("剩余时间:  " + (StringForamts.formatTime(jishi)));
                jishi -= 1000;
                if (jishi > 0) {
                    handler.postDelayed(this, 1000);
                }
            }
        };
        handler.postDelayed(countdown, 1000);
    }

    /**
     * One listener serves the page views and the two buttons of the cancel-order popup. The
     * confirmation dialog from showConfirmDialog uses the same button ids but gets its own
     * listeners, so its clicks do not arrive here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_point://返回地图
                // Leaves this screen for the plain map, without coordinates.
                ll_right.setVisibility(View.GONE);
                tv_right.setVisibility(View.GONE);
                startActivity(new Intent(this, UseCarNowActivity.class));
                finish();
                break;
            case R.id.rl_weizhi://带车辆位置打开地图
                ll_right.setEnabled(false);
                tv_right.setVisibility(View.GONE);
                Intent intent = new Intent(this, UseCarNowActivity.class);
                // Opens the map with start=1 and the last known coordinates; this screen stays
                // open underneath.
                intent.putExtra("start", 1);
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitube", longitube);
                Log.d("ssdad", latitude + "");
                Log.d("ssdad", longitube + "");
                startActivity(intent);
                break;
            case R.id.mingdi://鸣笛
                isUsed = false;
                ll_right.setEnabled(false);
                tv_right.setVisibility(View.GONE);
                // The horn code goes through postData, whose reply updates only the lock state and
                // coordinates, not the views.
                openLaba("B0010");
                break;
            case R.id.rl_suo://开锁或关锁
                isUsed = true;
                tv_right.setVisibility(View.GONE);
                ll_right.setEnabled(false);
                // Whether this click locks or unlocks is decided by centralLckingStatus inside
                // resetState.
                resetState();
                break;
            case R.id.btn_suo://还车
                // The progress dialog is shown before the request. It is dismissed when a parsed
                // endOrder reply arrives, and that dismissal re-arms the spinner and a refresh
                // listener that reloads and hides it after 1.4 s.
                progressDialog = new ProgressDialog(this, AlertDialog.THEME_HOLO_LIGHT);
                progressDialog.setTitle("正在还车");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        sw.setRefreshing(true);
                        sw.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                requestData();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        sw.setRefreshing(false);
                                    }
                                }, 1400L);
                            }
                        });
                    }
                });
                isUsed = true;
                // The cancel entry is hidden and disabled once the return starts; of the return
                // replies, only status 1 enables it again, just before leaving.
                tv_right.setVisibility(View.GONE);
                ll_right.setEnabled(false);
                returnCar();

                break;
            case R.id.dialog_btn_left:
                // The popup's left button only closes it.
                popupWindow.dismiss();
                break;
            case R.id.dialog_btn_right:
                // The right button sends the cancellation and closes the activity a second later,
                // whatever the reply; on success request_cancel also opens MainActivity.
                request_cancel();

                popupWindow.dismiss();

                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000L);
                break;
            case R.id.title_left://返回
                finish();
                break;
            case R.id.title_right://取消订单
                isUsed = false;
                // Highlights the cancel entry while the confirmation popup is open; the popup's
                // dismiss listener restores the white background.
                ll_right.setBackground(getResources().getDrawable(R.drawable.shape_cancel));
                SharedPreferences.Editor edit = sp_order.edit();
                edit.commit();
                cancelOrder();

                break;
        }
    }

    private void findAdress(String value) {
        postData(value);
    }

    /**
     * Sends a car instruction code through postData; it is used here for the horn.
     */
    private void openLaba(String s) {
        postData(s);
    }

    /**
     * Ends the order with GET endOrder for order_id and the token, sending totalFee and res empty.
     * The reply's status is parsed first, and the raw body is then handed to showWarning so each
     * status can be parsed into its own bean.
     */
    private void returnCar() {
        Log.d("resetfss", "sssss");
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(Constants.MAIN + "endOrder?orderId=" + order_id + "&token=" + SharedPrefUtil.getToken() + "&totalFee=&res=").get().build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged.
                Log.d("resetfss", e.getMessage());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.d("resetfss", string);
                Gson gson = new Gson();
                try {
                    final StateBean statusBean = gson.fromJson(string, StateBean.class);
                    Log.d("gggggg", statusBean.getStatus() + "");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Dismissing here triggers the dismiss listener set in onClick, which
                            // re-arms the refresh.
                            progressDialog.dismiss();
                            showWarning(statusBean.getStatus(), string);
                        }
                    });
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Acts on the endOrder status. Status 1 opens the order summary and finishes; 2 reports an
     * insufficient balance; 3 asks for the car to be parked at the designated place; 4 reports
     * equipment left on. Any other status does nothing beyond the progress dialog already closing,
     * and parse or number errors in cases 1 and 2 are swallowed before any screen or dialog
     * appears.
     */
    private void showWarning(int state, String string) {

        Log.d("ssssff", string);
        switch (state) {
            case 1://显示还车成功
                Gson gson = new Gson();
                try {
                    ReturnOkBean returnOkBean = gson.fromJson(string, ReturnOkBean.class);
                    Intent intent = getData(returnOkBean);
                    ll_right.setEnabled(true);
                    startActivity(intent);
                    Toast.makeText(UseCarActivity.this, "还车成功", Toast.LENGTH_SHORT).show();
                    finish();
                } catch (Exception e) {
                }
                break;
            case 2://去充值
                editor.putInt("0", 0);
                editor.commit();
                SharedPrefUtil.getUserId();
                Log.d("sdfsd", "sdfsd");
                Gson gson_not = new Gson();
                try {
                    final NotEnoughBean notEnoughBean = gson_not.fromJson(string, NotEnoughBean.class);
                    final Intent intent = getData(notEnoughBean);
                    ll_right.setEnabled(false);
                    // showConfirmDialog must run before tv_d, bt_l and bt_r are used, because it
                    // rebinds those fields to the views of a newly inflated dialog.
                    showConfirmDialog();
                    tv_d.setText("余额不足将前往充值");
                    bt_l.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog_state_car.dismiss();
                        }
                    });
                    bt_r.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The right button opens the summary built above with the _yu extras
                            // and closes this screen.
                            request_return(intent);
                            dialog_state_car.dismiss();
                        }
                    });
                } catch (Exception e) {
                }
                break;
            case 3://车停放错误
                ll_right.setEnabled(false);
                // Wrong parking also hides the cancel entry. The right button closes this screen,
                // and the left button closes only the dialog.
                ll_right.setVisibility(View.GONE);
                showConfirmDialog();
                tv_d.setText("请将车停放指定位置");
                bt_l.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_state_car.dismiss();
                    }
                });
                bt_r.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                break;
            case 4://有设备未关闭
                ll_right.setEnabled(false);
                // Both buttons only close the dialog, so the user stays on this screen.
                showConfirmDialog();
                tv_d.setText("您有设备未关闭");
                bt_l.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_state_car.dismiss();
                    }
                });
                bt_r.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_state_car.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Closes the balance dialog, starts the given summary intent and finishes this activity.
     */
    private void request_return(Intent intent) {
        dialog_state_car.dismiss();
        startActivity(intent);
        finish();
    }

    /**
     * Copies the insufficient-balance reply into an OrderInfoActivity intent whose keys end in
     * _yu, separate from the keys of the successful path. money is insurance plus longtime_cost
     * parsed as decimals; for example, "12.5" and "30" give 42.5. A null or non-numeric fee
     * throws, and showWarning catches it.
     */
    @NonNull
    private Intent getData(NotEnoughBean notEnoughBean) {
        String insurance = notEnoughBean.getData().getOrderFee().getInsurance();
        String longtime_cost = notEnoughBean.getData().getOrderFee().getLongtime_cost();
        Double money = Double.parseDouble(insurance) + Double.parseDouble(longtime_cost);
        int car_id = notEnoughBean.getData().getCarInfo().getCar_id();
        String car_number = notEnoughBean.getData().getCarInfo().getCar_number();
        int purchase_kilometers = notEnoughBean.getData().getMile();
        int orderId = notEnoughBean.getData().getOrderId();
        String obtain_address = notEnoughBean.getData().getObtainPoint().getAddress();
        String address = notEnoughBean.getData().getReturnPoint().getAddress();
        String time_r = notEnoughBean.getData().getSendcar_time();
        String usercar_time = notEnoughBean.getData().getUsercar_time();
        Intent intent = new Intent(UseCarActivity.this, OrderInfoActivity.class);
        intent.putExtra("money_yu", money);
        intent.putExtra("time_r_yu", time_r);
        intent.putExtra("usercar_time_yu", usercar_time);
        intent.putExtra("car_number_yu", car_number);
        intent.putExtra("purchase_kilometers_yu", purchase_kilometers);
        intent.putExtra("orderId_yu", orderId);
        intent.putExtra("obtain_address_yu", obtain_address);
        intent.putExtra("address_yu", address);
        intent.putExtra("car_id_yu", car_id);
        return intent;
    }

    /**
     * Builds the same sum and fields for a successful return under unsuffixed keys, plus the car
     * brand and an "s" extra set to "s", so OrderInfoActivity receives the two paths under
     * different keys.
     */
    @NonNull
    private Intent getData(ReturnOkBean returnOkBean) {
        String brands = returnOkBean.getData().getCarInfo().getCartype().getBrands();
        int car_id = returnOkBean.getData().getCarInfo().getCar_id();
        String car_number = returnOkBean.getData().getCarInfo().getCar_number();

        int purchase_kilometers = returnOkBean.getData().getMile();
        String longtime_cost = returnOkBean.getData().getOrderFee().getLongtime_cost();
        double v = Double.parseDouble(longtime_cost);
        String insurance = returnOkBean.getData().getOrderFee().getInsurance();
        double v1 = Double.parseDouble(insurance);
        int orderId = returnOkBean.getData().getOrderId();
        Double money = v + v1;
        String obtain_address = returnOkBean.getData().getObtainPoint().getAddress();
        String address = returnOkBean.getData().getReturnPoint().getAddress();
        String time_r = returnOkBean.getData().getSendcar_time();
        String usercar_time = returnOkBean.getData().getUsercar_time();
        Intent intent = new Intent(UseCarActivity.this, OrderInfoActivity.class);

        intent.putExtra("s", "s");
        intent.putExtra("time_r", time_r);
        intent.putExtra("usercar_time", usercar_time);
        intent.putExtra("money", money);
        intent.putExtra("car_number", car_number);
        intent.putExtra("purchase_kilometers", purchase_kilometers);
        intent.putExtra("orderId", orderId);
        intent.putExtra("obtain_address", obtain_address);
        intent.putExtra("address", address);
        intent.putExtra("car_id", car_id);
        intent.putExtra("brands", brands);
        return intent;
    }

    /**
     * Builds and shows a new dialog from dialog_appoint_alert on each call and points tv_d, bt_l
     * and bt_r at its views. The local view_com shadows the field of the same name.
     */
    private void showConfirmDialog() {
        dialog_state_car = new Dialog(UseCarActivity.this, R.style.custom_Dialog);
        View view_com = View.inflate(this, R.layout.dialog_appoint_alert, null);
        tv_d = (TextView) view_com.findViewById(R.id.dialog_content);
        bt_l = (Button) view_com.findViewById(R.id.dialog_btn_left);

        bt_r = (Button) view_com.findViewById(R.id.dialog_btn_right);
        dialog_state_car.setContentView(view_com);
        dialog_state_car.show();
    }

    /**
     * Chooses the instruction by centralLckingStatus: 0 shows 正在开锁 and sends B1001 through
     * openSuo, and 1 shows 正在关锁 and sends B1101 through guanSuo. Any other value shows no dialog
     * and sends nothing, yet suo is still flipped. Clearing the handler first stops the countdown
     * during the request.
     */
    private void resetState() {
        handler.removeCallbacksAndMessages(null);
        progressDialog = new ProgressDialog(this, AlertDialog.THEME_HOLO_LIGHT);
        if (centralLckingStatus == 0) {
            progressDialog.setTitle("正在开锁");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            openSuo("B1001");
        } else {
            if (centralLckingStatus == 1) {
                Log.d("centralLcs", centralLckingStatus + "");
                progressDialog.setTitle("正在关锁");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                guanSuo("B1101");
            }
        }

        suo = !suo;

    }

    /**
     * 关锁
     *
     * @param s 车辆指令码
     */
    private void guanSuo(String s) {
        // Any reply that parses with a car section counts as a locked car: centralLckingStatus
        // becomes 0, the control reads 开锁 again and returning the car is re-enabled. The door and
        // boot flags are only logged.
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(Constants.MAIN + "carInstruction?orderId=" + order_id + "&carId=" + car_id + "&value=" + s + "&token=" + SharedPrefUtil.getToken() + "&res=").get().build();
        Log.d("reponsa", order_id + "");
        Log.d("reponsa", Constants.MAIN + "carInstruction?orderId=" + order_id + "&carId=" + car_id + "&value=" + s + "&res=");
        Log.d("reponsa", car_id + "");
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                isFail = true;
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                isFail = false;
                final String string = response.body().string();
                Gson gson = new Gson();

                try {
                    CarControlBean carControlBean = gson.fromJson(string, CarControlBean.class);
                    Log.d("ssss", carControlBean.getData().getCars().getBoot() + "," + carControlBean.getData().getCars().getLeftFrontDoor() + "," + carControlBean.getData().getCars().getRightFrontDoor());
                    final int boot = carControlBean.getData().getCars().getBoot();
                    final int leftFrontDoor = carControlBean.getData().getCars().getLeftFrontDoor();
                    final int rightFrontDoor = carControlBean.getData().getCars().getRightFrontDoor();
                    final int rightRearDoor = carControlBean.getData().getCars().getRightRearDoor();
                    final int leftRearDoor = carControlBean.getData().getCars().getLeftRearDoor();
                    Log.d("kkkkk", "leftFrontDoor=" + leftFrontDoor + ",rightRearDoor=" + rightRearDoor + ",boot=" + boot + ",rightFrontDoor=" + rightFrontDoor + "leftRearDoor=" + leftRearDoor);
                    centralLckingStatus = 0;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("centralLcs", centralLckingStatus + "");
                            rl_suo.setBackground(getResources().getDrawable(R.mipmap.xingcheng_guan));
                            tv_suo.setText("开锁");
                            bt_suo.setEnabled(true);
                            progressDialog.dismiss();

                        }
                    });
                } catch (Exception e) {

                }
                Log.d("reponsa", string);
            }
        });
    }

    /**
     * 开锁
     *
     * @param value 车辆指令码
     */
    private void openSuo(final String value) {
        // A parsed reply sets centralLckingStatus to 1, refreshes the coordinates, relabels the
        // control 关锁 and disables returning the car. It also saves the status and suo to the lock
        // preferences; unlike guanSuo, a parse error is printed.
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(Constants.MAIN + "carInstruction?orderId=" + order_id + "&carId=" + car_id + "&value=" + value + "&token=" + SharedPrefUtil.getToken() + "&res=").get().build();
        Log.d("reponsa", order_id + "");
        Log.d("reponsa", Constants.MAIN + "carInstruction?orderId=" + order_id + "&carId=" + car_id + "&value=" + value + "&res=");
        Log.d("reponsa", car_id + "");
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                isFail = true;
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                isFail = false;
                final String string = response.body().string();
                Gson gson = new Gson();

                try {
                    CarControlBean carControlBean = gson.fromJson(string, CarControlBean.class);

                    final int boot = carControlBean.getData().getCars().getBoot();
                    final int leftFrontDoor = carControlBean.getData().getCars().getLeftFrontDoor();
                    final int rightFrontDoor = carControlBean.getData().getCars().getRightFrontDoor();
                    final int rightRearDoor = carControlBean.getData().getCars().getRightRearDoor();
                    final int leftRearDoor = carControlBean.getData().getCars().getLeftRearDoor();
                    latitude = carControlBean.getData().getCars().getLatitude();
                    longitube = carControlBean.getData().getCars().getLongitube();
                    Log.d("imdfg", latitude + "");
                    Log.d("imdfg", longitube + "");
                    Log.d("kkkkk", "leftFrontDoor=" + leftFrontDoor + ",rightRearDoor=" + rightRearDoor + ",boot=" + boot + ",rightFrontDoor=" + rightFrontDoor + "leftRearDoor=" + leftRearDoor);
                    centralLckingStatus = 1;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            tv_suo.setText("关锁");
                            rl_suo.setBackground(getResources().getDrawable(R.mipmap.xingcheng_kaisuo));
                            editor.putInt("centralLckingStatus", centralLckingStatus);
                            editor.putBoolean("suo", suo);
                            editor.commit();
                            bt_suo.setEnabled(false);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends any instruction code and infers the lock state from the reply without touching the
     * views: 0 when the boot and all four doors report 0, otherwise 1. For example, boot 0 with
     * the left rear door at 1 gives 1, so the next lock click sends the lock code.
     */
    private void postData(String value) {

        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(Constants.MAIN + "carInstruction?orderId=" + order_id + "&carId=" + car_id + "&value=" + value + "&token=" + SharedPrefUtil.getToken() + "&res=").get().build();
        Log.d("reponsa", order_id + "");
        Log.d("reponsa", Constants.MAIN + "carInstruction?orderId=" + order_id + "&carId=" + car_id + "&value=" + value + "&res=");
        Log.d("reponsa", car_id + "");
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                isFail = true;
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                isFail = false;
                final String string = response.body().string();
                Gson gson = new Gson();

                try {
                    CarControlBean carControlBean = gson.fromJson(string, CarControlBean.class);
                    Log.d("ssss", carControlBean.getData().getCars().getBoot() + "," + carControlBean.getData().getCars().getLeftFrontDoor() + "," + carControlBean.getData().getCars().getRightFrontDoor());
                    final int boot = carControlBean.getData().getCars().getBoot();
                    latitude = carControlBean.getData().getCars().getLatitude();
                    longitube = carControlBean.getData().getCars().getLongitube();
                    final int leftFrontDoor = carControlBean.getData().getCars().getLeftFrontDoor();
                    final int rightFrontDoor = carControlBean.getData().getCars().getRightFrontDoor();
                    final int rightRearDoor = carControlBean.getData().getCars().getRightRearDoor();
                    final int leftRearDoor = carControlBean.getData().getCars().getLeftRearDoor();
                    latitude = carControlBean.getData().getCars().getLatitude();
                    longitube = carControlBean.getData().getCars().getLongitube();
                    Log.d("imdfg", latitude + "");
                    Log.d("imdfg", longitube + "");
                    Log.d("kkkkk", "leftFrontDoor=" + leftFrontDoor + ",rightRearDoor=" + rightRearDoor + ",boot=" + boot + ",rightFrontDoor=" + rightFrontDoor + "leftRearDoor=" + leftRearDoor);
                    if (boot == 0 && leftFrontDoor == 0 && rightFrontDoor == 0 && rightRearDoor == 0 && leftRearDoor == 0) {
                        centralLckingStatus = 0;
                    } else {
                        centralLckingStatus = 1;
                    }

                } catch (Exception e) {

                }
                Log.d("reponsa", string);
            }
        });
    }

    /**
     * Shows the confirmation popup under rl_info. Its buttons, held in bt_cancel and bt_dismiss,
     * route back to onClick as dialog_btn_right and dialog_btn_left, and whenever the popup closes
     * its dismiss listener resets the title entry's background to white.
     */
    private void cancelOrder() {

        View view = View.inflate(this, R.layout.dialog_appoint_alert, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.showAsDropDown(rl_info);
        bt_cancel = (Button) view.findViewById(R.id.dialog_btn_right);
        bt_dismiss = (Button) view.findViewById(R.id.dialog_btn_left);
        bt_cancel.setOnClickListener(this);
        bt_dismiss.setOnClickListener(this);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ll_right.setBackground(getResources().getDrawable(R.color.white));
            }
        });
    }

    /**
     * Sends GET cancelOrder for car_id and order_id. The reply's status is saved as state_order in
     * the lock preferences whenever it parses, and only status 1 restores the cancel entry, shows
     * a toast, opens MainActivity and finishes. Network failures and other statuses leave the
     * screen to the delayed finish scheduled in onClick.
     */
    private void request_cancel() {

        ll_right.setEnabled(false);
        OkHttpClient okHttpClient = new OkHttpClient();
        String token = SharedPrefUtil.getToken();
        // A token shorter than two characters also opens LoginActivity, but the request below is
        // still sent with that token.
        if (token.length() < 2) {
            startActivity(new Intent(this, LoginActivity.class));
        }
        Request request = new Request.Builder().url(Constants.MAIN + "cancelOrder?carId=" + car_id + "&orderId=" + order_id + "&token=" + token).get().build();
        Log.d("yichang", Constants.MAIN + "cancelOrder?carId=" + car_id + "&orderId=" + order_id);
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                Log.d("yichang", string);
                Gson gson = new Gson();
                CancelBean cancelBean = null;
                try {
                    cancelBean = gson.fromJson(string, CancelBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (cancelBean != null) {
                    editor.putInt("state_order", cancelBean.getStatus());
                    editor.commit();
                    if (cancelBean.getStatus() == 1) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tv_right.setVisibility(View.VISIBLE);
                                ll_right.setEnabled(true);
                                Toast.makeText(UseCarActivity.this, "取消订单成功", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(UseCarActivity.this, MainActivity.class));
                                finish();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Back closes the activity directly.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dropping every pending callback stops the countdown and any spinner hides while the
        // screen is hidden. The countdown restarts only when a later response reaches setUi, and
        // onResume does not request data by itself.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
