/*
 * Logs a user in with a mobile number and a code the server sends, then routes the user on by
 * account status. The number field's watcher enables the get-code button, whose click stores
 * startPhoneNum, starts a 60-second MyCountDownTimer and calls getCode; the code field's watcher
 * enables login once six characters are typed. The login click checks that a provider is chosen
 * and the number is unchanged, calls userLogin, saves the session through SharedPrefUtil, fires
 * login for user details and opens MainActivity or ConfirmActivity. OkHttp callbacks run off the
 * main thread, so view work is posted with runOnUiThread.
 */
package com.quametec.benbencarshare.view.start;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.Constants;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.bean.ServerBean;
import com.quametec.benbencarshare.bean.UserDetailBean;
import com.quametec.benbencarshare.bean.UsersInfoBean;
import com.quametec.benbencarshare.broadcast.ServerReceiver;
import com.quametec.benbencarshare.eventbusutil.LogoOutEvent;
import com.quametec.benbencarshare.fragment.WheelDialogFragment;
import com.quametec.benbencarshare.util.AMapLocateUtil;
import com.quametec.benbencarshare.util.AMapRegeocodeSearchUtil;
import com.quametec.benbencarshare.util.ConstUtil;
import com.quametec.benbencarshare.util.EventBusUtil;
import com.quametec.benbencarshare.util.EventListenerUtil;
import com.quametec.benbencarshare.util.Md5Util;
import com.quametec.benbencarshare.util.SharedPrefUtil;
import com.quametec.benbencarshare.util.StringUtil;
import com.quametec.benbencarshare.view.main.MainActivity;
import com.quametec.benbencarshare.view.main.other.ConfirmActivity;
import com.quametec.benbencarshare.view.main.other.FranchiseActivity;
import com.quametec.benbencarshare.view.myview.CustomEditText;
import com.quametec.benbencarshare.web_activity.ShowWebActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 用户登录界面
 */

public class LoginActivity extends BaseActivity {

    /**
     * Number captured when the get-code button is clicked; the login click requires the number
     * typed at that point to equal it.
     */
    String startPhoneNum;
    String endPhoneNum;
    /**
     * Raw body of the getCode response, written on an OkHttp callback thread.
     */
    String relCode;
    String inputCode;


    @InjectView(R.id.rl)
    RelativeLayout rl;
    @InjectView(R.id.title_tv_title)
    TextView mTitleTvTitle;
    @InjectView(R.id.et_input_moblie_num)
    CustomEditText mEtInputMoblieNum;
    @InjectView(R.id.et_input_moblie_code)
    CustomEditText mEtInputMoblieCode;
    @InjectView(R.id.bt_get_code)
    Button mBtGetCode;
    @InjectView(R.id.bt_login)
    Button mBtLogin;
    @InjectView(R.id.xieyi)
    LinearLayout mXieyi;
    @InjectView(R.id.iv_left)
    ImageView mIvLeft;
    @InjectView(R.id.tv_warning)
    TextView tv_warning;

    /**
     * True from the get-code click until the countdown finishes; onResume keeps the button
     * disabled while it is set.
     */
    boolean timeFlag = false;
    @InjectView(R.id.title)
    View title;
    private LinearLayout ll_right;
    private ImageView iv_right;
    private String intentFlag;
    private ServerBean serverBean;
    private String phonenumber;
    private WheelDialogFragment wheelDialogFragment;
    private boolean locationGetSuccess;
    private AMapRegeocodeSearchUtil regeocodeUtil;
    private AMapLocateUtil locateUitl;
    /**
     * Shows "服务商: " followed by a city name; the login click reads its length to tell whether a
     * provider was chosen.
     */
    @InjectView(R.id.tv_franchise)
    TextView tv_f;

    private ServerReceiver serverReceiver;

    private Handler handler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.inject(this);
        // Prefills the provider label from the saved city name if there is one; otherwise the
        // layout's own text stays.
        if (!TextUtils.isEmpty(SharedPrefUtil.getCityName())) {
            tv_f.setText("服务商: " + SharedPrefUtil.getCityName());
        }
        // Flag passed in the extra "a"; the value "a" sends the user straight to MainActivity
        // after login, whatever the account status.
        intentFlag = getIntent().getStringExtra("a");
        // The shared title bar is reused: its right text is hidden and its right icon shown, and
        // tapping the right area opens MainActivity and closes this screen without logging in.
        title.findViewById(R.id.tv_right).setVisibility(View.GONE);
        ll_right = (LinearLayout) title.findViewById(R.id.title_right);
        iv_right = (ImageView) title.findViewById(R.id.iv_right);
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageDrawable(getResources().getDrawable(R.mipmap.x));
        ll_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
            }
        });
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1000 ties the FranchiseActivity result to onActivityResult, which
                // reads city_name from it.
                Intent intent = new Intent(LoginActivity.this, FranchiseActivity.class);
                startActivityForResult(intent, 1000);
            }
        });
        initData();
        tv_warning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, ShowWebActivity.class);
                intent.putExtra("biaozhi", "a");
                startActivity(intent);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent or an empty city_name leaves the label as it was.
        if (requestCode == 1000 && data != null) {
            String city_name = data.getStringExtra("city_name");
            if (!TextUtils.isEmpty(city_name)) {
                tv_f.setText("服务商: " + city_name);
            }
        }
    }

    /**
     * 数据
     */
    private void initData() {
        mIvLeft.setVisibility(View.GONE);
        mTitleTvTitle.setText(R.string.login);
        // Starts disabled; only the number watcher below or the countdown's onFinish enables it.
        mBtGetCode.setEnabled(false);//默认获取验证码按钮不能点击
        mEtInputMoblieNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Enabled only when the trimmed text has exactly ConstUtil.MOBLIE_NUM characters,
                // passes StringUtil.isPhoneNumber and no countdown is running (code_state 1); any
                // other edit disables it, so editing during a countdown cannot re-enable it.
                if (charSequence != null && charSequence.toString().trim().length() == ConstUtil.MOBLIE_NUM) {
                    if (StringUtil.isPhoneNumber(charSequence.toString()) && code_state != 1) {
                        mBtGetCode.setEnabled(true);
                    } else {
                        mBtGetCode.setEnabled(false);
                    }
                } else {
                    mBtGetCode.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mEtInputMoblieCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Login becomes possible only at exactly six trimmed characters; typing a seventh
                // or deleting one disables it again.
                if (charSequence != null && charSequence.toString().trim().length() == 6) {
                    mBtLogin.setEnabled(true);
                } else {
                    mBtLogin.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mBtGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startPhoneNum = mEtInputMoblieNum.getText().toString().trim();
                Log.e("info", startPhoneNum);

                // The number is checked again here, and the button is made unclickable as well as
                // disabled for the length of the countdown; onFinish restores both.
                if (startPhoneNum != null && StringUtil.isPhoneNumber(startPhoneNum)) {
                    mBtGetCode.setClickable(false);
                    //启动定时
                    timeCount = new MyCountDownTimer(60000, 1000);
                    timeCount.start();

                    timeFlag = true;
                    mBtGetCode.setEnabled(false);
                    //获取验证码请求

                    getCode();

                } else {

                    // An invalid number disables the button again and shows a toast.
                    mBtGetCode.setEnabled(false);
                    Toast.makeText(activityContext, R.string.shurushoujihaomabuzhengque, Toast.LENGTH_SHORT).show();
                }

            }
        });


        EventListenerUtil.setOnClickListener(mBtLogin, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The prefix "服务商: " is five characters, so a label of six or fewer characters
                // holds at most one character after it and counts as no provider chosen.
                String s = tv_f.getText().toString();
                if (s.length() <= 6) {
                    Toast.makeText(LoginActivity.this, "未选择运营商", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Both fields are read at click time; the number must match startPhoneNum, so
                // requesting a code for one number and then typing another stops here with a
                // toast.
                endPhoneNum = mEtInputMoblieNum.getText().toString().trim();
                inputCode = mEtInputMoblieCode.getText().toString().trim();
                if (endPhoneNum == null || !endPhoneNum.equals(startPhoneNum)) {
                    Toast.makeText(activityContext, R.string.shurushoujihaomabuzhengque, Toast.LENGTH_SHORT).show();
                    return;
                }

                if (inputCode == null && inputCode.equals(relCode)) {
                    Toast.makeText(activityContext, R.string.shuruyanzhengmabuzhengque, Toast.LENGTH_SHORT).show();
                    return;
                }

                // The token comes from Md5Util applied to the number followed by the code; it is
                // sent with this request, saved after success and passed to login for the userInfo
                // request.
                String token = Md5Util.getTokenByToken(endPhoneNum + inputCode);
                OkHttpClient httpClient = new OkHttpClient();
                Request request = new Request.Builder().url(Constants.MAIN + "userLogin?moblie=" + endPhoneNum + "&code=" + inputCode + "&token=" + token)
                        .get()
                        .build();
                Call call = httpClient.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Runs on an OkHttp worker thread; the body is read once here, and views
                        // and navigation are touched only inside runOnUiThread.
                        String string = response.body().string();
                        Log.d("sdfdsfdf", string);
                        try {
                            Gson gson = new Gson();
                            UsersInfoBean usersInfoBean = gson.fromJson(string, UsersInfoBean.class);
                            // Only parsing and this read are inside the try; the Runnable below
                            // runs later on the UI thread, so an exception thrown inside it does
                            // not reach this catch.
                            int userId = usersInfoBean.getData().getUserId();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Session state is written before navigation: token, user id,
                                    // first-use off, logged in and mobile; login runs
                                    // asynchronously and does not hold up the routing below.
                                    SharedPrefUtil.setToken(token);
                                    //请求用户信息，获取头像
                                    login(endPhoneNum, token);
                                    SharedPrefUtil.setUserId(userId);

                                    SharedPrefUtil.setFirstUse(false);
                                    SharedPrefUtil.setLogined(true);
                                    SharedPrefUtil.setMobile(endPhoneNum);
                                    String dlicense_isok = usersInfoBean.getData().getUserImage().getDlicense_isok();
                                    String margin = usersInfoBean.getData().getUserFunds().getMargin();
                                    // A missing or non-numeric deposit counts as none paid.
                                    double margins = 0;
                                    try {
                                        margins = Double.parseDouble(margin);
                                    } catch (Exception e) {
                                    }
                                    String money = String.format("#.##",margins);

                                    String idcard_isok = usersInfoBean.getData().getUserImage().getIdcard_isok();

                                    // MainActivity when both the identity and licence flags are
                                    // "1" and the deposit is at least 1000, or when intentFlag is
                                    // "a"; otherwise ConfirmActivity with extra d set to "d"
                                    // (identity "0"), "e" (licence "0") or "f" (deposit under
                                    // 1000), checked in that order. For example, flags "1" and "1"
                                    // with margin "500" give "f"; an identity flag that is neither
                                    // "0" nor "1" with a deposit of 2000 falls through to
                                    // MainActivity.
                                    if (("1".equals(dlicense_isok) && "1".equals(idcard_isok) && margins >= 1000) || "a".equals(intentFlag)) {
                                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                    } else {
                                        //跳转到确认认证界面
                                        if ("0".equals(idcard_isok)) {
                                            Intent intent = new Intent(LoginActivity.this, ConfirmActivity.class);
                                            intent.putExtra("d", "d");
                                            startActivity(intent);
                                        } else if ("0".equals(dlicense_isok)) {
                                            Intent intent = new Intent(LoginActivity.this, ConfirmActivity.class);
                                            intent.putExtra("d", "e");
                                            startActivity(intent);
                                        }else if (margins<1000){
                                            Intent intent = new Intent(LoginActivity.this, ConfirmActivity.class);
                                            intent.putExtra("d", "f");
                                            startActivity(intent);
                                        }else {
                                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                        }
                                    }
                                    // The login screen closes whichever screen was opened, so back
                                    // does not return to it.
                                    finish();

                                }
                            });
                        } catch (Exception e) {
                            // The server answers a rejected code with no user data.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(activityContext, R.string.shuruyanzhengmabuzhengque, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                });
            }
        }, 1);
    }

    /**
     * Fetches user details with the token on a worker thread, posts the picture in a LogoOutEvent
     * through EventBusUtil and stores the returned phone number in phonenumber; any parsing error
     * ends in the empty catch.
     */
    private void login(final String endPhoneNum, final String token) {
        OkHttpClient httpClient = new OkHttpClient();
        Request request = new Request.Builder().url(Constants.MAIN + "userInfo?token=" + token)
                .get()
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                Gson gson = new Gson();
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                    UserDetailBean userDetailBean = gson.fromJson(string, UserDetailBean.class);
                    String user_picture = userDetailBean.getData().getUserImage().getUser_picture();
                    EventBusUtil.postEvent(new LogoOutEvent(user_picture));

                    phonenumber = userDetailBean.getData().getPhonenumber();
                    Log.d("sddsxce", phonenumber);

                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Sends startPhoneNum to getCode; the response body is stored whole in relCode, and a failure
     * only prints the stack trace.
     */
    private void getCode() {
        OkHttpClient httpClient = new OkHttpClient();
        Request request = new Request.Builder().url(Constants.MAIN + "getCode?moblie=" + startPhoneNum)
                .get()
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        e.printStackTrace();
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                relCode = string;
            }
        });


    }



    @Override
    protected void onResume() {
        super.onResume();
        // A running countdown keeps the button disabled when the screen returns to the foreground.
        if (timeFlag) {
            mBtGetCode.setEnabled(false);
        }
    }

    /**
     * Back closes only this screen, without opening another.
     */
    @Override
    public void onBackPressed() {
        //按返回键直接退出
        finish();
    }

    /**
     * 0 before any countdown, 1 while one ticks, 2 after it ends; the number watcher will not
     * enable the get-code button while it is 1.
     */
    int code_state;
    MyCountDownTimer timeCount;

    /**
     * An inner class, so its callbacks, which run on the main thread that started it, can update
     * this activity's mBtGetCode, code_state and timeFlag.
     */
    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            code_state = 1;
            mBtGetCode.setEnabled(false);
            // Integer division shows whole seconds left, e.g. 12800 ms gives "12S".
            mBtGetCode.setText(l / 1000 + "S");
        }

        @Override
        public void onFinish() {
            // Undoes what the get-code click changed (clickable, enabled, label, timeFlag) and
            // sets code_state to 2 so the number watcher may enable the button again.
            code_state = 2;
            mBtGetCode.setClickable(true);
            mBtGetCode.setEnabled(true);
            mBtGetCode.setText(R.string.get_moblie_code);
            timeCount.cancel();
            timeFlag = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        // Cancelling stops further ticks, which would otherwise use mBtGetCode after
        // ButterKnife.reset has set it to null.
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

}
