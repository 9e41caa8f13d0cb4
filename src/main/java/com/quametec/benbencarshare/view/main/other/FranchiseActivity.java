/*
 * Fetches the list of service providers from getServerIp and lets the user pick one, which
 * switches the server address the app uses. onCreate starts the request; the response is parsed on
 * OkHttp's thread into the shared list, and the adapter is built on the UI thread. A tap with a
 * non-empty name and IP saves both, passes the IP to Constants and returns the name to the caller.
 */
package com.quametec.benbencarshare.view.main.other;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quametec.benbencarshare.BaseActivity;
import com.quametec.benbencarshare.Constants;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.adapter.WheelAdapter;
import com.quametec.benbencarshare.bean.ServerBean;
import com.quametec.benbencarshare.util.SharedPrefUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FranchiseActivity extends BaseActivity {

    private RecyclerView rv;
    private ServerBean serverBean;
    /**
     * Filled on the network thread, then handed to WheelAdapter, which is created only after data
     * arrives.
     */
    List<ServerBean.DataBean> list=new ArrayList<>();
    private WheelAdapter adapter;
    private TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_franchise);
        // Starting the request before rv is assigned works: the UI-thread runnable that reads rv
        // cannot run until onCreate has returned.
        getServer();
        rv = (RecyclerView) findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        tv_title=(TextView)findViewById(R.id.title_tv_title);
        tv_title.setText("服务商");
        findViewById(R.id.title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    private void getServer() {
        OkHttpClient okHttpClient = new OkHttpClient();
        // Built from Constants.MAIN as it stands when the screen opens.
        Request request = new Request.Builder().get().url(Constants.MAIN + "getServerIp")
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the list stays empty and the user sees no message.
                e.printStackTrace();
            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String address = response.body().string();

                list.clear();
                try {
                    serverBean = new Gson().fromJson(address, ServerBean.class);


                    // A null data list throws inside the try and is swallowed like a parse error,
                    // leaving the screen empty; an empty list builds no adapter either.
                    if (serverBean!=null&&serverBean.getData().size()>0){
                        list.addAll(serverBean.getData());
                        Log.d("nkjnklm", list.get(0)+"s");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A new adapter is made per response; since getServer runs once
                                // per onCreate, this happens once per screen.
                                adapter=new WheelAdapter(list);
                                rv.setAdapter(adapter);

                                adapter.setOnItemClickListener(new WheelAdapter.OnItemClickListener() {
                                    @Override
                                    public void onClick(String s, String IP) {

                                        // Taps with an empty name or IP are ignored, and the
                                        // screen stays open.
                                        if (!TextUtils.isEmpty(s)&&!TextUtils.isEmpty(IP)){
                                            SharedPrefUtil.saveServer(IP);
                                            SharedPrefUtil.saveCityName(s);
                                            // SharedPrefUtil keeps the choice across launches,
                                            // while setMainAddress passes the IP to Constants for
                                            // the current run.
                                            Constants.setMainAddress(IP);
                                            Intent intent=new Intent();
                                            // A caller that started this screen for a result gets
                                            // RESULT_OK with the name under "city_name"; leaving
                                            // with back gives the default RESULT_CANCELED.
                                            intent.putExtra("city_name",s);
                                            setResult(RESULT_OK,intent);
                                            finish();
                                        }
                                    }
                                });
                            }
                        });
                    }


                } catch (Exception e) {
                }
            }
        });
    }
}
