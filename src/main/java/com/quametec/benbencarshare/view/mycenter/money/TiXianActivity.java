/*
 * Runs the withdrawal form: it fetches the user's deposit balance, fills or offers the card's
 * bank, checks the entries and then sends the refund request. requestData runs at startup and sets
 * mYaJinYuE later, off the main path. Until that reply is parsed, every amount fails the range
 * check. A watcher on the card field fills the bank label from the card's leading digits, or turns
 * on a picker dialog. The next button checks name, card, amount and bank in that order and then
 * calls getData. A successful reply opens TiXianInfoActivity with a masked card label and the
 * amount, then closes this screen.
 */
package com.quametec.benbencarshare.view.mycenter.money;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.Constants;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.bean.TiXianBean;
import com.quametec.benbencarshare.bean.UserDetailBean;
import com.quametec.benbencarshare.util.BankInfo;
import com.quametec.benbencarshare.util.EventListenerUtil;
import com.quametec.benbencarshare.util.PrintUtil;
import com.quametec.benbencarshare.util.SharedPrefUtil;
import com.quametec.benbencarshare.util.StringUtil;
import com.quametec.benbencarshare.view.myview.wheel.MyStringArrayDialog;
import com.quametec.benbencarshare.web_activity.ShowWebActivity;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 提现界面
 */

public class TiXianActivity extends BaseActivity implements View.OnClickListener{

    @InjectView(R.id.title_left)
    LinearLayout mTitleLeft;
    @InjectView(R.id.title_tv_title)
    TextView mTitleTvTitle;
    @InjectView(R.id.input_huming)
    EditText mInputHuming;
    @InjectView(R.id.input_kahao)
    EditText mInputKahao;
    @InjectView(R.id.tv_kaihuhang)
    TextView mTvKaihuhang;
    @InjectView(R.id.ll_select_kaihuhang)
    LinearLayout mLlSelectKaihuhang;
    @InjectView(R.id.tv_yajinyue)
    TextView mTvYajinyue;
    @InjectView(R.id.input_tixianjine)
    EditText mInputTixianjine;
    @InjectView(R.id.bt_next)
    Button mBtNext;
    @InjectView(R.id.tv_warn)
    TextView tv_warn;
    /**
     * Holds the bank chosen in the picker dialog. The submit path reads the label text, not this
     * field.
     */
    private String mWheelBankName;
    /**
     * Holds the names offered by the picker, filled once in initData. A dialog choice is an index
     * into this list.
     */
    private ArrayList<String> mBankList;
    private String mName;
    private String mCardNum;
    private String mMoney;
    /**
     * The watcher sets this to the bank detected from the card digits. Each press of next
     * overwrites it with the label text, which is what the details screen then shows.
     */
    private String mBankName;
    /**
     * Holds the balance as a two-decimal string, for example "50.00". It stays null until the
     * userInfo reply is parsed, and it is the upper limit for the amount.
     */
    private String mYaJinYuE;
    ArrayList list = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ti_xian);
        // Must run before tv_warn and the other fields are used below, since they are null until
        // injected.
        ButterKnife.inject(this);
        tv_warn.setText(showWarning());
        initTitle();
        initData();
    }

    /**
     * Colours the text from the start of the agreement title to the end of the string. The
     * warning_text resource must contain that title, because indexOf gives -1 otherwise and
     * setSpan rejects a negative start.
     */
    private SpannableString showWarning() {
        String msg = getApplication().getString(R.string.warning_text);
        SpannableString spannableString = new SpannableString(msg);
        int i = msg.indexOf("《账户提现服务协议》");
        ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(Color.parseColor("#ff875f"));
//        参数一：对象，参数二：开始，参数三：结束，参数四：flag
        spannableString.setSpan(foregroundSpan, i, msg.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Only the warning text's id is handled: it opens ShowWebActivity with the int extra "id" set
     * to 5. Clicks from any other id do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_warn:
                Intent intent = new Intent(this,ShowWebActivity.class);
                intent.putExtra("id",5);
                startActivity(intent);
                break;
        }
    }

    /**
     * 设置标题
     */
    private void initTitle() {
        //---设置标题左
        EventListenerUtil.setOnClickListener(mTitleLeft, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, 1);
        mTitleTvTitle.setText(getResources().getString(R.string.tixian));
    }

    /**
     * 绑定数据
     */
    private void initData() {
        // Starts the asynchronous balance fetch first. The list and listeners below are set up
        // while that request is in flight.
        requestData();
        mBankList = new ArrayList<>();
        String[] list = {
                "建设银行",
                "农业银行",
                "工商银行",
                "交通银行",
                "中信银行",
                "中国光大银行",
                "华夏银行",
                "中国民生银行",
                "招商银行",
                "兴业银行",
                "广发银行",
                "平安银行",
                "上海浦东发展银行",
                "恒丰银行",
                "浙商银行",
                "渤海银行",
        };
        for (int i = 0; i < list.length; i++) {
            mBankList.add(list[i]);
        }
        mInputKahao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                StringBuffer str = new StringBuffer();
                str.append(s);
                Log.e("info", str.toString() + str.length());

                if (str.toString().length() >= 6) {
                    String cardNumber = str.toString();
                    mBankName = BankInfo.getNameOfBank(cardNumber.toCharArray(), 0);
                    if (mBankName.equals("unkown_cardnum")) {
                        mTvKaihuhang.setText("选择开户行");
                        mTvKaihuhang.setTextColor(Color.parseColor("#999999"));
                        mLlSelectKaihuhang.setEnabled(true);
                    } else {
                        if (StringUtil.checkBankCardNumber(cardNumber)) {
                            mTvKaihuhang.setText(mBankName);
                            mTvKaihuhang.setTextColor(Color.parseColor("#333333"));
                            mLlSelectKaihuhang.setEnabled(false);
                        }
                    }
                } else {
                    mTvKaihuhang.setText("选择开户行");
                    mTvKaihuhang.setTextColor(Color.parseColor("#999999"));
                    mLlSelectKaihuhang.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        EventListenerUtil.setOnClickListener(mLlSelectKaihuhang, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each click. Gravity is set before show so it opens at
                // the bottom, and the animation style is set after show.
                final MyStringArrayDialog bankDialog = new MyStringArrayDialog(activityContext, mBankList);
                Window dialogWindow = bankDialog.getWindow();
                dialogWindow.setGravity(Gravity.BOTTOM);
                bankDialog.show();
                dialogWindow.setWindowAnimations(R.style.dialog_get_pic_style);
                // 设置监听
                bankDialog.setOnValaueSureListener(new MyStringArrayDialog.OnValaueSureListener() {
                    @Override
                    public void onConfirm(int id) {
                        // The confirmed index selects from mBankList. Only the label and its
                        // colour change here; mBankName is left untouched.
                        mWheelBankName = mBankList.get(id);
                        mTvKaihuhang.setText(mWheelBankName);
                        mTvKaihuhang.setTextColor(Color.parseColor("#333333"));
                    }
                });
            }
        }, 1);
        EventListenerUtil.setOnClickListener(mBtNext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name and card are read fresh at each press, so later edits count without any
                // listener keeping them in sync.
                mName = mInputHuming.getText().toString().trim();
                mCardNum = mInputKahao.getText().toString().trim();

                Log.e("info",mCardNum);
                if (mInputTixianjine.getText() != null) {
                    mMoney = mInputTixianjine.getText().toString().trim();
                    mBankName = mTvKaihuhang.getText().toString().trim();
                    // Text that is not a number, such as a lone ".", reads as -1, a wrong amount.
                    double money;
                    try {
                        money = Double.parseDouble(mMoney);
                    } catch (NumberFormatException e) {
                        money = -1;
                    }
                    // The checks run in order and the first failure stops the rest. An empty name
                    // or a card failing checkBankCardNumber shows a toast. An empty amount does
                    // nothing at all. The amount must then be above 0 and at most the loaded
                    // balance. With a balance of "50.00", 60 fails, 0 fails, and "abc" becomes -1
                    // and fails.
                    if (mName == null || TextUtils.isEmpty(mName)) {
                        PrintUtil.toast(activityContext, "请输入正确的户名");
                    } else if (mCardNum == null || !StringUtil.checkBankCardNumber(mCardNum)) {
                        PrintUtil.toast(activityContext, "请输入正确的银行卡号");
                    } else if (mMoney == null || TextUtils.isEmpty(mName)||"".equals(mMoney)) {
                        // 金额为空时不提示
                    } else if (mYaJinYuE == null || money <= 0 || money > Double.parseDouble(mYaJinYuE)) {
                        // A null balance fails this check as well, so submitting before the
                        // userInfo reply, or without login, always ends at this toast.
                        PrintUtil.toast(activityContext, "请输入正确的提现金额");
                    } else{
                        // The label still shows the placeholder when no bank was detected from the
                        // digits and none was picked.
                        if(mTvKaihuhang.getText().toString().equals("选择开户行")){
                                PrintUtil.toast(activityContext, "请选择开户行");
                            }else {
                                // Runs only after every check above has passed.
                                getData();
                        }

                    }
                }
            }
        }, 1);
    }

    /**
     * Without a stored token, the user sees a not-logged-in toast and the balance stays null. With
     * a token, a GET to userInfo with the token in the query runs on OkHttp's thread, and a
     * network failure is ignored. The margin value is parsed as a double and formatted with two
     * decimals, so "123.4" shows as "123.40". Any parse or missing-field error is swallowed, which
     * keeps the previous balance.
     */
    private void requestData() {
        String token = SharedPrefUtil.getToken();
        if (token != null && !"".equals(token)) {
            OkHttpClient okHttpClient = new OkHttpClient();
            final Request request = new Request.Builder()
                    .url(Constants.MAIN + "userInfo?token=" + token)
                    .get()
                    .build();
            Call call = okHttpClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    // The body is read on the callback thread because string() does blocking I/O.
                    // Only the Gson parse and the view updates are posted to the UI thread.
                    final String string = response.body().string();
                    final Gson gson = new Gson();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                UserDetailBean udb = gson.fromJson(string, UserDetailBean.class);
                                String margin = udb.getData().getUserFunds().getMargin();
                                String s_money = String.format("%.2f", new Double(margin));
                                mYaJinYuE = s_money;
                                mTvYajinyue.setText(mYaJinYuE + getResources().getString(R.string.yuan));
                            } catch (Exception e) {

                            }

                        }
                    });
                }
            });
        } else {
            Toast.makeText(this, "您尚未登陆", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sends the withdrawal request and shows a progress dialog while it runs. The multipart form
     * carries three fields: the bank label text, the card number read at the last press, and the
     * token.
     */
    private void getData(){
        //弹出加载进度条
        final ProgressDialog progressDialog=new ProgressDialog(this);
        progressDialog.setTitle("正在申请退款");
        // The dialog cannot be cancelled, so the user stays on the form until a callback dismisses
        // it. Both the failure path and the response path dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        String token = SharedPrefUtil.getToken();
        //create OkHttpClient;
        OkHttpClient okHttpClient = new OkHttpClient();

        MultipartBody.Builder builder=new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
                builder.addFormDataPart("banktype",mTvKaihuhang.getText().toString().trim());
                builder.addFormDataPart("bankcard",mCardNum);
                builder.addFormDataPart("token",token);
        MultipartBody multipartBody = builder.build();
        Request request = new Request.Builder()
                .url(Constants.MAIN + "refund")
                .post(multipartBody)
                .build();
        Log.d("ssswe", Constants.MAIN+"refund");

        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // Only a successful reply with status 1 moves on to the details screen; any other
                // status or body keeps the form open with a message.
                String string = response.body().string();
                Log.d("ssswe", string);
                // Starts as null so that a body Gson cannot parse counts as a failure below.
                TiXianBean tiXianBean = null;
                try {
                    tiXianBean = new Gson().fromJson(string, TiXianBean.class);
                } catch (Exception e) {
                }
                // Computed on the callback thread from the HTTP status and the parsed status. The
                // UI runnable then only needs this flag.
                final boolean ok = response.isSuccessful() && tiXianBean != null && tiXianBean.getStatus() == 1;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        if (!ok) {
                            Toast.makeText(TiXianActivity.this, "申请退款失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Builds the bank extra from the bank name and the card's last four
                        // digits. For example, bank "招商银行" and a card ending 1234 give
                        // "招商银行(尾号1234)". mCardNum is the number checked at the press that started
                        // this request.
                        startActivity(new Intent(activityContext, TiXianInfoActivity.class)
                                .putExtra("bank", mBankName + "(尾号" + mCardNum.substring(mCardNum.length() - 4) + ")")
                                .putExtra("money", mMoney));
                        // Closing the form means the back key from the details screen does not
                        // return to it.
                        finish();
                    }
                });

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown and clears the injected view fields.
        ButterKnife.reset(this);
    }
}
