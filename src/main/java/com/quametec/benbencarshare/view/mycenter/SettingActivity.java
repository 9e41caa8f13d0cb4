/*
 * Runs the settings screen. onCreate inflates activity_setting and binds the views; initTitle then
 * sets the title and back behaviour, and initData wires the help, agreement, about and logout
 * rows. Help and agreement both open ShowWebActivity and differ only in the "biaozhi" extra, while
 * about opens AboutUsActivity. For logout, when a stored token exists, the code clears
 * SharedPrefUtil, posts a LogoOutEvent on the event bus and calls the server's usersLogout
 * endpoint through OkHttp. It then switches to the UI thread to show a toast and move to
 * LoginActivity once a response arrives.
 */
package com.quametec.benbencarshare.view.mycenter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.Constants;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.eventbusutil.LogoOutEvent;
import com.quametec.benbencarshare.util.EventBusUtil;
import com.quametec.benbencarshare.util.EventListenerUtil;
import com.quametec.benbencarshare.util.SharedPrefUtil;
import com.quametec.benbencarshare.view.start.LoginActivity;
import com.quametec.benbencarshare.web_activity.ShowWebActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 设置界面
 */

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.title_left)
    LinearLayout mTitleLeft;
    @InjectView(R.id.title_tv_title)
    TextView mTitleTvTitle;
    @InjectView(R.id.ll_help)
    LinearLayout ll_help;
    @InjectView(R.id.ll_about)
    LinearLayout ll_about;
    @InjectView(R.id.ll_xieyi)
    LinearLayout ll_xieyi;
    @InjectView(R.id.bt_logout)
    Button mBtLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Injection has to come after setContentView and before initTitle and initData, which read
        // the bound fields.
        ButterKnife.inject(this);
        initTitle();
        initData();
    }

    private void initTitle() {
        mTitleTvTitle.setText(R.string.setting);
        EventListenerUtil.setOnClickListener(mTitleLeft, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingActivity.this.finish();
            }
        }, 1);

    }

    private void initData() {
        EventListenerUtil.setOnClickListener(ll_help, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, ShowWebActivity.class);
                // The value "b" under the key "biaozhi" is what separates this page from the
                // agreement row, which sends "c" to the same activity.
                intent.putExtra("biaozhi", "b");
                startActivity(intent);
            }
        }, 1);
        EventListenerUtil.setOnClickListener(ll_xieyi, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, ShowWebActivity.class);
                intent.putExtra("biaozhi", "c");
                startActivity(intent);
            }
        }, 1);
        EventListenerUtil.setOnClickListener(ll_about, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, AboutUsActivity.class));
            }
        }, 1);
        EventListenerUtil.setOnClickListener(mBtLogout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are read before the clear below, so the token captured here is still
                // the one sent to the server even though local storage is wiped first.
                final String token = SharedPrefUtil.getToken();
                final String mobile = SharedPrefUtil.getMobile();

                // The clear, the event and the network request all happen only when the token is
                // non-null and non-empty and the mobile is non-null.
                if (token == null || mobile == null || "".equals(token)) {

                } else {
                    // Local state is cleared before the request is sent, so the user is signed out
                    // locally whether or not the server call succeeds.
                    SharedPrefUtil.clear();

                    SharedPrefUtil.getToken();
                    //登出事件
                    EventBusUtil.postEvent(new LogoOutEvent(2));

                    OkHttpClient okHttpClient = new OkHttpClient();
                    // The token captured before clearing is appended as the token query parameter
                    // of a GET to Constants.MAIN plus usersLogout.
                    Request request = new Request.Builder()
                            .url(Constants.MAIN + "usersLogout?token="+token)
                            .get()
                            .build();
                    Call call = okHttpClient.newCall(request);
                    // enqueue runs the call on OkHttp's background threads and returns at once, so
                    // the click handler finishes before any response arrives.
                    call.enqueue(new okhttp3.Callback() {

                        @Override
                        public void onFailure(Call call, IOException e) {

                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // Reading the body here, off the main thread, consumes the response;
                            // the resulting string is used only for the debug log below.
                            final String string = response.body().string();


                            // OkHttp delivers this callback on a worker thread, so the toast and
                            // the activity switch are posted to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(SettingActivity.this, "成功退出登录", Toast.LENGTH_SHORT).show();
                                    Log.d("sdfdsxs", string);
                                    startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                                    // Finishing after starting LoginActivity removes the settings
                                    // screen from the back stack.
                                    SettingActivity.this.finish();
                                }
                            });
                        }
                    });

                }
            }
        }, 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the views bound in onCreate, after the superclass teardown.
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View v) {

    }
}
